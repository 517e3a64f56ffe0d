/*
 * Stand-in for the app's servers: one local HTTP(S) server that answers the app's hard-coded
 * https hosts (content-service.example, content-cdn.example, cdn.example, api-gateway.service.example,
 * web-integ.example; a hosts file and a trust store point them here, see build/standin-cert.sh)
 * and a plain http port for the URLs the project writes itself. The path tells the service:
 *
 *   /kp/blind/items[/{codename}]      CMS delivery API (CmsApi)
 *   /api/cylario/home_feed?page=N     home feed, paged (HomeFeedApi)
 *   /config/time, /config/{file}      server clock (epoch ms) and configuration files (ConfigApi)
 *   /opta/...?feed_type=..            Opta XML feeds (OptaApi)
 *   /perform/soccerdata/...           Perform SDAPI JSON (PerformApi)
 *   /services/oauth2/..., /services/apexrest/..., /s/..., /setcookie, /secur/frontdoor.jsp,
 *   /identity/...                     account/CRM API and its web pages (AccountApi)
 *   /api/named_users/...              Airship named-user REST (AirshipApi)
 *   /motm/{matchId}[/vote]            man-of-the-match votes (VotesApi)
 *   /trivia-service-api/...           trivia gateway: quizzes, answers, scores, rankings (TriviaApi)
 *   anything else                     a file under {data}/www/ (images, /kp/blind/assets/ too), or 404
 *
 * Each service works over the data folder it is given (see stubs/server/data/README.md).
 * Run standalone: java -cp <test class path> standin.server.StandInServer <data dir>
 *   [--https-port 443] [--http-port 8480] [--keystore target/standin/server.p12] [--seconds N]
 */
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;
import java.util.zip.GZIPOutputStream;

public final class StandInServer implements Closeable {
    public static final int DEFAULT_HTTPS_PORT = 443;
    public static final int DEFAULT_HTTP_PORT = 8480;
    private static final char[] STORE_PASSWORD = "changeit".toCharArray();
    /** JVM-wide slot (a test JVM loads this class once per Robolectric sandbox). */
    private static final String SHARED_KEY = "standin.server.shared";

    private volatile Services services;
    private final HttpsServer https;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8, r -> {
        Thread t = new Thread(r, "stand-in");
        t.setDaemon(true);
        return t;
    });

    private StandInServer(Path dataDir, int httpsPort, int httpPort, Path keyStore) throws Exception {
        this.services = new Services(dataDir);
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        if (httpsPort >= 0) {
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keyStore)) {
                ks.load(in, STORE_PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, STORE_PASSWORD);
            // No provider argument: under Robolectric the default (Conscrypt) is the one that works.
            SSLContext ctx = SSLContext.getInstance("TLS");
            ctx.init(kmf.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ctx));
            https.createContext("/", this::serve);
            https.setExecutor(pool);
            https.start();
        } else {
            https = null;
        }
        http.start();
    }

    /** Starts on the given ports (httpsPort -1: no https) over dataDir. */
    public static StandInServer start(Path dataDir, int httpsPort, int httpPort, Path keyStore) throws Exception {
        return new StandInServer(dataDir, httpsPort, httpPort, keyStore);
    }

    /**
     * The one server of this JVM, started on the default ports over the sample data on first use;
     * later calls (from any class loader) get the same one. Reads the key store from the
     * standin.dir system property (surefire sets it), else target/standin.
     */
    @SuppressWarnings("unchecked")
    public static synchronized Shared shared() throws Exception {
        Map<String, Object> slot;
        synchronized (System.getProperties()) {
            slot = (Map<String, Object>) System.getProperties().get(SHARED_KEY);
            if (slot == null) {
                StandInServer s = start(sampleData(), DEFAULT_HTTPS_PORT, DEFAULT_HTTP_PORT,
                        Paths.get(System.getProperty("standin.dir", "target/standin"), "server.p12"));
                Runtime.getRuntime().addShutdownHook(new Thread(s::close));
                Consumer<Path> load = s::load;
                slot = Map.of("load", load, "httpPort", DEFAULT_HTTP_PORT);
                System.getProperties().put(SHARED_KEY, slot);
            }
        }
        return new Shared(slot);
    }

    /** The shared server seen through JDK types only, so every class loader can use it. */
    public static final class Shared {
        private final Map<String, Object> slot;

        private Shared(Map<String, Object> slot) {
            this.slot = slot;
        }

        /** Switches to another data folder and forgets all stored state (tokens, votes, posts). */
        @SuppressWarnings("unchecked")
        public Shared load(Path dataDir) {
            ((Consumer<Path>) slot.get("load")).accept(dataDir);
            return this;
        }

        /** Base of the plain http port, e.g. http://127.0.0.1:8480/ */
        public String plainUrl() {
            return "http://127.0.0.1:" + slot.get("httpPort") + "/";
        }
    }

    /** stubs/server/data, found from the working directory (the project root under Maven). */
    public static Path sampleData() {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data")).toAbsolutePath();
    }

    /** Replaces the data folder; all state kept from requests is dropped. */
    public void load(Path dataDir) {
        this.services = new Services(dataDir);
    }

    public String plainUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        if (https != null) https.stop(0);
        http.stop(0);
        pool.shutdownNow();
    }

    private void serve(HttpExchange raw) throws IOException {
        Exchange.Reply reply;
        try {
            reply = services.route(new Exchange(raw));
        } catch (Exception e) {
            reply = Exchange.Reply.error(500, "server_error", String.valueOf(e));
        }
        byte[] body = reply.body;
        String accept = raw.getRequestHeaders().getFirst("Accept-Encoding");
        if (body.length > 0 && accept != null && accept.contains("gzip")) {
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(zipped)) {
                gz.write(body);
            }
            body = zipped.toByteArray();
            raw.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        if (reply.type != null) raw.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach((k, v) -> raw.getResponseHeaders().add(k, v));
        boolean noBody = body.length == 0 || raw.getRequestMethod().equalsIgnoreCase("HEAD");
        raw.sendResponseHeaders(reply.status, noBody ? -1 : body.length);
        if (!noBody) {
            try (OutputStream out = raw.getResponseBody()) {
                out.write(body);
            }
        }
        raw.close();
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: StandInServer <data dir> [--https-port N] [--http-port N] [--keystore F] [--seconds N]");
            System.exit(2);
        }
        Path data = Paths.get(args[0]);
        int httpsPort = DEFAULT_HTTPS_PORT, httpPort = DEFAULT_HTTP_PORT;
        Path keyStore = Paths.get(System.getProperty("standin.dir", "target/standin"), "server.p12");
        long seconds = 0;
        for (int i = 1; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--https-port": httpsPort = Integer.parseInt(args[i + 1]); break;
                case "--http-port": httpPort = Integer.parseInt(args[i + 1]); break;
                case "--keystore": keyStore = Paths.get(args[i + 1]); break;
                case "--seconds": seconds = Long.parseLong(args[i + 1]); break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        StandInServer s = start(data, httpsPort, httpPort, keyStore);
        Runtime.getRuntime().addShutdownHook(new Thread(s::close));
        System.out.println("stand-in: data " + data.toAbsolutePath() + ", https :" + httpsPort + ", http " + s.plainUrl());
        if (seconds > 0) {
            Thread.sleep(seconds * 1000);
            s.close();
        } else {
            Thread.currentThread().join();
        }
    }
}
