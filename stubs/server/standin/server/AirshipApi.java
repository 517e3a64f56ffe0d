/*
 * Stand-in for the Airship named-user REST API (POST /api/named_users/associate|disassociate with
 * {"named_user_id", "channel_id", "device_type"}, GET /api/named_users?id=..). Basic credentials
 * (app key:master secret) are required, and checked against {data}/airship/apps.json
 * ({"apps": [{"app_key", "master_secret"}]}) when that file exists. Associations live in memory.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves named-user lookup, association and disassociation from in-memory channel sets after a
 * Basic credential check. The synchronized handle lets one request change the sets at a time, and
 * associating a channel first removes it from every other user.
 */
final class AirshipApi {
    private final List<String> credentials = new ArrayList<>();
    /** Named user -> its channels. */
    private final Map<String, Set<String>> namedUsers = new LinkedHashMap<>();

    AirshipApi(Services s) {
        JsonElement apps = s.readJsonIfAny("airship/apps.json");
        if (apps != null) {
            Services.arr(apps.getAsJsonObject(), "apps").forEach(a -> credentials.add(
                    Services.str(a.getAsJsonObject(), "app_key") + ":" + Services.str(a.getAsJsonObject(), "master_secret")));
        }
    }

    synchronized Exchange.Reply handle(Exchange ex, String rest) {
        String auth = ex.header("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) return fail(401, "Unauthorized", 40100);
        String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        // With no apps file, any Basic credentials pass this check, unlike the real Airship API,
        // which rejects an unknown app key and secret pair.
        if (!credentials.isEmpty() && !credentials.contains(pair)) return fail(401, "Unauthorized", 40100);

        if (ex.method.equals("GET") && rest.isEmpty()) {
            String id = ex.param("id");
            if (id == null || !namedUsers.containsKey(id)) return fail(404, "Named user not found", 40400);
            JsonObject user = new JsonObject();
            user.addProperty("named_user_id", id);
            JsonArray channels = new JsonArray();
            namedUsers.get(id).forEach(c -> {
                JsonObject ch = new JsonObject();
                ch.addProperty("channel_id", c);
                channels.add(ch);
            });
            user.add("channels", channels);
            JsonObject out = ok();
            out.add("named_user", user);
            return Exchange.Reply.json(out);
        }
        if (!ex.method.equals("POST")) return fail(405, "Method not allowed", 40500);
        JsonElement body = ex.bodyJson();
        JsonObject o = body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
        String channel = Services.str(o, "channel_id");
        String user = Services.str(o, "named_user_id");
        if (channel == null || channel.isEmpty()) return fail(400, "channel_id is required", 40001);
        switch (rest) {
            case "/associate":
                if (user == null || user.isEmpty()) return fail(400, "named_user_id is required", 40002);
                // a channel belongs to one named user at a time
                namedUsers.values().forEach(set -> set.remove(channel));
                namedUsers.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(channel);
                return Exchange.Reply.json(ok());
            case "/disassociate":
                if (user != null && namedUsers.containsKey(user)) namedUsers.get(user).remove(channel);
                else namedUsers.values().forEach(set -> set.remove(channel));
                return Exchange.Reply.json(ok());
            default:
                return fail(404, "Not found", 40400);
        }
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("ok", true);
        return o;
    }

    private static Exchange.Reply fail(int status, String message, int code) {
        JsonObject o = new JsonObject();
        o.addProperty("ok", false);
        o.addProperty("error", message);
        o.addProperty("error_code", code);
        return Exchange.Reply.json(status, o);
    }
}
