/*
 * Stand-in for the Perform (Stats Perform SDAPI) JSON API (base {plain url}/perform/), as the app
 * calls it: the outlet token is the last path segment and _fmt=json is asked for.
 *   soccerdata/match/{token}?tmcl=S[&ctst=T][&mt.mDt=[A TO B]][&status=all|fixture|played][&_pgSz=n&_pgNm=p]
 *   soccerdata/matchstats/{matchId}/{token}, soccerdata/matchpreview/{matchId}/{token}
 *   soccerdata/standings/{token}?tmcl=S&type=total
 * Matches come from {data}/perform/matches.json ({"match": [..]}, the SDAPI shape: matchInfo with
 * id, date "YYYY-MM-DDZ", time, tournamentCalendar, competition, contestant[] with position
 * home/away; liveData.matchDetails with matchStatus and scores.total). Standings are worked out
 * from the played matches of the season: 3 points a win, 1 a draw, ranked by points, goal
 * difference, goals for, then name.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PerformApi {
    private final List<JsonObject> matches = new ArrayList<>();

    PerformApi(Services s) {
        JsonElement all = s.readJsonIfAny("perform/matches.json");
        if (all != null) Services.arr(all.getAsJsonObject(), "match").forEach(m -> matches.add(m.getAsJsonObject()));
        matches.sort(Comparator.comparing(PerformApi::kickoff));
    }

    Exchange.Reply handle(Exchange ex, String rest) {
        String[] seg = rest.split("/");
        if (seg.length < 3 || !seg[0].equals("soccerdata")) return error(404, "10404", "unknown resource " + rest);
        if (seg[seg.length - 1].isBlank()) return error(401, "10001", "missing outlet key");
        if (!"json".equals(ex.param("_fmt"))) return error(406, "10406", "only _fmt=json is served");
        switch (seg[1]) {
            case "match": return matchList(ex);
            case "matchstats":
            case "matchpreview": {
                if (seg.length < 4) return error(400, "10400", "match id is required");
                JsonObject m = byId(seg[2]);
                if (m == null) return error(404, "10404", "no match " + seg[2]);
                JsonObject out = m.deepCopy();
                if (seg[1].equals("matchpreview")) out.remove("liveData");
                return Exchange.Reply.json(out);
            }
            case "standings": return standings(ex.param("tmcl"));
            default: return error(404, "10404", "unknown resource " + seg[1]);
        }
    }

    private Exchange.Reply matchList(Exchange ex) {
        String season = ex.param("tmcl");
        String team = ex.param("ctst");
        String range = ex.param("mt.mDt");
        String status = ex.param("status") == null ? "all" : ex.param("status").toLowerCase(Locale.ROOT);
        if (season == null && team == null && range == null) return error(400, "10400", "tmcl, ctst or mt.mDt is required");
        String from = null, to = null;
        if (range != null) {
            String[] ends = range.replaceAll("[\\[\\]]", "").split("\\s+TO\\s+");
            if (ends.length != 2) return error(400, "10400", "mt.mDt must be [from TO to]");
            from = ends[0].trim();
            to = ends[1].trim();
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : matches) {
            JsonObject info = Services.obj(m, "matchInfo");
            if (season != null && !season.equals(Services.str(Services.obj(info, "tournamentCalendar"), "id"))) continue;
            if (team != null && contestants(info).stream().noneMatch(c -> team.equals(Services.str(c, "id")))) continue;
            String k = kickoff(m);
            if (from != null && (k.compareTo(from) < 0 || k.compareTo(to) > 0)) continue;
            if (!status.equals("all") && !status.equalsIgnoreCase(matchStatus(m))) continue;
            found.add(m);
        }
        int size = intParam(ex.param("_pgSz"), 10);
        int pageNo = Math.max(1, intParam(ex.param("_pgNm"), 1));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * size; i < Math.min(found.size(), pageNo * size); i++) {
            JsonObject m = found.get(i);
            if (!"yes".equals(ex.param("live"))) {
                m = m.deepCopy();
                m.remove("liveData");
            }
            page.add(m);
        }
        JsonObject out = new JsonObject();
        out.add("match", page);
        return Exchange.Reply.json(out);
    }

    private Exchange.Reply standings(String season) {
        if (season == null) return error(400, "10400", "tmcl is required");
        Map<String, Row> table = new LinkedHashMap<>();
        JsonObject info0 = null;
        for (JsonObject m : matches) {
            JsonObject info = Services.obj(m, "matchInfo");
            if (!season.equals(Services.str(Services.obj(info, "tournamentCalendar"), "id"))) continue;
            if (info0 == null) info0 = info;
            for (JsonObject c : contestants(info)) table.computeIfAbsent(Services.str(c, "id"), k -> new Row(c));
            if (!"played".equalsIgnoreCase(matchStatus(m))) continue;
            JsonObject total = Services.obj(Services.obj(Services.obj(Services.obj(m, "liveData"), "matchDetails"), "scores"), "total");
            if (total == null) continue;
            int home = total.get("home").getAsInt(), away = total.get("away").getAsInt();
            for (JsonObject c : contestants(info)) {
                boolean isHome = "home".equals(Services.str(c, "position"));
                table.get(Services.str(c, "id")).add(isHome ? home : away, isHome ? away : home);
            }
        }
        if (info0 == null) return error(404, "10404", "no season " + season);
        List<Row> rows = new ArrayList<>(table.values());
        rows.sort(Comparator.comparingInt((Row r) -> -r.points()).thenComparingInt(r -> -(r.gf - r.ga))
                .thenComparingInt(r -> -r.gf).thenComparing(r -> r.name));
        JsonArray ranking = new JsonArray();
        for (int i = 0; i < rows.size(); i++) ranking.add(rows.get(i).json(i + 1));

        JsonObject division = new JsonObject();
        division.addProperty("type", "total");
        division.add("ranking", ranking);
        JsonArray divisions = new JsonArray();
        divisions.add(division);
        JsonObject stage = Services.obj(info0, "stage") != null ? Services.obj(info0, "stage").deepCopy() : new JsonObject();
        stage.add("division", divisions);
        JsonArray stages = new JsonArray();
        stages.add(stage);
        JsonObject out = new JsonObject();
        if (Services.obj(info0, "competition") != null) out.add("competition", Services.obj(info0, "competition"));
        out.add("tournamentCalendar", Services.obj(info0, "tournamentCalendar"));
        out.add("stage", stages);
        return Exchange.Reply.json(out);
    }

    private static final class Row {
        final JsonObject contestant;
        final String name;
        int played, won, drawn, lost, gf, ga;
        final StringBuilder form = new StringBuilder();

        Row(JsonObject c) {
            contestant = c;
            name = String.valueOf(Services.str(c, "name"));
        }

        void add(int scored, int conceded) {
            played++;
            gf += scored;
            ga += conceded;
            char r = scored > conceded ? 'W' : scored == conceded ? 'D' : 'L';
            if (r == 'W') won++; else if (r == 'D') drawn++; else lost++;
            form.append(r);
        }

        int points() {
            return 3 * won + drawn;
        }

        JsonObject json(int rank) {
            JsonObject o = new JsonObject();
            o.addProperty("rank", rank);
            o.addProperty("contestantId", Services.str(contestant, "id"));
            o.addProperty("contestantName", name);
            o.addProperty("contestantShortName", Services.str(contestant, "shortName"));
            o.addProperty("contestantCode", Services.str(contestant, "code"));
            o.addProperty("contestantClubName", Services.str(contestant, "officialName") != null ? Services.str(contestant, "officialName") : name);
            o.addProperty("matchesPlayed", played);
            o.addProperty("matchesWon", won);
            o.addProperty("matchesDrawn", drawn);
            o.addProperty("matchesLost", lost);
            o.addProperty("goalsFor", gf);
            o.addProperty("goalsAgainst", ga);
            o.addProperty("goaldifference", (gf - ga > 0 ? "+" : "") + (gf - ga));
            o.addProperty("points", points());
            String last = form.length() > 6 ? form.substring(form.length() - 6) : form.toString();
            o.addProperty("lastSix", new StringBuilder(last).reverse().toString());
            return o;
        }
    }

    private JsonObject byId(String id) {
        for (JsonObject m : matches) if (id.equals(Services.str(Services.obj(m, "matchInfo"), "id"))) return m;
        return null;
    }

    private static List<JsonObject> contestants(JsonObject info) {
        List<JsonObject> out = new ArrayList<>();
        Services.arr(info, "contestant").forEach(c -> out.add(c.getAsJsonObject()));
        return out;
    }

    private static String matchStatus(JsonObject m) {
        return Services.str(Services.obj(Services.obj(m, "liveData"), "matchDetails"), "matchStatus");
    }

    /** "2024-05-01T18:00:00Z" from matchInfo date "2024-05-01Z" and time "18:00:00Z". */
    static String kickoff(JsonObject m) {
        JsonObject info = Services.obj(m, "matchInfo");
        String date = String.valueOf(Services.str(info, "date")).replace("Z", "");
        String time = Services.str(info, "time");
        return date + "T" + (time == null ? "00:00:00Z" : time);
    }

    private static int intParam(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static Exchange.Reply error(int status, String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("message", message);
        return Exchange.Reply.json(status, o);
    }
}
