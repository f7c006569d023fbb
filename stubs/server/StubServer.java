// Stand-in for the media server and its companion backend: answers JellyfinApi and BackendApi from catalogue.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Serves the catalogue from memory on a loopback port chosen at start. Favourites, played marks,
 * feeds and resume positions change only inside this object, so each new start begins again from
 * catalogue.json, whereas Jellyfin keeps this data in its database.
 */
public final class StubServer {
    private static final Gson GSON = new Gson();
    private static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    private final HttpServer http;
    private final JsonObject catalogue;
    private final List<JsonObject> items = new ArrayList<>();
    private final Map<String, JsonObject> byId = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Set<String>> favorites = new HashMap<>(), played = new HashMap<>(), dismissed = new HashMap<>();
    private final Map<String, List<JsonObject>> feeds = new HashMap<>();
    /** Resume positions per user id; "" holds reports that name no user. */
    private final Map<String, Map<String, Long>> resume = new HashMap<>();
    private final JsonArray reports = new JsonArray();

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private StubServer() throws IOException {
        try (Reader r = new InputStreamReader(StubServer.class.getResourceAsStream("/server/catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (JsonElement e : catalogue.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            items.add(it);
            byId.put(s(it, "id"), it);
            if (it.has("episodes")) for (JsonElement ep : it.getAsJsonArray("episodes")) {
                JsonObject flat = it.deepCopy();
                for (String k : List.of("episodes", "cast", "tags")) flat.remove(k);
                ep.getAsJsonObject().entrySet().forEach(kv -> flat.add(kv.getKey(), kv.getValue()));
                flat.addProperty("type", "Episode");
                flat.addProperty("series_id", s(it, "id"));
                byId.put(s(flat, "id"), flat);
            }
        }
        for (JsonElement e : catalogue.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            String id = s(u, "id");
            users.put(id, u);
            // Each user gets one fixed token, derived from the id and password, and every login
            // returns that same token; Jellyfin instead issues a new access token for each
            // authenticated session.
            tokens.put(UUID.nameUUIDFromBytes((id + ":" + s(u, "password")).getBytes(StandardCharsets.UTF_8)).toString().replace("-", ""), id);
            favorites.put(id, new HashSet<>(strings(u.getAsJsonArray("favorites"))));
            played.put(id, new HashSet<>(strings(u.getAsJsonArray("played"))));
            dismissed.put(id, new HashSet<>());
            List<JsonObject> feed = new ArrayList<>();
            u.getAsJsonArray("feed").forEach(f -> feed.add(f.getAsJsonObject().deepCopy()));
            feeds.put(id, feed);
            Map<String, Long> pos = new LinkedHashMap<>();
            u.getAsJsonObject("resume").entrySet().forEach(kv -> pos.put(kv.getKey(), kv.getValue().getAsLong()));
            resume.put(id, pos);
        }
        resume.put("", new LinkedHashMap<>());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
    }

    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start().url());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        Object out;
        int code = 200;
        try {
            synchronized (this) {
                out = route(ex.getRequestMethod() + " " + path, q, new String(body, StandardCharsets.UTF_8),
                        "http://" + ex.getRequestHeaders().getFirst("Host"), ex.getRequestHeaders().getFirst("X-Emby-Token"));
            }
        } catch (Fail f) {
            code = f.code;
            JsonObject err = new JsonObject();
            err.addProperty("error", f.getMessage());
            out = err;
        } catch (RuntimeException e) {
            code = 400;
            out = new JsonObject();
        }
        if (out == null) {
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", !(out instanceof byte[]) ? "application/json; charset=utf-8"
                : path.contains("/Images/") ? "image/png" : path.endsWith("/stream") ? "video/mp4" : "application/octet-stream");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Answers one request; null means 204 No Content, a byte[] is sent as it is, anything else as JSON. */
    private Object route(String r, Map<String, String> q, String body, String base, String token) {
        String[] g;
        if ((g = m(r, "GET /backend/movies/(christmas|cine|popular)")) != null) {
            String kind = g[0];
            Stream<JsonObject> movies = items.stream().filter(it -> "Movie".equals(s(it, "type")));
            return list(kind.equals("popular") ? movies.sorted(Comparator.comparingDouble((JsonObject it) -> -it.get("rating").getAsDouble()))
                    : movies.filter(it -> has(it, "tags", kind)), null, base);
        }
        if ((g = m(r, "GET /backend/category/([^/]+)")) != null) {
            String n = g[0].toLowerCase();
            return list(items.stream().filter(n.equals("movies") ? it -> "Movie".equals(s(it, "type"))
                    : n.equals("series") ? it -> "Series".equals(s(it, "type")) : it -> has(it, "tags", n)), null, base);
        }
        if (r.equals("GET /backend/provider")) {
            List<String> names = List.of(q.getOrDefault("providers", "").toLowerCase().split(","));
            List<JsonObject> hits = items.stream().filter(it -> names.stream().anyMatch(n -> !n.isBlank()
                    && String.valueOf(s(it, "provider")).toLowerCase().contains(n.trim()))).collect(Collectors.toList());
            int size = Math.max(1, Integer.parseInt(q.getOrDefault("pageSize", "20")));
            int from = Math.min(hits.size(), (Math.max(1, Integer.parseInt(q.getOrDefault("page", "1"))) - 1) * size);
            JsonObject page = list(hits.subList(from, Math.min(hits.size(), from + size)).stream(), null, base);
            page.addProperty("total", hits.size());
            return page;
        }
        if (r.equals("GET /backend/search")) {
            String text = q.getOrDefault("query", "").trim().toLowerCase();
            int limit = Integer.parseInt(q.getOrDefault("limit", "60"));
            JsonObject res = new JsonObject();
            JsonArray found = new JsonArray(), actors = new JsonArray();
            if (!text.isEmpty()) {
                items.stream().filter(it -> s(it, "title").toLowerCase().contains(text) || cast(it).anyMatch(c -> s(c, "name").toLowerCase().contains(text)))
                        .limit(limit).forEach(it -> found.add(tmdb(it, base)));
                items.stream().flatMap(StubServer::cast).map(c -> s(c, "name")).filter(n -> n.toLowerCase().contains(text)).distinct().forEach(n -> {
                    JsonObject a = new JsonObject();
                    a.addProperty("name", n);
                    a.addProperty("profile_url", person(base, n));
                    actors.add(a);
                });
            }
            res.add("items", found);
            res.add("actors", actors);
            return res;
        }
        if ((g = m(r, "GET /backend/series/([^/]+)")) != null) {
            JsonObject it = find(g[0]), out = item(it, null, base);
            if (!"Series".equals(s(it, "type"))) throw new Fail(404, "keine Serie: " + g[0]);
            if ("true".equals(q.get("full"))) out.add("episodes", it.get("episodes"));
            return out;
        }
        if ((g = m(r, "GET /backend/movie/([^/]+)")) != null) return item(find(g[0]), null, base);
        if ((g = m(r, "GET /backend/tmdb/([^/]+)/([^/]+)")) != null) return tmdb(find(g[1]), base);
        if ((g = m(r, "GET /backend/cast/([^/]+)")) != null) {
            JsonArray res = new JsonArray();
            cast(find(g[0])).forEach(c -> {
                JsonObject o = c.deepCopy();
                o.addProperty("image_url", person(base, s(c, "name")));
                res.add(o);
            });
            return res;
        }
        if (r.equals("GET /backend/news")) return array(items.stream().filter(it -> "Series".equals(s(it, "type"))), null, base);
        if (r.equals("GET /backend/genres")) return catalogue.get("genres");
        if ((g = m(r, "GET /backend/genres/([^/]+)")) != null) {
            String id = g[0];
            String name = stream(catalogue.getAsJsonArray("genres")).filter(x -> s(x, "id").equals(id) || s(x, "name").equalsIgnoreCase(id))
                    .map(x -> s(x, "name")).findFirst().orElseThrow(() -> new Fail(404, "unbekanntes Genre: " + id));
            String filter = q.getOrDefault("filter", "").trim().toLowerCase(), year = q.getOrDefault("year", "").trim();
            return list(items.stream().filter(it -> has(it, "genres", name) && s(it, "title").toLowerCase().contains(filter)
                    && (year.isEmpty() || year.equals(s(it, "year")))), null, base);
        }
        if ((g = m(r, "GET /backend/actors/(.+)")) != null) {
            String name = g[0];
            return list(items.stream().filter(it -> cast(it).anyMatch(c -> s(c, "name").equalsIgnoreCase(name))), null, base);
        }
        if ((g = m(r, "GET /backend/library/([^/]+)")) != null) {
            String u = user(g[0]);
            Map<String, Long> pos = new LinkedHashMap<>(resume.get(""));
            pos.putAll(resume.get(u));
            List<String> resumed = pos.entrySet().stream().filter(e -> e.getValue() > 0 && !played.get(u).contains(e.getKey()))
                    .map(Map.Entry::getKey).collect(Collectors.toList());
            Collections.reverse(resumed);
            JsonObject lib = new JsonObject();
            lib.add("continue_watching", array(resumed.stream().map(this::find), u, base));
            lib.add("recent", array(items.stream().sorted(Comparator.comparing((JsonObject it) -> s(it, "date_created")).reversed()).limit(10), u, base));
            lib.add("favorites", array(favorites.get(u).stream().sorted().map(this::find), u, base));
            return lib;
        }
        if ((g = m(r, "GET /backend/feed/([^/]+)")) != null) return GSON.toJsonTree(feeds.get(user(g[0])));
        if ((g = m(r, "POST /backend/feed/([^/]+)/refresh")) != null) {
            String u = user(g[0]);
            List<JsonObject> feed = feeds.get(u);
            // Each favourite series brings one entry, unless the user has it already or dismissed it.
            for (String id : new ArrayList<>(favorites.get(u))) {
                JsonObject it = byId.get(id);
                String fid = "fav-" + id;
                if (!"Series".equals(s(it, "type")) || dismissed.get(u).contains(fid) || feed.stream().anyMatch(f -> fid.equals(s(f, "id")))) continue;
                JsonObject f = new JsonObject();
                f.addProperty("id", fid);
                f.addProperty("item_id", id);
                f.addProperty("title", s(it, "title"));
                f.addProperty("message", "Neue Folgen verfügbar");
                f.addProperty("date_created", s(it, "date_created"));
                feed.add(f);
            }
            return null;
        }
        if (r.equals("POST /backend/feed/dismiss-all")) {
            String u = user(s(JsonParser.parseString(body).getAsJsonObject(), "userId"));
            feeds.get(u).forEach(f -> dismissed.get(u).add(s(f, "id")));
            feeds.get(u).clear();
            return null;
        }
        if ((g = m(r, "POST /backend/reset/([^/]+)")) != null) {
            String u = user(g[0]), action = q.getOrDefault("action", ""), type = q.getOrDefault("itemType", "");
            Predicate<String> ofType = id -> byId.containsKey(id) && (type.equalsIgnoreCase(s(byId.get(id), "type"))
                    || type.equalsIgnoreCase("Series") && "Episode".equals(s(byId.get(id), "type")));
            if (action.equals("reset-played")) {
                played.get(u).removeIf(ofType);
                resume.get(u).keySet().removeIf(ofType);
            } else if (action.equals("clear-favorites")) {
                favorites.get(u).removeIf(ofType);
            } else {
                throw new Fail(400, "unbekannte Aktion: " + action);
            }
            return null;
        }
        if ((g = m(r, "GET /backend/account/([^/]+)")) != null) {
            JsonObject u = users.get(user(g[0])).deepCopy();
            for (String k : List.of("password", "favorites", "played", "resume", "feed")) u.remove(k);
            return u;
        }
        if (r.equals("GET /backend/update")) {
            JsonObject up = catalogue.getAsJsonObject("update").deepCopy();
            up.addProperty("url", base + "/backend/update/app.apk");
            return up;
        }
        if (r.equals("GET /backend/update/app.apk")) return ("APK " + s(catalogue.getAsJsonObject("update"), "versionName")).getBytes(StandardCharsets.UTF_8);
        if ((g = m(r, "POST /backend/playback/(progress|stop)")) != null) {
            JsonObject b = JsonParser.parseString(body).getAsJsonObject();
            String u = tokens.getOrDefault(s(b, "jellyfinToken"), tokens.getOrDefault(token, ""));
            return report(g[0], s(b, "itemId"), s(b, "mediaSourceId"), b.has("positionTicks") ? b.get("positionTicks").getAsLong() : 0, null, u);
        }
        if (r.equals("GET /backend/playback/reports")) return reports;

        if (r.equals("POST /Users/AuthenticateByName")) {
            JsonObject b = JsonParser.parseString(body).getAsJsonObject();
            JsonObject u = users.values().stream().filter(x -> s(x, "name").equalsIgnoreCase(String.valueOf(s(b, "Username")))
                    && s(x, "password").equals(s(b, "Pw"))).findFirst().orElseThrow(() -> new Fail(401, "Benutzername oder Passwort falsch"));
            // The answer carries only AccessToken and a User with Id and Name; Jellyfin's
            // authentication result also includes SessionInfo and ServerId.
            JsonObject res = new JsonObject(), user = new JsonObject();
            user.addProperty("Id", s(u, "id"));
            user.addProperty("Name", s(u, "name"));
            res.addProperty("AccessToken", tokens.entrySet().stream().filter(e -> e.getValue().equals(s(u, "id"))).findFirst().get().getKey());
            res.add("User", user);
            return res;
        }
        // No token is checked here, and only the IsFavorite and IsPlayed filters are read, while
        // Jellyfin requires authentication and honours many more query parameters; the reply also
        // uses items and total with snake_case fields rather than Jellyfin's Items and
        // TotalRecordCount.
        if ((g = m(r, "GET /Users/([^/]+)/Items")) != null) {
            String u = user(g[0]), filters = q.getOrDefault("Filters", "");
            Set<String> marks = filters.contains("IsFavorite") ? favorites.get(u) : filters.contains("IsPlayed") ? played.get(u) : null;
            return list(marks == null ? items.stream() : marks.stream().sorted().map(this::find), u, base);
        }
        // Answers 204 without a body and needs no token, whereas Jellyfin requires one and returns
        // the updated user item data.
        if ((g = m(r, "(POST|DELETE) /Users/([^/]+)/FavoriteItems/([^/]+)")) != null) {
            String u = user(g[1]), id = s(find(g[2]), "id");
            if (g[0].equals("POST")) favorites.get(u).add(id); else favorites.get(u).remove(id);
            return null;
        }
        // Also needs no token, and the item comes back in the snake_case form built by item, not
        // as Jellyfin's BaseItemDto.
        if ((g = m(r, "GET /Users/([^/]+)/Items/([^/]+)")) != null) return item(find(g[1]), user(g[0]), base);
        if ((g = m(r, "GET /Items/([^/]+)/PlaybackInfo")) != null) {
            authorised(token);
            // Each media source has only an Id equal to the item id and an mp4 container; Jellyfin
            // also lists the file, its media streams and direct-play or transcoding options.
            JsonObject it = find(g[0]), res = new JsonObject(), source = new JsonObject();
            JsonArray sources = new JsonArray();
            source.addProperty("Id", s(it, "id"));
            source.addProperty("Container", "mp4");
            sources.add(source);
            res.add("MediaSources", sources);
            res.addProperty("PlaySessionId", UUID.randomUUID().toString().replace("-", ""));
            return res;
        }
        // No token is required; an unknown or missing token files the report and resume position
        // under the empty user, where Jellyfin would reject the request.
        if ((g = m(r, "POST /Sessions/Playing(/Stopped)?")) != null) {
            JsonObject b = JsonParser.parseString(body).getAsJsonObject();
            return report(g[0] == null ? "start" : "stopped", s(b, "ItemId"), s(b, "MediaSourceId"),
                    b.has("PositionTicks") ? b.get("PositionTicks").getAsLong() : 0, s(b, "PlaySessionId"), tokens.getOrDefault(token, ""));
        }
        if ((g = m(r, "GET /Videos/([^/]+)/stream")) != null) {
            // Only the api_key query parameter is accepted, not the X-Emby-Token header that
            // Jellyfin also takes, and the body is a short text naming the item and source instead
            // of video, with no support for byte ranges.
            authorised(q.get("api_key"));
            return ("STUBVIDEO " + s(find(g[0]), "id") + " " + q.getOrDefault("MediaSourceId", "")).getBytes(StandardCharsets.UTF_8);
        }
        // Every image path, for items or persons and for any image type, gets the same PNG, so no
        // request here gives the 404 that Jellyfin returns for a missing image.
        if (m(r, "GET /.+/Images/\\w+") != null) return PNG;
        throw new Fail(404, "unbekannt: " + r);
    }

    private Object report(String kind, String itemId, String mediaSourceId, long ticks, String session, String user) {
        find(itemId);
        JsonObject rep = new JsonObject();
        rep.addProperty("kind", kind);
        rep.addProperty("itemId", itemId);
        rep.addProperty("mediaSourceId", mediaSourceId == null ? "" : mediaSourceId);
        rep.addProperty("positionTicks", ticks);
        rep.addProperty("playSessionId", session);
        reports.add(rep);
        Map<String, Long> pos = resume.get(user);
        pos.remove(itemId);
        pos.put(itemId, ticks);
        return null;
    }

    private static String[] m(String r, String pattern) {
        Matcher x = Pattern.compile(pattern).matcher(r);
        if (!x.matches()) return null;
        String[] g = new String[x.groupCount()];
        for (int i = 0; i < g.length; i++) g[i] = x.group(i + 1);
        return g;
    }

    private JsonObject find(String id) {
        JsonObject it = byId.get(id);
        if (it == null) it = items.stream().filter(x -> id.equals(s(x, "tmdb_id"))).findFirst().orElseThrow(() -> new Fail(404, "unbekannter Eintrag: " + id));
        return it;
    }

    private String user(String id) {
        if (id == null || !users.containsKey(id)) throw new Fail(404, "unbekannter Benutzer: " + id);
        return id;
    }

    private void authorised(String token) {
        if (token == null || !tokens.containsKey(token)) throw new Fail(401, "ungültiges Token");
    }

    /** A catalogue entry as MovieItem (or SeriesItem without episodes), with the user's marks when a user is given. */
    private JsonObject item(JsonObject it, String user, String base) {
        JsonObject o = it.deepCopy();
        for (String k : List.of("tags", "cast", "episodes", "rating", "series_id")) o.remove(k);
        o.addProperty("poster_url", base + "/Items/" + s(it, "id") + "/Images/Primary");
        o.addProperty("backdrop_url", base + "/Items/" + s(it, "id") + "/Images/Backdrop");
        o.addProperty("is_favorite", user != null && favorites.get(user).contains(s(it, "id")));
        o.addProperty("played", user != null && played.get(user).contains(s(it, "id")));
        return o;
    }

    private JsonObject tmdb(JsonObject it, String base) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s(it, "id"));
        o.addProperty("title", s(it, "title"));
        o.addProperty("media_type", "Series".equals(s(it, "type")) ? "series" : "movie");
        o.addProperty("overview", s(it, "overview"));
        o.addProperty("poster_url", base + "/Items/" + s(it, "id") + "/Images/Primary");
        o.add("rating", it.get("rating"));
        o.add("year", it.get("year"));
        return o;
    }

    private JsonArray array(Stream<JsonObject> s, String user, String base) {
        JsonArray a = new JsonArray();
        s.forEach(it -> a.add(item(it, user, base)));
        return a;
    }

    private JsonObject list(Stream<JsonObject> s, String user, String base) {
        JsonObject o = new JsonObject();
        JsonArray a = array(s, user, base);
        o.add("items", a);
        o.addProperty("total", a.size());
        return o;
    }

    private static String person(String base, String name) {
        return base + "/Persons/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20") + "/Images/Primary";
    }

    private static Stream<JsonObject> cast(JsonObject it) {
        return it.has("cast") ? stream(it.getAsJsonArray("cast")) : Stream.empty();
    }

    private static Stream<JsonObject> stream(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l.stream();
    }

    private static boolean has(JsonObject it, String key, String value) {
        return it.has(key) && strings(it.getAsJsonArray(key)).stream().anyMatch(value::equalsIgnoreCase);
    }

    private static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsString()));
        return l;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
