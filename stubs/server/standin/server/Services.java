/*
 * Stand-in for the app's servers: the services over one data folder, and which path goes where.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;

final class Services {
    final Path data;
    private final CmsApi cms;
    private final HomeFeedApi home;
    private final ConfigApi config;
    private final OptaApi opta;
    private final PerformApi perform;
    private final AccountApi account;
    private final AirshipApi airship;
    private final VotesApi votes;
    private final TriviaApi trivia;

    Services(Path data) {
        this.data = data.toAbsolutePath();
        this.cms = new CmsApi(this);
        this.home = new HomeFeedApi(this);
        this.config = new ConfigApi(this);
        this.opta = new OptaApi(this);
        this.perform = new PerformApi(this);
        this.account = new AccountApi(this);
        this.airship = new AirshipApi(this);
        this.votes = new VotesApi(this);
        this.trivia = new TriviaApi(this);
    }

    Exchange.Reply route(Exchange ex) throws Exception {
        String p = ex.path;
        if (p.startsWith("/kp/blind/") && !p.startsWith("/kp/blind/assets/")) return cms.handle(ex, p.substring("/kp/blind/".length()));
        if (p.equals("/api/cylario/home_feed")) return home.handle(ex);
        if (p.startsWith("/config/")) return config.handle(ex, p.substring("/config/".length()));
        if (p.startsWith("/opta/") || p.equals("/opta")) return opta.handle(ex);
        if (p.startsWith("/perform/")) return perform.handle(ex, p.substring("/perform/".length()));
        if (p.startsWith("/api/named_users")) return airship.handle(ex, p.substring("/api/named_users".length()));
        if (p.startsWith("/motm/")) return votes.handle(ex, p.substring("/motm/".length()));
        if (p.startsWith(TriviaApi.PREFIX)) return trivia.handle(ex, p.substring(TriviaApi.PREFIX.length()));
        Exchange.Reply r = account.handle(ex);
        if (r != null) return r;
        return staticFile(p);
    }

    private Exchange.Reply staticFile(String path) throws IOException {
        Path f = data.resolve("www").resolve(path.replaceFirst("^/+", "")).normalize();
        if (!f.startsWith(data.resolve("www")) || !Files.isRegularFile(f)) {
            return Exchange.Reply.error(404, "not_found", "no resource at " + path);
        }
        String type = Files.probeContentType(f);
        return new Exchange.Reply(200, type == null ? guessType(f) : type, Files.readAllBytes(f));
    }

    private static String guessType(Path f) {
        String n = f.getFileName().toString().toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".json")) return "application/json";
        if (n.endsWith(".xml")) return "application/xml";
        return "application/octet-stream";
    }

    // ---- data-folder helpers ---------------------------------------------------------------

    Path file(String relative) {
        return data.resolve(relative);
    }

    JsonElement readJson(Path f) {
        try {
            return JsonParser.parseString(Files.readString(f, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The JSON file if it exists, else null. */
    JsonElement readJsonIfAny(String relative) {
        Path f = file(relative);
        return Files.isRegularFile(f) ? readJson(f) : null;
    }

    static String str(JsonObject o, String name) {
        if (o == null) return null;
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static Map<String, String> map(String... kv) {
        java.util.LinkedHashMap<String, String> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }
}
