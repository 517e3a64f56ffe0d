/*
 * Stand-in for the configuration server: GET /config/time answers the server clock (epoch
 * milliseconds, a bare JSON number); GET /config/{name} answers the file {data}/config/{name}
 * (a "{base}-{language}.{ext}" variant first when a language parameter is given).
 */
package standin.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

final class ConfigApi {
    private final Services s;

    ConfigApi(Services s) {
        this.s = s;
    }

    Exchange.Reply handle(Exchange ex, String name) throws IOException {
        if (name.equals("time")) {
            return Exchange.Reply.text(200, "application/json", Long.toString(System.currentTimeMillis()));
        }
        Path dir = s.file("config").normalize();
        Path f = dir.resolve(name).normalize();
        String language = ex.param("language");
        int dot = name.lastIndexOf('.');
        if (language != null && dot > 0) {
            Path localized = dir.resolve(name.substring(0, dot) + "-" + language + name.substring(dot)).normalize();
            if (localized.startsWith(dir) && Files.isRegularFile(localized)) f = localized;
        }
        if (!f.startsWith(dir) || !Files.isRegularFile(f)) return Exchange.Reply.error(404, "not_found", name);
        String type = name.endsWith(".json") ? "application/json" : name.endsWith(".xml") ? "application/xml"
                : name.endsWith(".html") ? "text/html" : "text/plain";
        return Exchange.Reply.text(200, type, Files.readString(f));
    }
}
