/*
 * Stand-in for the app's servers (configuration, CMS, home feed, Opta, Perform, account/CRM,
 * Airship named users, man-of-the-match votes): one request as the stand-in's handlers see it,
 * and the answer they give back.
 */
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Exchange {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    final String method;
    /** Path without the query, percent-decoded. */
    final String path;
    final String host;
    /** Query parameters, then form-body parameters, each name in arrival order. */
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final byte[] body;
    private final HttpExchange raw;

    Exchange(HttpExchange raw) throws IOException {
        this.raw = raw;
        this.method = raw.getRequestMethod().toUpperCase();
        this.path = raw.getRequestURI().getPath();
        String h = raw.getRequestHeaders().getFirst("Host");
        this.host = h == null ? "" : h.replaceFirst(":\\d+$", "");
        parseInto(params, raw.getRequestURI().getRawQuery());
        try (InputStream in = raw.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            this.body = out.toByteArray();
        }
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseInto(params, bodyText());
        }
    }

    static void parseInto(Map<String, List<String>> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String name = decode(eq < 0 ? part : part.substring(0, eq));
            String value = eq < 0 ? "" : decode(part.substring(eq + 1));
            into.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    String param(String name) {
        List<String> v = params.get(name);
        return v == null || v.isEmpty() ? null : v.get(v.size() - 1);
    }

    String header(String name) {
        return raw.getRequestHeaders().getFirst(name);
    }

    String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    JsonElement bodyJson() {
        String text = bodyText();
        return text.isBlank() ? null : JsonParser.parseString(text);
    }

    /** The token of an "Authorization: Bearer ..." header, or null. */
    String bearer() {
        String auth = header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return auth.substring(7).trim();
    }

    String cookie(String name) {
        List<String> all = raw.getRequestHeaders().get("Cookie");
        if (all == null) return null;
        for (String line : all) {
            for (String c : line.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(name)) return kv[1];
            }
        }
        return null;
    }

    /** An answer: status, content type, body and extra headers. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        static Reply json(int status, Object body) {
            String text = body instanceof JsonElement ? GSON.toJson((JsonElement) body) : GSON.toJson(body);
            return new Reply(status, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(Object body) {
            return json(200, body);
        }

        static Reply text(int status, String type, String body) {
            return new Reply(status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int status, String body) {
            return text(status, "text/html", body);
        }

        static Reply redirect(String location) {
            return new Reply(302, "text/plain", new byte[0]).header("Location", location);
        }

        static Reply empty(int status) {
            return new Reply(status, null, new byte[0]);
        }

        static Reply error(int status, String code, String message) {
            Map<String, String> m = new LinkedHashMap<>();
            m.put("error", code);
            m.put("error_description", message);
            return json(status, m);
        }
    }
}
