/*
 * Stand-in for the trivia service gateway (https://api-gateway.service.example/trivia-service-api/).
 * Data from {data}/trivia/: tags.json [{id, name}], settings.json [{mainSponsor, mainGiftsTitle, ...}],
 * quizzes.json [{id, name, level, state "open"|"closed", tagIds, timeToAnswer, goodAnswerPoints,
 * prizeDraw, Sponsor, Gifts, congrats texts, Questions: [{id, content, type, position,
 * correctAnswerId, Answers: [{id, content, pictureUrl, moreInfoUrl}]}]}], and optionally
 * contestants.json [{id, externalId, name, avatar, submissions: [{quizId, date, answers:
 * [{questionId, answerId, duration}]}]}] for rankings that are not empty at start.
 *   POST contestants/live                      {externalId, AccountId, name} -> {id} (same id per externalId)
 *   GET  tags/live                              the tags
 *   GET  quizzes/live?TagId=&level=&state=     quizzes of the tag / level / states, without questions,
 *                                              with questionsCount and their Tags
 *   GET  quizzes/{id}/live                      the quiz with Questions/Answers, Sponsor, Gifts (404 null)
 *   GET  contestants/{cid}/quizzes/live         [{QuizzId, lastSubmissionDate}] of submitted quizzes
 *   GET  quizzes/{id}/contestant/{cid}/answers/live   {quizz: {lastSubmissionDate}, questions:
 *                                              [{id, contestantAnswer: {id}}]} (404 {} when none)
 *   POST contestant-answers/quizz/{quizId}      [{contestantId, questionId, answerId, duration}] ->
 *                                              {contestantAnswers: [{status, message}]}; a second
 *                                              submission or a closed quiz gives 400
 *   GET  rankings/quizzes/{id}/live             [{ContestantId, rank, name, score, avatar}], best first
 *   GET  rankings/{global|months|weeks}/live    the same over all submissions / this month / 7 days
 *   GET  scores/contestants/{cid}/{global|month|week}/live, .../quizzes/{id}/live  {ContestantId,
 *                                              name, score, avatar} (404 null when unknown / not played)
 *   GET  appSettings/live                       the settings
 * A score is goodAnswerPoints for each answer that is the question's correctAnswerId. Ranks are
 * by score (equal scores share a rank). Every request needs the x-account-key header.
 * Submissions live in memory, starting from contestants.json.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TriviaApi {
    static final String PREFIX = "/trivia-service-api/";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT).withZone(ZoneOffset.UTC);

    private final Services s;
    /** contestant id -> contestant (id, externalId, name, avatar). */
    private final Map<String, JsonObject> contestants = new LinkedHashMap<>();
    /** contestant id -> (quiz id -> submission {date, answers}). */
    private final Map<String, Map<String, JsonObject>> submissions = new LinkedHashMap<>();
    private boolean loaded;

    TriviaApi(Services s) {
        this.s = s;
    }

    synchronized Exchange.Reply handle(Exchange ex, String rest) {
        if (ex.header("x-account-key") == null) return fail(401, "missing x-account-key");
        loadContestants();
        String[] seg = rest.replaceAll("/+$", "").split("/");
        String path = String.join("/", seg);
        boolean get = ex.method.equals("GET");
        if (path.equals("contestants/live") && ex.method.equals("POST")) return register(ex);
        if (path.equals("tags/live") && get) return Exchange.Reply.json(list("trivia/tags.json"));
        if (path.equals("appSettings/live") && get) return Exchange.Reply.json(list("trivia/settings.json"));
        if (path.equals("quizzes/live") && get) return quizzes(ex);
        if (seg.length == 3 && seg[0].equals("quizzes") && seg[2].equals("live") && get) {
            JsonObject quiz = quiz(seg[1]);
            return quiz == null ? none() : Exchange.Reply.json(full(quiz));
        }
        if (seg.length == 4 && seg[0].equals("contestants") && seg[2].equals("quizzes") && get) return contestantQuizzes(seg[1]);
        if (seg.length == 6 && seg[0].equals("quizzes") && seg[2].equals("contestant") && seg[4].equals("answers") && get) {
            return answers(seg[1], seg[3]);
        }
        if (seg.length == 3 && seg[0].equals("contestant-answers") && seg[1].equals("quizz") && ex.method.equals("POST")) {
            return submit(seg[2], ex);
        }
        if (seg.length == 4 && seg[0].equals("rankings") && seg[1].equals("quizzes") && get) return Exchange.Reply.json(rankings(seg[2], null));
        if (seg.length == 3 && seg[0].equals("rankings") && get) {
            Instant since = since(seg[1]);
            if (since == null && !seg[1].equals("global")) return fail(404, "no rankings " + seg[1]);
            return Exchange.Reply.json(rankings(null, since));
        }
        if (seg.length >= 5 && seg[0].equals("scores") && seg[1].equals("contestants") && get) return score(seg);
        return fail(404, ex.method + " " + rest);
    }

    // ---- contestants ---------------------------------------------------------------------------

    private void loadContestants() {
        if (loaded) return;
        loaded = true;
        for (JsonElement e : list("trivia/contestants.json")) {
            JsonObject c = e.getAsJsonObject();
            String id = Services.str(c, "id");
            JsonObject plain = new JsonObject();
            plain.addProperty("id", id);
            plain.addProperty("externalId", Services.str(c, "externalId"));
            plain.addProperty("name", Services.str(c, "name"));
            plain.addProperty("avatar", Services.str(c, "avatar"));
            contestants.put(id, plain);
            Map<String, JsonObject> mine = submissions.computeIfAbsent(id, k -> new LinkedHashMap<>());
            for (JsonElement sub : Services.arr(c, "submissions")) {
                JsonObject o = sub.getAsJsonObject();
                mine.put(Services.str(o, "quizId"), o);
            }
        }
    }

    private Exchange.Reply register(Exchange ex) {
        JsonElement body = ex.bodyJson();
        JsonObject b = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String externalId = Services.str(b, "externalId");
        if (externalId == null || externalId.isBlank()) return fail(400, "externalId is required");
        JsonObject found = contestants.values().stream()
                .filter(c -> externalId.equals(Services.str(c, "externalId"))).findFirst().orElse(null);
        if (found == null) {
            found = new JsonObject();
            found.addProperty("id", "contestant-" + (contestants.size() + 1));
            found.addProperty("externalId", externalId);
            found.add("avatar", JsonNull.INSTANCE);
            contestants.put(Services.str(found, "id"), found);
        }
        found.addProperty("name", Services.str(b, "name"));
        found.addProperty("accountId", Services.str(b, "AccountId"));
        JsonObject out = new JsonObject();
        out.addProperty("id", Services.str(found, "id"));
        return Exchange.Reply.json(out);
    }

    private Exchange.Reply contestantQuizzes(String contestantId) {
        if (!contestants.containsKey(contestantId)) return fail(404, "no contestant " + contestantId);
        JsonArray out = new JsonArray();
        submissions.getOrDefault(contestantId, Map.of()).forEach((quizId, sub) -> {
            JsonObject o = new JsonObject();
            o.addProperty("QuizzId", quizId);
            o.addProperty("lastSubmissionDate", Services.str(sub, "date"));
            out.add(o);
        });
        return Exchange.Reply.json(out);
    }

    // ---- quizzes -------------------------------------------------------------------------------

    private Exchange.Reply quizzes(Exchange ex) {
        String tag = ex.param("TagId");
        String level = ex.param("level");
        String states = ex.param("state");
        JsonArray out = new JsonArray();
        for (JsonElement e : list("trivia/quizzes.json")) {
            JsonObject q = e.getAsJsonObject();
            if (tag != null && !contains(Services.arr(q, "tagIds"), tag)) continue;
            if (level != null && !level.equals(Services.str(q, "level"))) continue;
            if (states != null && !states.toLowerCase(Locale.ROOT).contains(String.valueOf(Services.str(q, "state")).toLowerCase(Locale.ROOT))) continue;
            JsonObject listed = full(q);
            listed.remove("Questions");
            out.add(listed);
        }
        return Exchange.Reply.json(out);
    }

    private JsonObject quiz(String id) {
        for (JsonElement e : list("trivia/quizzes.json")) {
            if (id.equals(Services.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /** The quiz as the gateway sends it: its Tags expanded and its questions counted. */
    private JsonObject full(JsonObject quiz) {
        JsonObject out = quiz.deepCopy();
        JsonArray tags = new JsonArray();
        for (JsonElement t : list("trivia/tags.json")) {
            if (contains(Services.arr(quiz, "tagIds"), Services.str(t.getAsJsonObject(), "id"))) tags.add(t);
        }
        out.remove("tagIds");
        out.add("Tags", tags);
        out.addProperty("questionsCount", Services.arr(quiz, "Questions").size());
        return out;
    }

    // ---- answers -------------------------------------------------------------------------------

    private Exchange.Reply answers(String quizId, String contestantId) {
        JsonObject sub = submissions.getOrDefault(contestantId, Map.of()).get(quizId);
        // Nothing played: 404 with an empty object (no quiz info, no questions)
        if (sub == null) return Exchange.Reply.text(404, "application/json", "{}");
        JsonObject info = new JsonObject();
        info.addProperty("lastSubmissionDate", Services.str(sub, "date"));
        JsonArray questions = new JsonArray();
        for (JsonElement a : Services.arr(sub, "answers")) {
            JsonObject o = a.getAsJsonObject();
            JsonObject q = new JsonObject();
            q.addProperty("id", Services.str(o, "questionId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("id", Services.str(o, "answerId"));
            q.add("contestantAnswer", answer);
            questions.add(q);
        }
        JsonObject out = new JsonObject();
        out.add("quizz", info);
        out.add("questions", questions);
        return Exchange.Reply.json(out);
    }

    private Exchange.Reply submit(String quizId, Exchange ex) {
        JsonObject quiz = quiz(quizId);
        if (quiz == null) return fail(404, "no quiz " + quizId);
        if (!"open".equalsIgnoreCase(Services.str(quiz, "state"))) return fail(400, "This quiz is closed");
        JsonElement body = ex.bodyJson();
        if (body == null || !body.isJsonArray()) return fail(400, "a list of answers is expected");
        JsonArray answers = body.getAsJsonArray();
        JsonArray replies = new JsonArray();
        if (answers.size() == 0) {
            JsonObject out = new JsonObject();
            out.add("contestantAnswers", replies);
            return Exchange.Reply.json(out);
        }
        String contestantId = Services.str(answers.get(0).getAsJsonObject(), "contestantId");
        if (!contestants.containsKey(contestantId)) return fail(404, "no contestant " + contestantId);
        Map<String, JsonObject> mine = submissions.computeIfAbsent(contestantId, k -> new LinkedHashMap<>());
        if (mine.containsKey(quizId)) return fail(400, "This contestant already provided answers for this quiz");
        JsonArray stored = new JsonArray();
        for (JsonElement a : answers) {
            JsonObject o = a.getAsJsonObject();
            JsonObject reply = new JsonObject();
            if (question(quiz, Services.str(o, "questionId")) == null) {
                reply.addProperty("status", "error");
                reply.addProperty("message", "no question " + Services.str(o, "questionId") + " in this quiz");
            } else {
                reply.addProperty("status", "success");
                reply.addProperty("message", "stored");
                stored.add(o);
            }
            replies.add(reply);
        }
        JsonObject sub = new JsonObject();
        sub.addProperty("quizId", quizId);
        sub.addProperty("date", DATE.format(Instant.now()));
        sub.add("answers", stored);
        mine.put(quizId, sub);
        JsonObject out = new JsonObject();
        out.add("contestantAnswers", replies);
        return Exchange.Reply.json(out);
    }

    private static JsonObject question(JsonObject quiz, String questionId) {
        for (JsonElement q : Services.arr(quiz, "Questions")) {
            if (q.getAsJsonObject().has("id") && Services.str(q.getAsJsonObject(), "id").equals(questionId)) {
                return q.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- scores and rankings -------------------------------------------------------------------

    /** Points of one submission: goodAnswerPoints per answer that is its question's correct one. */
    private int points(String quizId, JsonObject sub) {
        JsonObject quiz = quiz(quizId);
        if (quiz == null) return 0;
        int perAnswer = quiz.has("goodAnswerPoints") ? quiz.get("goodAnswerPoints").getAsInt() : 0;
        int total = 0;
        for (JsonElement a : Services.arr(sub, "answers")) {
            JsonObject o = a.getAsJsonObject();
            JsonObject q = question(quiz, Services.str(o, "questionId"));
            String answerId = Services.str(o, "answerId");
            if (q != null && answerId != null && answerId.equals(Services.str(q, "correctAnswerId"))) total += perAnswer;
        }
        return total;
    }

    /** Total points of a contestant in one quiz (quizId) or over the submissions since a date; null when none count. */
    private Integer total(String contestantId, String quizId, Instant since) {
        Integer total = null;
        for (Map.Entry<String, JsonObject> e : submissions.getOrDefault(contestantId, Map.of()).entrySet()) {
            if (quizId != null && !quizId.equals(e.getKey())) continue;
            if (since != null && Instant.parse(Services.str(e.getValue(), "date")).isBefore(since)) continue;
            total = (total == null ? 0 : total) + points(e.getKey(), e.getValue());
        }
        return total;
    }

    private JsonArray rankings(String quizId, Instant since) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : contestants.values()) {
            Integer score = total(Services.str(c, "id"), quizId, since);
            if (score != null) rows.add(row(c, score));
        }
        rows.sort((a, b) -> Integer.compare(b.get("score").getAsInt(), a.get("score").getAsInt()));
        JsonArray out = new JsonArray();
        int rank = 0;
        Integer previous = null;
        for (int i = 0; i < rows.size(); i++) {
            int score = rows.get(i).get("score").getAsInt();
            if (previous == null || score != previous) rank = i + 1;
            previous = score;
            rows.get(i).addProperty("rank", rank);
            out.add(rows.get(i));
        }
        return out;
    }

    private Exchange.Reply score(String[] seg) {
        JsonObject c = contestants.get(seg[2]);
        if (c == null) return none();
        if (seg.length == 6 && seg[3].equals("quizzes")) {
            Integer score = total(seg[2], seg[4], null);
            return score == null ? none() : Exchange.Reply.json(row(c, score));
        }
        if (seg.length != 5) return fail(404, String.join("/", seg));
        String period = seg[3];
        Instant since = since(period.equals("month") ? "months" : period.equals("week") ? "weeks" : period);
        if (since == null && !period.equals("global")) return fail(404, "no score " + period);
        Integer score = total(seg[2], null, since);
        return Exchange.Reply.json(row(c, score == null ? 0 : score));
    }

    /** Start of the period: this calendar month (UTC) or the last 7 days; null for all time. */
    private static Instant since(String period) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
        switch (period) {
            case "months": return now.withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS).toInstant();
            case "weeks": return now.minusDays(7).toInstant();
            default: return null;
        }
    }

    private static JsonObject row(JsonObject contestant, int score) {
        JsonObject o = new JsonObject();
        o.addProperty("ContestantId", Services.str(contestant, "id"));
        o.addProperty("name", Services.str(contestant, "name"));
        o.addProperty("score", score);
        o.addProperty("avatar", Services.str(contestant, "avatar"));
        return o;
    }

    // ---- helpers -------------------------------------------------------------------------------

    private JsonArray list(String relative) {
        JsonElement e = s.readJsonIfAny(relative);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private static boolean contains(JsonArray values, String value) {
        for (JsonElement v : values) if (v.getAsString().equals(value)) return true;
        return false;
    }

    /** Not found, answered with a JSON null body (the client reads it as "none"). */
    private static Exchange.Reply none() {
        return Exchange.Reply.text(404, "application/json", "null");
    }

    private static Exchange.Reply fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return Exchange.Reply.json(status, o);
    }
}
