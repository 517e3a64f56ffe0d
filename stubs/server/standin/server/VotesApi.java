/*
 * Stand-in for the man-of-the-match poll server. Polls come from {data}/motm/{matchId}.json:
 * {"id": poll id, "status": "Live" (open) or anything else (closed), "players": [{"id",
 * "firstName", "lastName", "knownName", "providerId", "number", "smallImage", "mediumImage"}]}.
 *   GET  /motm/{matchId}        the poll with each player's votes and percent ("45.5", one decimal)
 *   POST /motm/{matchId}/vote   {"id": poll id (optional), "playerId": .., "voter": .. (optional)}
 *                               (JSON or form) records one vote and answers {"success": true} plus
 *                               the poll; a closed poll or a voter's second vote gives 409, an
 *                               unknown player 400, an unknown match 404.
 * Votes live in memory, starting from each player's "votes" in the file.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class VotesApi {
    private final Services s;
    /** matchId -> (playerId -> votes), in the poll's player order. */
    private final Map<String, Map<String, Integer>> tallies = new HashMap<>();
    private final Map<String, Set<String>> voters = new HashMap<>();

    VotesApi(Services s) {
        this.s = s;
    }

    synchronized Exchange.Reply handle(Exchange ex, String rest) {
        String[] seg = rest.split("/");
        String matchId = seg[0];
        JsonObject poll = poll(matchId);
        if (poll == null) return fail(404, "no poll for match " + matchId);
        Map<String, Integer> tally = tallies.computeIfAbsent(matchId, k -> {
            Map<String, Integer> m = new LinkedHashMap<>();
            Services.arr(poll, "players").forEach(p -> {
                JsonObject o = p.getAsJsonObject();
                m.put(Services.str(o, "id"), o.has("votes") ? o.get("votes").getAsInt() : 0);
            });
            return m;
        });
        if (seg.length == 1 && ex.method.equals("GET")) return Exchange.Reply.json(result(poll, matchId, tally));
        if (seg.length == 2 && seg[1].equals("vote") && ex.method.equals("POST")) {
            JsonElement body = ex.header("Content-Type") != null && ex.header("Content-Type").startsWith("application/json") ? ex.bodyJson() : null;
            JsonObject b = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            String pollId = first(Services.str(b, "id"), ex.param("id"));
            String player = first(Services.str(b, "playerId"), ex.param("playerId"));
            String voter = first(Services.str(b, "voter"), ex.param("voter"));
            if (pollId != null && !pollId.equals(Services.str(poll, "id"))) return fail(404, "no poll " + pollId);
            if (!"Live".equals(Services.str(poll, "status"))) return fail(409, "voting is closed");
            if (player == null || !tally.containsKey(player)) return fail(400, "not a candidate: " + player);
            if (voter != null && !voters.computeIfAbsent(matchId, k -> new HashSet<>()).add(voter)) {
                return fail(409, "already voted");
            }
            tally.merge(player, 1, Integer::sum);
            JsonObject out = result(poll, matchId, tally);
            out.addProperty("success", true);
            return Exchange.Reply.json(out);
        }
        return fail(405, ex.method + " " + rest);
    }

    private JsonObject poll(String matchId) {
        if (matchId.isEmpty() || matchId.contains("..")) return null;
        JsonElement e = s.readJsonIfAny("motm/" + matchId + ".json");
        return e == null ? null : e.getAsJsonObject();
    }

    private static JsonObject result(JsonObject poll, String matchId, Map<String, Integer> tally) {
        int total = tally.values().stream().mapToInt(Integer::intValue).sum();
        JsonArray players = new JsonArray();
        Services.arr(poll, "players").forEach(p -> {
            JsonObject o = p.getAsJsonObject().deepCopy();
            int votes = tally.get(Services.str(o, "id"));
            o.addProperty("votes", votes);
            o.addProperty("percent", total == 0 ? "0" : String.format(Locale.ROOT, "%.1f", 100.0 * votes / total));
            o.addProperty("motmId", Services.str(poll, "id"));
            players.add(o);
        });
        JsonObject out = new JsonObject();
        out.addProperty("id", Services.str(poll, "id"));
        out.addProperty("matchId", matchId);
        out.addProperty("status", Services.str(poll, "status"));
        out.addProperty("total", total);
        out.add("players", players);
        return out;
    }

    private static String first(String a, String b) {
        return a != null ? a : b;
    }

    private static Exchange.Reply fail(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return Exchange.Reply.json(status, o);
    }
}
