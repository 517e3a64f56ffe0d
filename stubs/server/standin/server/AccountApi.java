/*
 * Stand-in for the account/CRM server (OAuth2 + REST, and its web pages), over
 * {data}/account/account.json: {"users": [{"username", "password", "user_id", "profile",
 * "contact": {"Id", "FirstName", ...}}], "cards": [{"NumeroTessera", "DataNascita", "ScadenzaCarta"}],
 * "privacy": {language: {...}}, "clients": [{"client_id", "client_secret"}] (when given, checked),
 * "token_lifetime_seconds"}. Users, contacts, tokens and sessions then live in memory.
 *
 * Web: GET/POST services/oauth2/authorize[/...] (login form; redirects to redirect_uri with
 *   #access_token=..&refresh_token=..&state=.. or ?code=..), GET/POST s/fast-register (creates a
 *   user), s/login/CheckPasswordResetEmail, setcookie (token -> session cookie), secur/frontdoor.jsp
 *   (sid -> session, then retURL), identity/... (pages of the signed-in user; POST on
 *   identity/s/account-deactivation deletes the account).
 * API: POST services/oauth2/token (authorization_code | refresh_token), POST services/oauth2/introspect,
 *   GET services/oauth2/revoke, GET services/oauth2/userinfo, GET/PATCH services/apexrest/Contact/{id},
 *   GET services/apexrest/AssociaCarta (no cardid: unlinks the card), POST services/apexrest/v1/privacy-policy.
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> cards = new ArrayList<>();
    private final List<JsonObject> clients = new ArrayList<>();
    private final JsonObject privacy;
    private final long lifetimeMs;
    /** Access token -> session; refresh token -> user id; authorization code -> user id. */
    private final Map<String, Session> access = new HashMap<>();
    private final Map<String, String> refresh = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    /** Password-reset requests, by user name (what a mail would have been sent for). */
    final List<String> resetRequests = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    private static final class Session {
        final String userId;
        final String refreshToken;
        final long issuedAt;
        final long expiresAt;

        Session(String userId, String refreshToken, long issuedAt, long expiresAt) {
            this.userId = userId;
            this.refreshToken = refreshToken;
            this.issuedAt = issuedAt;
            this.expiresAt = expiresAt;
        }
    }

    AccountApi(Services s) {
        JsonElement e = s.readJsonIfAny("account/account.json");
        JsonObject all = e == null ? new JsonObject() : e.getAsJsonObject().deepCopy();
        Services.arr(all, "users").forEach(u -> users.add(u.getAsJsonObject()));
        Services.arr(all, "cards").forEach(c -> cards.add(c.getAsJsonObject()));
        Services.arr(all, "clients").forEach(c -> clients.add(c.getAsJsonObject()));
        privacy = Services.obj(all, "privacy");
        lifetimeMs = 1000L * (all.has("token_lifetime_seconds") ? all.get("token_lifetime_seconds").getAsLong() : 7200);
    }

    /** null when the path is not the account server's. */
    synchronized Exchange.Reply handle(Exchange ex) {
        String p = ex.path;
        if (p.startsWith("/services/oauth2/authorize")) return authorize(ex);
        switch (p) {
            case "/services/oauth2/token": return token(ex);
            case "/services/oauth2/introspect": return introspect(ex);
            case "/services/oauth2/revoke": return revoke(ex);
            case "/services/oauth2/userinfo": return userInfo(ex);
            case "/services/apexrest/AssociaCarta": return associateCard(ex);
            case "/services/apexrest/v1/privacy-policy": return privacyPolicy(ex);
            case "/s/fast-register": return register(ex);
            case "/s/login/CheckPasswordResetEmail": return resetPassword(ex);
            case "/s/login/": return Exchange.Reply.html(200, page("Sign in", "<p><a href=\"/services/oauth2/authorize\">Sign in</a></p>"));
            case "/setcookie": return setCookie(ex);
            case "/secur/frontdoor.jsp": return frontDoor(ex);
            default:
        }
        if (p.startsWith("/services/apexrest/Contact/")) return contact(ex, p.substring("/services/apexrest/Contact/".length()));
        if (p.startsWith("/identity/")) return identityPage(ex);
        return null;
    }

    // ---- web login and pages ---------------------------------------------------------------

    private Exchange.Reply authorize(Exchange ex) {
        String redirect = ex.param("redirect_uri");
        String state = ex.param("state");
        String responseType = ex.param("response_type") == null ? "code" : ex.param("response_type");
        // Any redirect_uri is accepted here, while a real OAuth2 server only redirects to a
        // callback URL registered for the client.
        if (redirect == null) return Exchange.Reply.html(400, page("Error", "<p>redirect_uri is required</p>"));
        if (!clientKnown(ex.param("client_id"), null)) return Exchange.Reply.html(400, page("Error", "<p>unknown client_id</p>"));
        String error = "";
        if (ex.method.equals("POST")) {
            JsonObject user = findUser(ex.param("username"));
            if (user != null && String.valueOf(Services.str(user, "password")).equals(ex.param("password"))) {
                String userId = Services.str(user, "user_id");
                String stateArg = state == null ? "" : "&state=" + enc(state);
                if (responseType.equals("token")) {
                    Map<String, String> t = issue(userId, baseUrl(ex), null);
                    StringBuilder frag = new StringBuilder();
                    t.forEach((k, v) -> frag.append(frag.length() == 0 ? "" : "&").append(k).append('=').append(enc(v)));
                    return Exchange.Reply.redirect(redirect + "#" + frag + stateArg);
                }
                String code = newToken();
                // A code here stays usable until it is exchanged once or the process ends, whereas
                // real authorization codes also expire after a short time.
                codes.put(code, userId);
                return Exchange.Reply.redirect(redirect + (redirect.contains("?") ? "&" : "?") + "code=" + enc(code) + stateArg);
            }
            error = "<p class=\"error\">Wrong user name or password.</p>";
        }
        String form = error
                + "<form method=\"post\" action=\"" + esc(ex.path) + "\">"
                + hidden("client_id", ex.param("client_id")) + hidden("redirect_uri", redirect)
                + hidden("response_type", responseType) + hidden("state", state)
                + "<label>E-mail <input name=\"username\" type=\"email\"></label>"
                + "<label>Password <input name=\"password\" type=\"password\"></label>"
                + "<button type=\"submit\">Sign in</button></form>"
                + "<p><a href=\"/s/fast-register\">Create an account</a></p>";
        return Exchange.Reply.html(200, page("Sign in", form));
    }

    private Exchange.Reply register(Exchange ex) {
        if (ex.method.equals("POST")) {
            String email = ex.param("email");
            String password = ex.param("password");
            if (email == null || !email.contains("@") || password == null || password.length() < 6) {
                return Exchange.Reply.html(400, page("Register", "<p class=\"error\">An e-mail and a password of 6 or more characters are needed.</p>"));
            }
            if (findUser(email) != null) {
                return Exchange.Reply.html(409, page("Register", "<p class=\"error\">This e-mail is already registered.</p>"));
            }
            int n = users.size() + 1;
            JsonObject contact = new JsonObject();
            contact.addProperty("Id", String.format("003STANDIN%05d", n));
            contact.addProperty("FirstName", ex.param("first_name"));
            contact.addProperty("LastName", ex.param("last_name"));
            contact.addProperty("Email", email);
            contact.addProperty("ConsensoServizio__c", true);
            JsonObject user = new JsonObject();
            user.addProperty("username", email);
            user.addProperty("password", password);
            user.addProperty("user_id", String.format("005STANDIN%05d", n));
            user.add("contact", contact);
            users.add(user);
            String state = ex.param("state");
            return Exchange.Reply.redirect("/services/oauth2/authorize?response_type=token&redirect_uri=" + enc("cylario://login")
                    + (state == null ? "" : "&state=" + enc(state)));
        }
        String form = "<form method=\"post\" action=\"/s/fast-register\">" + hidden("state", ex.param("state"))
                + hidden("language", ex.param("language")) + hidden("source", ex.param("source"))
                + "<label>First name <input name=\"first_name\"></label><label>Last name <input name=\"last_name\"></label>"
                + "<label>E-mail <input name=\"email\" type=\"email\"></label>"
                + "<label>Password <input name=\"password\" type=\"password\"></label>"
                + "<button type=\"submit\">Register</button></form>";
        return Exchange.Reply.html(200, page("Register", form));
    }

    private Exchange.Reply resetPassword(Exchange ex) {
        String user = ex.param("user");
        // The request is only recorded in resetRequests and no mail goes out, although the page
        // says one was sent; the real server mails a reset link.
        if (user != null && findUser(user) != null) resetRequests.add(user);
        return Exchange.Reply.html(200, page("Password reset",
                "<p>If an account exists for this address, a message with a reset link has been sent.</p>"));
    }

    private Exchange.Reply setCookie(Exchange ex) {
        Session s = live(ex.param("token"));
        String back = ex.param("return_url");
        if (s == null) return Exchange.Reply.redirect(back == null || back.isEmpty() ? "/s/login/" : back);
        return Exchange.Reply.redirect(back == null || back.isEmpty() ? "/identity/s/myprofile" : back)
                .header("Set-Cookie", "sid=" + ex.param("token") + "; Path=/; HttpOnly");
    }

    private Exchange.Reply frontDoor(Exchange ex) {
        String sid = ex.param("sid");
        if (live(sid) == null) return Exchange.Reply.html(401, page("Session expired", "<p>Please sign in again.</p>"));
        String back = ex.param("retURL");
        return Exchange.Reply.redirect(back == null || back.isEmpty() ? "/identity/s/myprofile" : back)
                .header("Set-Cookie", "sid=" + sid + "; Path=/; HttpOnly");
    }

    private Exchange.Reply identityPage(Exchange ex) {
        String sid = ex.cookie("sid");
        Session s = live(sid);
        if (s == null) return Exchange.Reply.redirect("/s/login/");
        JsonObject user = userById(s.userId);
        JsonObject c = Services.obj(user, "contact");
        String who = esc(Services.str(c, "FirstName") + " " + Services.str(c, "LastName"));
        switch (ex.path) {
            case "/identity/TicketingRedirect": return Exchange.Reply.html(200, page("Tickets", "<p>Tickets for " + who + "</p>"));
            case "/identity/ECommerceRedirect": return Exchange.Reply.html(200, page("Shop", "<p>Shop for " + who + "</p>"));
            case "/identity/CardsRedirect": return Exchange.Reply.html(200, page("Membership card",
                    "<p>" + who + ": card " + esc(String.valueOf(Services.str(c, "Numero_Tessera__c"))) + "</p>"));
            case "/identity/s/myprofile": return Exchange.Reply.html(200, page("Profile", "<p>" + who + "</p><p>"
                    + esc(String.valueOf(Services.str(c, "Email"))) + "</p>"));
            case "/identity/s/account-deactivation":
                if (ex.method.equals("POST")) {
                    users.remove(user);
                    access.entrySet().removeIf(e -> e.getValue().userId.equals(s.userId));
                    refresh.values().removeIf(s.userId::equals);
                    return Exchange.Reply.html(200, page("Account deleted", "<p>The account of " + who + " has been deleted.</p>"));
                }
                return Exchange.Reply.html(200, page("Delete account", "<form method=\"post\"><p>Delete the account of "
                        + who + "?</p><button type=\"submit\">Delete</button></form>"));
            default: return Exchange.Reply.html(404, page("Not found", "<p>" + esc(ex.path) + "</p>"));
        }
    }

    // ---- OAuth2 ----------------------------------------------------------------------------

    private Exchange.Reply token(Exchange ex) {
        if (!ex.method.equals("POST")) return Exchange.Reply.error(405, "invalid_request", "POST only");
        if (!clientKnown(ex.param("client_id"), ex.param("client_secret"))) {
            return Exchange.Reply.error(400, "invalid_client", "invalid client credentials");
        }
        String grant = ex.param("grant_type");
        if ("authorization_code".equals(grant)) {
            String userId = codes.remove(String.valueOf(ex.param("code")));
            if (userId == null || userById(userId) == null) return Exchange.Reply.error(400, "invalid_grant", "invalid authorization code");
            return Exchange.Reply.json(issue(userId, baseUrl(ex), null));
        }
        if ("refresh_token".equals(grant)) {
            String userId = refresh.get(String.valueOf(ex.param("refresh_token")));
            if (userId == null || userById(userId) == null) return Exchange.Reply.error(400, "invalid_grant", "expired access/refresh token");
            // the new access token belongs to the same refresh token, which is not sent again
            return Exchange.Reply.json(issue(userId, baseUrl(ex), ex.param("refresh_token")));
        }
        return Exchange.Reply.error(400, "unsupported_grant_type", "grant type not supported");
    }

    /**
     * A new access token for the user, in the token-response shape; with a new refresh token too
     * when refreshedWith (the refresh token this one was got with) is null.
     */
    private Map<String, String> issue(String userId, String base, String refreshedWith) {
        long now = System.currentTimeMillis();
        String accessToken = newToken();
        String refreshToken = refreshedWith;
        if (refreshToken == null) {
            refreshToken = newToken();
            refresh.put(refreshToken, userId);
        }
        access.put(accessToken, new Session(userId, refreshToken, now, now + lifetimeMs));
        Map<String, String> t = new LinkedHashMap<>();
        t.put("access_token", accessToken);
        if (refreshedWith == null) t.put("refresh_token", refreshToken);
        t.put("instance_url", base);
        t.put("id", base + "id/00DSTANDIN/" + userId);
        t.put("issued_at", Long.toString(now));
        t.put("scope", "openid refresh_token api web");
        // Here this is a hex hashCode of the token and the time, which no client can verify,
        // whereas the real server signs the id and issued_at with a key that clients can check.
        t.put("signature", Integer.toHexString((accessToken + now).hashCode()));
        t.put("token_type", "Bearer");
        return t;
    }

    private Exchange.Reply introspect(Exchange ex) {
        if (!clientKnown(ex.param("client_id"), ex.param("client_secret"))) {
            return Exchange.Reply.error(401, "invalid_client", "invalid client credentials");
        }
        if (ex.param("token") == null) return Exchange.Reply.error(400, "invalid_request", "token is required");
        String token = ex.param("token");
        JsonObject out = new JsonObject();
        Session s = live(token);
        String refreshUser = refresh.get(token);
        out.addProperty("active", s != null || refreshUser != null);
        if (s != null || refreshUser != null) {
            JsonObject user = userById(s != null ? s.userId : refreshUser);
            out.addProperty("scope", "openid refresh_token api web");
            out.addProperty("client_id", ex.param("client_id"));
            out.addProperty("username", Services.str(user, "username"));
            out.addProperty("sub", Services.str(user, "user_id"));
            out.addProperty("token_type", s != null ? "access_token" : "refresh_token");
            if (s != null) {
                out.addProperty("iat", s.issuedAt / 1000);
                out.addProperty("exp", s.expiresAt / 1000);
            }
        }
        return Exchange.Reply.json(out);
    }

    private Exchange.Reply revoke(Exchange ex) {
        String token = String.valueOf(ex.param("token"));
        if (access.remove(token) != null) return Exchange.Reply.empty(200);
        if (refresh.remove(token) != null) {
            access.values().removeIf(s -> token.equals(s.refreshToken));
            return Exchange.Reply.empty(200);
        }
        return Exchange.Reply.error(400, "unsupported_token_type", "this token type is not supported");
    }

    private Exchange.Reply userInfo(Exchange ex) {
        Session s = live(ex.bearer());
        if (s == null) return Exchange.Reply.text(403, "text/plain", "Bad_OAuth_Token");
        JsonObject user = userById(s.userId);
        JsonObject c = Services.obj(user, "contact");
        JsonObject attrs = c == null ? new JsonObject() : c.deepCopy();
        attrs.addProperty("Contact", Services.str(c, "Id"));
        attrs.addProperty("Profile", Services.str(user, "profile"));
        JsonObject out = new JsonObject();
        out.addProperty("user_id", s.userId);
        out.addProperty("email", Services.str(c, "Email") != null ? Services.str(c, "Email") : Services.str(user, "username"));
        out.addProperty("given_name", Services.str(c, "FirstName"));
        out.addProperty("family_name", Services.str(c, "LastName"));
        out.add("custom_attributes", attrs);
        return Exchange.Reply.json(out);
    }

    // ---- REST ------------------------------------------------------------------------------

    private Exchange.Reply contact(Exchange ex, String contactId) {
        Session s = live(ex.bearer());
        if (s == null) return sessionError();
        JsonObject c = Services.obj(userById(s.userId), "contact");
        if (c == null || !contactId.equals(Services.str(c, "Id"))) {
            return Exchange.Reply.json(404, apexError("NOT_FOUND", "The requested resource does not exist"));
        }
        if (ex.method.equals("GET")) return Exchange.Reply.json(c);
        if (ex.method.equals("PATCH")) {
            JsonElement body = ex.bodyJson();
            if (body == null || !body.isJsonObject()) return Exchange.Reply.json(400, apexError("JSON_PARSER_ERROR", "a JSON object is expected"));
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                if (!e.getKey().equals("Id") && !e.getValue().isJsonNull()) c.add(e.getKey(), e.getValue());
            }
            return Exchange.Reply.empty(204);
        }
        return Exchange.Reply.json(405, apexError("METHOD_NOT_ALLOWED", ex.method));
    }

    /**
     * Joins a membership card to the signed-in contact when the birth date matches the card's;
     * with no card number, unlinks the contact's card.
     */
    private Exchange.Reply associateCard(Exchange ex) {
        Session s = live(ex.bearer());
        if (s == null) return sessionError();
        String cardId = ex.param("cardid");
        String birth = ex.param("birthdate");
        boolean italian = "italian".equals(ex.param("language"));
        JsonObject out = new JsonObject();
        if (cardId == null) {
            JsonObject contact = Services.obj(userById(s.userId), "contact");
            for (String key : new String[] {"Numero_Tessera__c", "ScadenzaCarta__c", "StatoCartaFormula__c"}) contact.remove(key);
            contact.addProperty("Carta_Valida__c", false);
            return Exchange.Reply.json(out);
        }
        JsonObject card = null;
        for (JsonObject c : cards) if (String.valueOf(Services.str(c, "NumeroTessera")).equals(cardId)) card = c;
        if (card == null || birth == null || !birth.equals(Services.str(card, "DataNascita"))) {
            out.addProperty("Esito", italian ? "Tessera non trovata o data di nascita errata" : "Card not found or wrong birth date");
            return Exchange.Reply.json(out);
        }
        String expiry = Services.str(card, "ScadenzaCarta");
        boolean valid = expiry == null || !LocalDate.parse(expiry).isBefore(LocalDate.now());
        JsonObject contact = Services.obj(userById(s.userId), "contact");
        contact.addProperty("Numero_Tessera__c", cardId);
        contact.addProperty("ScadenzaCarta__c", expiry);
        contact.addProperty("StatoCartaFormula__c", valid ? "Valid" : "Not valid");
        contact.addProperty("Carta_Valida__c", valid);
        out.addProperty("NumeroTessera", cardId);
        out.addProperty("DataNascita", birth);
        out.addProperty("StatoCarta", valid ? "Valid" : "Not valid");
        return Exchange.Reply.json(out);
    }

    private Exchange.Reply privacyPolicy(Exchange ex) {
        if (live(ex.bearer()) == null) return sessionError();
        JsonElement body = ex.bodyJson();
        JsonObject params = body != null && body.isJsonObject() ? Services.obj(body.getAsJsonObject(), "parameters") : null;
        String language = Services.str(params, "language");
        if (privacy == null || privacy.size() == 0) return Exchange.Reply.json(404, apexError("NOT_FOUND", "no privacy text"));
        JsonObject text = language != null ? Services.obj(privacy, language) : null;
        if (text == null) text = Services.obj(privacy, privacy.keySet().iterator().next());
        return Exchange.Reply.json(text);
    }

    // ---- helpers ---------------------------------------------------------------------------

    private Session live(String token) {
        Session s = token == null ? null : access.get(token);
        if (s != null && s.expiresAt < System.currentTimeMillis()) {
            access.remove(token);
            return null;
        }
        return s != null && userById(s.userId) != null ? s : null;
    }

    private boolean clientKnown(String id, String secret) {
        // With no clients in the file, every client id and secret passes here, whereas a real
        // OAuth2 server rejects any client it has not registered.
        if (clients.isEmpty()) return true;
        for (JsonObject c : clients) {
            if (String.valueOf(Services.str(c, "client_id")).equals(id)
                    && (secret == null || String.valueOf(Services.str(c, "client_secret")).equals(secret))) return true;
        }
        return false;
    }

    private JsonObject findUser(String username) {
        for (JsonObject u : users) if (String.valueOf(Services.str(u, "username")).equalsIgnoreCase(String.valueOf(username))) return u;
        return null;
    }

    private JsonObject userById(String id) {
        for (JsonObject u : users) if (String.valueOf(Services.str(u, "user_id")).equals(id)) return u;
        return null;
    }

    private String newToken() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder("00DSI");
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String baseUrl(Exchange ex) {
        String host = ex.header("Host");
        // Here instance_url and the identity id follow the request's Host header, so they point
        // back at this stub; the real server returns its own fixed instance address.
        return (host != null && host.endsWith(".example") ? "https://" : "http://") + host + "/";
    }

    private static Exchange.Reply sessionError() {
        return Exchange.Reply.json(401, apexError("INVALID_SESSION_ID", "Session expired or invalid"));
    }

    private static com.google.gson.JsonArray apexError(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("errorCode", code);
        o.addProperty("message", message);
        com.google.gson.JsonArray a = new com.google.gson.JsonArray();
        a.add(o);
        return a;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static String hidden(String name, String value) {
        return value == null ? "" : "<input type=\"hidden\" name=\"" + name + "\" value=\"" + esc(value) + "\">";
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }
}
