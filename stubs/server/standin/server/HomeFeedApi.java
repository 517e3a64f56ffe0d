/*
 * Stand-in for the home feed (https://content-service.example/api/cylario/home_feed?page=N&language=L).
 * The feed is {data}/home/{language}.json, else {data}/home/feed.json:
 * {"page_size": n, "top_article": {..}, "match": [..], "matchbox": [..], "match_day_enabled": b,
 *  "sequence": [{"layout_type": .., "content": {..}}, ..]}.
 * Page N (from 1) carries sequence entries (N-1)*n .. N*n-1; the top article, match, matchbox and
 * match-day flag come with page 1 only. A page past the end has an empty sequence.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeFeedApi {
    private static final int DEFAULT_PAGE_SIZE = 10;
    private final Services s;

    HomeFeedApi(Services s) {
        this.s = s;
    }

    Exchange.Reply handle(Exchange ex) {
        String language = ex.param("language");
        JsonElement feed = language == null ? null : s.readJsonIfAny("home/" + language + ".json");
        if (feed == null) feed = s.readJsonIfAny("home/feed.json");
        if (feed == null) return Exchange.Reply.error(404, "not_found", "no home feed");
        JsonObject all = feed.getAsJsonObject();
        int page;
        try {
            page = Integer.parseInt(ex.param("page"));
        } catch (RuntimeException e) {
            return Exchange.Reply.error(400, "bad_request", "page must be a number from 1");
        }
        if (page < 1) return Exchange.Reply.error(400, "bad_request", "page must be a number from 1");
        int size = all.has("page_size") ? all.get("page_size").getAsInt() : DEFAULT_PAGE_SIZE;

        JsonArray sequence = Services.arr(all, "sequence");
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(sequence.size(), page * size); i++) slice.add(sequence.get(i));
        JsonObject out = new JsonObject();
        if (page == 1) {
            for (String k : new String[]{"top_article", "match", "matchbox", "match_day_enabled"}) {
                if (all.has(k)) out.add(k, all.get(k));
            }
        }
        out.add("sequence", slice);
        return Exchange.Reply.json(out);
    }
}
