/*
 * Stand-in for the CMS delivery API (https://content-cdn.example/kp/blind/): content items kept as
 * JSON files under {data}/cms/items/ (one item, or an array of items, per file), each
 * {"system": {codename, type, language, ...}, "elements": {name: {type, name, value}}}.
 *
 * GET items        filters (system.x / elements.x, with [eq] [neq] [in] [nin] [contains] [any] [all]
 *                  [lt] [lte] [gt] [gte] [range] [empty] [nempty]), language (with fallback to the
 *                  default language of {data}/cms/project.json), order=field[asc|desc], skip, limit,
 *                  elements=a,b (projection), depth (linked items in modular_content, default 1)
 * GET items/{codename}   one item with its linked items
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Loads every content item from the JSON files under cms/items at construction and groups the
 * language variants by codename, then answers GET requests from that map. For a listing, handle
 * takes each codename's variant in the asked language, or else its default-language one. It keeps
 * the items that pass every system. or elements. filter, sorts them by order and cuts the
 * skip/limit page, with total_count counted before the cut. Linked items are then added
 * breadth-first down to depth into modular_content, and a seen set adds a shared or cyclic link
 * only once. An elements parameter trims each returned item, linked ones included, to a deep copy
 * holding only the named elements. Filters and sorting read each field through values, which
 * flattens it to strings, and compare, which compares numerically when both sides parse as numbers
 * and as text otherwise.
 */
final class CmsApi {
    private static final Set<String> RESERVED = Set.of("language", "order", "skip", "limit", "depth", "elements", "includeTotalCount");

    /** Every language variant of every item, by codename. */
    private final Map<String, List<JsonObject>> variants = new LinkedHashMap<>();
    private final String defaultLanguage;

    CmsApi(Services s) {
        Path dir = s.file("cms/items");
        if (Files.isDirectory(dir)) {
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : files.filter(p -> p.toString().endsWith(".json")).sorted().collect(Collectors.toList())) {
                    JsonElement e = s.readJson(f);
                    for (JsonElement item : e.isJsonArray() ? e.getAsJsonArray() : single(e)) {
                        JsonObject o = item.getAsJsonObject();
                        variants.computeIfAbsent(Services.str(Services.obj(o, "system"), "codename"), k -> new ArrayList<>()).add(o);
                    }
                }
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        JsonElement project = s.readJsonIfAny("cms/project.json");
        String lang = project == null ? null : Services.str(project.getAsJsonObject(), "default_language");
        this.defaultLanguage = lang != null ? lang : "default";
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    Exchange.Reply handle(Exchange ex, String rest) {
        if (!ex.method.equals("GET")) return Exchange.Reply.error(405, "method_not_allowed", ex.method);
        String language = ex.param("language");
        int depth = intParam(ex.param("depth"), 1);
        Set<String> projection = projection(ex.param("elements"));
        if (rest.startsWith("items/")) {
            String codename = rest.substring("items/".length());
            JsonObject item = variant(codename, language);
            if (item == null) {
                JsonObject err = new JsonObject();
                err.addProperty("message", "The requested content item '" + codename + "' was not found.");
                err.addProperty("error_code", 100);
                return Exchange.Reply.json(404, err);
            }
            JsonObject out = new JsonObject();
            List<JsonObject> one = List.of(item);
            out.add("item", project(item, projection));
            out.add("modular_content", linked(one, language, depth, projection));
            return Exchange.Reply.json(out);
        }
        if (!rest.equals("items")) return Exchange.Reply.error(404, "not_found", rest);

        List<JsonObject> found = new ArrayList<>();
        for (String codename : variants.keySet()) {
            JsonObject item = variant(codename, language);
            if (item != null && matchesAll(item, ex.params)) found.add(item);
        }
        String order = ex.param("order");
        if (order != null) found.sort(ordering(order));
        int total = found.size();
        int skip = Math.max(0, intParam(ex.param("skip"), 0));
        int limit = intParam(ex.param("limit"), 0);
        List<JsonObject> page = found.subList(Math.min(skip, total), limit > 0 ? Math.min(total, skip + limit) : total);

        JsonObject out = new JsonObject();
        JsonArray items = new JsonArray();
        page.forEach(i -> items.add(project(i, projection)));
        out.add("items", items);
        out.add("modular_content", linked(page, language, depth, projection));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("skip", skip);
        pagination.addProperty("limit", limit);
        pagination.addProperty("count", page.size());
        pagination.addProperty("total_count", total);
        pagination.addProperty("next_page", limit > 0 && skip + limit < total ? nextPage(ex, skip + limit) : "");
        out.add("pagination", pagination);
        return Exchange.Reply.json(out);
    }

    private static String nextPage(Exchange ex, int nextSkip) {
        StringBuilder b = new StringBuilder("https://content-cdn.example/kp/blind/items?");
        ex.params.forEach((k, vs) -> {
            if (!k.equals("skip")) vs.forEach(v -> b.append(k).append('=').append(v).append('&'));
        });
        return b.append("skip=").append(nextSkip).toString();
    }

    /** The variant in the asked language, else the one in the default language. */
    private JsonObject variant(String codename, String language) {
        List<JsonObject> all = variants.get(codename);
        if (all == null) return null;
        JsonObject fallback = null;
        for (JsonObject o : all) {
            String l = Services.str(Services.obj(o, "system"), "language");
            if (language != null && language.equals(l)) return o;
            if (defaultLanguage.equals(l) || l == null) fallback = o;
        }
        return fallback;
    }

    // ---- filters ---------------------------------------------------------------------------

    private boolean matchesAll(JsonObject item, Map<String, List<String>> params) {
        for (Map.Entry<String, List<String>> p : params.entrySet()) {
            String key = p.getKey();
            if (RESERVED.contains(key) || !(key.startsWith("system.") || key.startsWith("elements."))) continue;
            int br = key.indexOf('[');
            String field = br < 0 ? key : key.substring(0, br);
            String op = br < 0 ? "eq" : key.substring(br + 1, key.length() - 1);
            for (String value : p.getValue()) {
                if (!matches(values(item, field), op, value)) return false;
            }
        }
        return true;
    }

    /** The field's value as plain strings: codenames of choices/taxonomy, codenames of linked items, asset urls. */
    static List<String> values(JsonObject item, String field) {
        JsonElement e;
        if (field.startsWith("system.")) {
            e = Services.obj(item, "system") == null ? null : Services.obj(item, "system").get(field.substring(7));
        } else {
            JsonObject el = Services.obj(Services.obj(item, "elements"), field.substring(9));
            e = el == null ? null : el.get("value");
        }
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) {
                if (v.isJsonPrimitive()) out.add(v.getAsString());
                else if (v.isJsonObject()) {
                    JsonObject o = v.getAsJsonObject();
                    String s = Services.str(o, "codename");
                    if (s == null) s = Services.str(o, "name");
                    if (s == null) s = Services.str(o, "url");
                    if (s != null) out.add(s);
                }
            }
        } else if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            if (!s.isEmpty()) out.add(s);
        }
        return out;
    }

    private static boolean matches(List<String> have, String op, String value) {
        List<String> wanted = Arrays.stream(value.split(",")).map(String::trim).collect(Collectors.toList());
        switch (op) {
            case "eq": return have.contains(value);
            case "neq": return !have.contains(value);
            case "in": return have.stream().anyMatch(wanted::contains);
            case "nin": return have.stream().noneMatch(wanted::contains);
            case "contains": return have.contains(value);
            case "any": return wanted.stream().anyMatch(have::contains);
            case "all": return have.containsAll(wanted);
            case "empty": return have.isEmpty();
            case "nempty": return !have.isEmpty();
            case "lt": return !have.isEmpty() && compare(have.get(0), value) < 0;
            case "lte": return !have.isEmpty() && compare(have.get(0), value) <= 0;
            case "gt": return !have.isEmpty() && compare(have.get(0), value) > 0;
            case "gte": return !have.isEmpty() && compare(have.get(0), value) >= 0;
            case "range": return !have.isEmpty() && wanted.size() == 2
                    && compare(have.get(0), wanted.get(0)) >= 0 && compare(have.get(0), wanted.get(1)) <= 0;
            default: return false;
        }
    }

    /** Numbers compare as numbers, everything else (ISO dates too) as text. */
    static int compare(String a, String b) {
        try {
            return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    private static Comparator<JsonObject> ordering(String order) {
        int br = order.indexOf('[');
        String field = br < 0 ? order : order.substring(0, br);
        boolean desc = br >= 0 && order.substring(br).equalsIgnoreCase("[desc]");
        Comparator<JsonObject> c = (x, y) -> {
            List<String> a = values(x, field), b = values(y, field);
            if (a.isEmpty() || b.isEmpty()) return Boolean.compare(a.isEmpty(), b.isEmpty());
            return compare(a.get(0), b.get(0));
        };
        // items with no value stay last either way
        return desc ? (x, y) -> {
            boolean ax = values(x, field).isEmpty(), ay = values(y, field).isEmpty();
            return ax || ay ? Boolean.compare(ax, ay) : -c.compare(x, y);
        } : c;
    }

    // ---- linked items and projection -------------------------------------------------------

    /** Linked items of the given items, level by level down to depth, keyed by codename. */
    private JsonObject linked(List<JsonObject> roots, String language, int depth, Set<String> projection) {
        JsonObject out = new JsonObject();
        Set<String> seen = new LinkedHashSet<>();
        Deque<JsonObject> level = new ArrayDeque<>(roots);
        for (int d = 0; d < depth && !level.isEmpty(); d++) {
            Deque<JsonObject> next = new ArrayDeque<>();
            for (JsonObject item : level) {
                for (String codename : linkCodenames(item)) {
                    if (!seen.add(codename)) continue;
                    JsonObject child = variant(codename, language);
                    if (child == null) continue;
                    out.add(codename, project(child, projection));
                    next.add(child);
                }
            }
            level = next;
        }
        return out;
    }

    private static List<String> linkCodenames(JsonObject item) {
        List<String> out = new ArrayList<>();
        JsonObject elements = Services.obj(item, "elements");
        if (elements == null) return out;
        for (Map.Entry<String, JsonElement> e : elements.entrySet()) {
            if (!e.getValue().isJsonObject()) continue;
            JsonObject el = e.getValue().getAsJsonObject();
            String type = Services.str(el, "type");
            if ("modular_content".equals(type)) {
                Services.arr(el, "value").forEach(v -> out.add(v.getAsString()));
            } else if ("rich_text".equals(type)) {
                Services.arr(el, "modular_content").forEach(v -> out.add(v.getAsString()));
            }
        }
        return out;
    }

    private static Set<String> projection(String elements) {
        if (elements == null || elements.isBlank()) return null;
        return Arrays.stream(elements.split(",")).map(String::trim).collect(Collectors.toSet());
    }

    private static JsonObject project(JsonObject item, Set<String> keep) {
        if (keep == null) return item;
        JsonObject copy = item.deepCopy();
        JsonObject elements = Services.obj(copy, "elements");
        if (elements != null) {
            for (String k : new ArrayList<>(elements.keySet())) if (!keep.contains(k)) elements.remove(k);
        }
        return copy;
    }

    private static int intParam(String s, int dflt) {
        try {
            return s == null ? dflt : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

}
