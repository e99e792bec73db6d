// Stand-in server for runs and tests: answers the innertube client's requests (stubs/com/zionhuang/
// innertube) from a small catalogue (stubs/server/catalogue.json), serves short generated WAV
// streams and PNG thumbnails, and answers the app's backend paths df/feedback and test/conf.
// Listens on 127.0.0.1 only. Run: java -cp <test class path> server.CatalogueServer [port]
// (default 18080, the innertube client's default base URL http://127.0.0.1:18080/youtubei/v1/).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Answers the innertube paths from a local JSON catalogue on the loopback address, and also serves
 * generated WAV streams, PNG thumbnails and the app's df/feedback and test/conf paths. The real
 * service answers browse, search and next with trees of renderer objects. Most answers here are
 * instead flat objects (sections, items, album, playlist, songs) built straight from catalogue
 * entries. Only the liked-playlists grid, the artist description shelf, the transcript and the
 * player answer copy parts of the real shapes.
 */
public final class CatalogueServer {
    /** 18080, or the system property catalogue.port (runs beside one another each take their own). */
    public static final int DEFAULT_PORT = Integer.getInteger("catalogue.port", 18080);
    private static final int PAGE = 50;

    private final JsonObject cat;
    private final Map<String, JsonObject> songs = new LinkedHashMap<>(), albums = new LinkedHashMap<>(),
            artists = new LinkedHashMap<>(), playlists = new LinkedHashMap<>(), moods = new LinkedHashMap<>();
    private final AtomicInteger visitors = new AtomicInteger();
    private HttpServer http;
    /** The body of the last df/feedback request, for tests. */
    public volatile String lastFeedback;

    public CatalogueServer(JsonObject catalogue) {
        cat = catalogue;
        index("songs", songs); index("albums", albums); index("artists", artists); index("playlists", playlists);
        for (JsonElement group : cat.getAsJsonArray("moods"))
            for (JsonElement item : group.getAsJsonObject().getAsJsonArray("items"))
                moods.put(str(item, "params"), item.getAsJsonObject());
    }

    public static void main(String[] args) throws IOException {
        CatalogueServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("catalogue server on " + server.baseUrl());
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the catalogue file. */
    public static CatalogueServer start(int port) throws IOException {
        CatalogueServer server = new CatalogueServer(loadCatalogue());
        server.listen(port);
        return server;
    }

    /** The catalogue named by the "server.catalogue" property, else server/catalogue.json on the class path, else stubs/server/catalogue.json. */
    public static JsonObject loadCatalogue() throws IOException {
        String path = System.getProperty("server.catalogue");
        InputStream in = path != null ? null : CatalogueServer.class.getResourceAsStream("/server/catalogue.json");
        if (in == null) in = Files.newInputStream(new File(path != null ? path : "stubs/server/catalogue.json").toPath());
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String root() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The innertube client's base URL for this server. */
    public String baseUrl() {
        return root() + "youtubei/v1/";
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = readAll(ex.getRequestBody());
            if (path.startsWith("/youtubei/v1/")) {
                JsonObject req = raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject answer = innertube(path.substring("/youtubei/v1/".length()), req, ex);
                if (answer == null) send(ex, 404, "application/json", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                else sendJson(ex, answer);
            } else if (path.startsWith("/stream/") && songs.containsKey(id(path, ".wav"))) {
                sendRange(ex, wav(songs.get(id(path, ".wav"))));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(id(path, ".png").hashCode()));
            } else if (path.equals("/df/feedback") && ex.getRequestMethod().equals("POST")) {
                lastFeedback = new String(raw, StandardCharsets.UTF_8);
                sendJson(ex, obj("returnStatus", 200, "returnMsg", "success"));
            } else if (path.equals("/test/conf")) {
                sendJson(ex, cat.getAsJsonObject("config"));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (HttpError e) {
            send(ex, e.status, "application/json", obj("error", e.getMessage()).toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject innertube(String endpoint, JsonObject req, HttpExchange ex) {
        switch (endpoint) {
            case "browse": return browse(str(req, "browseId"), str(req, "params"), str(req, "continuation"), gl(req), ex);
            case "search": return search(str(req, "query"), str(req, "params"));
            case "next": return next(str(req, "videoId"), str(req, "playlistId"));
            case "player": return player(str(req, "videoId"));
            case "music/get_search_suggestions": return suggestions(str(req, "input"));
            case "get_transcript": return transcript(str(req, "videoId"));
            case "visitor_id": return obj("responseContext", obj("visitorData", "CgtWaXNpdG9y" + visitors.incrementAndGet()));
            default: return null;
        }
    }

    private JsonObject browse(String id, String params, String continuation, String gl, HttpExchange ex) {
        if (id == null) return null;
        switch (id) {
            case "FEmusic_home": {
                JsonArray home = cat.getAsJsonArray("home");
                // The continuation is just the decimal index of the next home section, with two
                // sections per page, where the real service hands out opaque tokens. A token that
                // is not a number makes parseInt throw, and handle turns that into a 500.
                int from = continuation == null ? 0 : Integer.parseInt(continuation);
                JsonArray sections = new JsonArray();
                for (int i = from; i < Math.min(from + 2, home.size()); i++) sections.add(section(home.get(i).getAsJsonObject(), null));
                JsonObject page = obj("sections", sections);
                if (from + 2 < home.size()) page.addProperty("continuation", String.valueOf(from + 2));
                return page;
            }
            case "FEmusic_charts": {
                JsonObject byCountry = cat.getAsJsonObject("charts");
                JsonObject c = byCountry.has(gl) ? byCountry.getAsJsonObject(gl) : byCountry.getAsJsonObject("default");
                JsonArray sections = new JsonArray();
                sections.add(titled("Video charts", items(c.getAsJsonArray("videoCharts"), "playlist")));
                sections.add(titled("Top music videos", items(c.getAsJsonArray("topVideos"), "song")));
                sections.add(titled("Top artists", items(c.getAsJsonArray("topArtists"), "artist")));
                sections.add(titled("Genres", items(c.getAsJsonArray("genres"), "playlist")));
                return obj("sections", sections);
            }
            case "FEmusic_moods_and_genres": {
                JsonArray groups = new JsonArray();
                for (JsonElement g : cat.getAsJsonArray("moods")) {
                    JsonArray list = new JsonArray();
                    for (JsonElement m : g.getAsJsonObject().getAsJsonArray("items")) {
                        long argb = Long.parseLong(str(m, "color").substring(1), 16);
                        list.add(obj("title", str(m, "title"), "color", (int) argb,
                                "endpoint", obj("browseId", "FEmusic_moods_and_genres_category", "params", str(m, "params"))));
                    }
                    groups.add(obj("title", str(g, "title"), "items", list));
                }
                return obj("moods", groups);
            }
            case "FEmusic_moods_and_genres_category": {
                JsonObject mood = moods.get(params);
                if (mood == null) return null;
                JsonArray sections = new JsonArray();
                for (JsonElement s : mood.getAsJsonArray("sections")) sections.add(section(s.getAsJsonObject(), null));
                return obj("title", str(mood, "title"), "sections", sections);
            }
            case "FEmusic_new_releases_albums":
                return obj("items", items(cat.getAsJsonArray("newReleases"), "album"));
            case "FEmusic_liked_playlists": {
                String cookie = ex.getRequestHeaders().getFirst("Cookie");
                // Any non-empty Cookie header counts as signed in here, whereas the real service
                // checks the session the cookie names and does not accept arbitrary values.
                if (cookie == null || cookie.isEmpty()) throw new HttpError(401, "sign in required");
                JsonArray grid = new JsonArray();
                grid.add(obj("musicTwoRowItemRenderer", obj("kind", "new", "id", "", "title", "New playlist")));
                for (JsonElement p : cat.getAsJsonArray("likedPlaylists")) {
                    JsonObject item = playlistItem(playlists.get(p.getAsString()));
                    grid.add(obj("musicTwoRowItemRenderer", obj("kind", "playlist", "id", str(item, "id"), "title", str(item, "title"),
                            "thumbnail", str(item, "thumbnail"), "subtitle", str(item, "songCountText"))));
                }
                JsonObject sectionList = obj("contents", arr(obj("gridRenderer", obj("items", grid))));
                return obj("contents", obj("singleColumnBrowseResultsRenderer",
                        obj("tabs", arr(obj("tabRenderer", obj("content", obj("sectionListRenderer", sectionList)))))));
            }
            default:
        }
        if (id.startsWith("VL") && playlists.containsKey(id.substring(2))) {
            JsonObject p = playlists.get(id.substring(2));
            JsonArray all = p.getAsJsonArray("songs");
            int from = continuation == null ? 0 : Integer.parseInt(continuation);
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(from + PAGE, all.size()); i++) page.add(all.get(i));
            JsonObject answer = obj("playlist", playlistItem(p), "songs", items(page, "song"));
            if (from + PAGE < all.size()) answer.addProperty("continuation", String.valueOf(from + PAGE));
            return answer;
        }
        if (albums.containsKey(id)) {
            JsonObject a = albums.get(id);
            return obj("album", albumItem(a), "songs", items(a.getAsJsonArray("songs"), "song"));
        }
        if (id.startsWith("MPTRt_") && songs.containsKey(id.substring(6))) return related(songs.get(id.substring(6)));
        if (artists.containsKey(id)) return artist(artists.get(id), params);
        return null;
    }

    private JsonObject artist(JsonObject a, String params) {
        String id = str(a, "id");
        JsonArray own = new JsonArray(), ownAlbums = new JsonArray(), others = new JsonArray();
        for (JsonObject s : songs.values()) if (id.equals(str(s, "artistId"))) own.add(songItem(s));
        for (JsonObject al : albums.values()) if (id.equals(str(al, "artistId"))) ownAlbums.add(albumItem(al));
        for (JsonObject o : artists.values()) if (!o.equals(a)) others.add(artistItem(o));
        if ("songs".equals(params)) return obj("title", str(a, "name") + " songs", "items", own);
        if ("albums".equals(params)) return obj("title", str(a, "name") + " albums", "items", ownAlbums);
        if (params != null) return null;
        JsonArray sections = arr(
                obj("title", "Top songs", "items", own, "moreEndpoint", obj("browseId", id, "params", "songs")),
                obj("title", "Albums", "items", ownAlbums, "moreEndpoint", obj("browseId", id, "params", "albums")),
                obj("title", "Fans might also like", "items", others));
        String description = str(a, "description");
        JsonObject shelf = obj("musicDescriptionShelfRenderer", obj("description", obj("runs", arr(obj("text", description)))));
        return obj("artist", artistItem(a), "sections", sections, "description", description,
                "contents", obj("sectionListRenderer", obj("contents", arr(shelf))));
    }

    /** A song's related page: other songs, same artist first, then the other artists. */
    private JsonObject related(JsonObject song) {
        JsonArray like = new JsonArray(), artistsToo = new JsonArray();
        String artistId = str(song, "artistId");
        for (JsonObject s : songs.values()) if (s != song && artistId.equals(str(s, "artistId"))) like.add(songItem(s));
        for (JsonObject s : songs.values()) if (!artistId.equals(str(s, "artistId"))) like.add(songItem(s));
        for (JsonObject a : artists.values()) if (!artistId.equals(str(a, "id"))) artistsToo.add(artistItem(a));
        return obj("sections", arr(titled("You might also like", like), titled("Similar artists", artistsToo)));
    }

    private JsonObject search(String query, String params) {
        String kind = params == null ? null : str(cat.getAsJsonObject("searchFilters"), params);
        String q = query == null ? "" : query.toLowerCase(Locale.ROOT).trim();
        JsonArray found = new JsonArray();
        // Search is a case-insensitive substring match on titles and artist names, returned in
        // catalogue order with songs first, rather than the ranked results of the real service. An
        // empty or missing query matches every entry of the allowed kinds.
        if (kind == null || kind.equals("song"))
            for (JsonObject s : songs.values()) if (matches(q, str(s, "title"), artistName(str(s, "artistId")))) found.add(songItem(s));
        if (kind == null || kind.equals("album"))
            for (JsonObject a : albums.values()) if (matches(q, str(a, "title"), artistName(str(a, "artistId")))) found.add(albumItem(a));
        if (kind == null || kind.equals("artist"))
            for (JsonObject a : artists.values()) if (matches(q, str(a, "name"))) found.add(artistItem(a));
        if (kind == null || kind.equals("playlist"))
            for (JsonObject p : playlists.values()) if (matches(q, str(p, "title"))) found.add(playlistItem(p));
        return obj("items", found);
    }

    /** The queue for a song: its playlist when one is given, else the song followed by the rest of the catalogue. */
    private JsonObject next(String videoId, String playlistId) {
        JsonObject song = songs.get(videoId);
        if (song == null) return null;
        JsonArray queue = new JsonArray();
        JsonObject playlist = playlistId == null ? null : playlists.get(playlistId.startsWith("VL") ? playlistId.substring(2) : playlistId);
        if (playlist != null) queue = items(playlist.getAsJsonArray("songs"), "song");
        else {
            // Without a known playlist, the queue is the song followed by every other catalogue
            // song in catalogue order, not recommendations picked for the song as on the real
            // service.
            queue.add(songItem(song));
            for (JsonObject s : songs.values()) if (s != song) queue.add(songItem(s));
        }
        int index = 0;
        for (int i = 0; i < queue.size(); i++) if (videoId.equals(str(queue.get(i), "id"))) index = i;
        JsonObject answer = obj("title", str(song, "title"), "items", queue, "currentIndex", index,
                "relatedEndpoint", obj("browseId", "MPTRt_" + videoId));
        if (song.has("lyrics")) answer.add("lyricsEndpoint", obj("browseId", "MPLYt_" + videoId));
        return answer;
    }

    private JsonObject player(String videoId) {
        JsonObject song = songs.get(videoId);
        if (song == null) return obj("playabilityStatus", obj("status", "ERROR", "reason", "This song is unavailable"));
        String url = root() + "stream/" + videoId + ".wav";
        long length = wav(song).length;
        // Both itags point to the same generated WAV and report audio/wav. On the real service
        // these itags name AAC audio in an MP4 container, each a stream of its own.
        JsonArray adaptive = arr(
                obj("itag", 139, "url", url, "mimeType", "audio/wav", "bitrate", 64000, "contentLength", length, "audioQuality", "AUDIO_QUALITY_LOW"),
                obj("itag", 140, "url", url, "mimeType", "audio/wav", "bitrate", 128000, "contentLength", length, "audioQuality", "AUDIO_QUALITY_MEDIUM"));
        return obj("playabilityStatus", obj("status", "OK"),
                "streamingData", obj("formats", new JsonArray(), "adaptiveFormats", adaptive, "expiresInSeconds", "21540"),
                "videoDetails", obj("videoId", videoId, "title", str(song, "title"), "author", artistName(str(song, "artistId")),
                        "lengthSeconds", String.valueOf(song.get("duration").getAsInt())),
                "isNew", false);
    }

    private JsonObject suggestions(String input) {
        String q = input == null ? "" : input.toLowerCase(Locale.ROOT).trim();
        List<String> found = new ArrayList<>();
        for (JsonObject s : songs.values()) if (matches(q, str(s, "title")) && !found.contains(str(s, "title"))) found.add(str(s, "title"));
        for (JsonObject a : artists.values()) if (matches(q, str(a, "name")) && !found.contains(str(a, "name"))) found.add(str(a, "name"));
        JsonArray queries = new JsonArray();
        for (String s : found.subList(0, Math.min(8, found.size()))) queries.add(s);
        return obj("queries", queries);
    }

    /** The song's lyrics as transcript cue groups (one cue each). */
    private JsonObject transcript(String videoId) {
        JsonObject song = songs.get(videoId);
        if (song == null) return null;
        JsonArray groups = new JsonArray();
        if (song.has("lyrics"))
            for (JsonElement line : song.getAsJsonArray("lyrics")) {
                JsonArray l = line.getAsJsonArray();
                // Every cue gets a fixed 1000 ms duration whatever the gap to the next line, while
                // real transcripts carry each cue's own duration.
                JsonObject cue = obj("cue", obj("simpleText", l.get(1).getAsString()), "startOffsetMs", l.get(0).getAsLong(), "durationMs", 1000);
                groups.add(obj("transcriptCueGroupRenderer", obj("cues", arr(obj("transcriptCueRenderer", cue)))));
            }
        JsonObject body = obj("transcriptBodyRenderer", obj("cueGroups", groups));
        return obj("actions", arr(obj("updateEngagementPanelAction", obj("content", obj("transcriptRenderer", obj("body", body))))));
    }

    // ---- items ----

    private JsonObject songItem(JsonObject s) {
        JsonObject album = albums.get(str(s, "albumId"));
        return obj("type", "song", "id", str(s, "id"), "title", str(s, "title"), "artists", arr(artistRef(str(s, "artistId"))),
                "album", album == null ? null : obj("name", str(album, "title"), "id", str(album, "id")),
                "duration", s.get("duration").getAsInt(), "thumbnail", thumb(str(s, "id")));
    }

    private JsonObject albumItem(JsonObject a) {
        return obj("type", "album", "browseId", str(a, "id"), "playlistId", "OLAK_" + str(a, "id"), "title", str(a, "title"),
                "artists", arr(artistRef(str(a, "artistId"))), "year", a.get("year").getAsInt(), "thumbnail", thumb(str(a, "id")));
    }

    private JsonObject artistItem(JsonObject a) {
        return obj("type", "artist", "id", str(a, "id"), "title", str(a, "name"), "thumbnail", thumb(str(a, "id")));
    }

    private JsonObject playlistItem(JsonObject p) {
        return obj("type", "playlist", "id", str(p, "id"), "title", str(p, "title"), "author", obj("name", str(p, "author")),
                "songCountText", p.getAsJsonArray("songs").size() + " songs", "thumbnail", thumb(str(p, "id")));
    }

    private JsonObject artistRef(String id) {
        return obj("name", artistName(id), "id", id);
    }

    private String artistName(String id) {
        JsonObject a = artists.get(id);
        return a == null ? "" : str(a, "name");
    }

    private JsonArray items(JsonArray ids, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : ids) {
            String id = e.getAsString();
            switch (kind) {
                case "song": if (songs.containsKey(id)) out.add(songItem(songs.get(id))); break;
                case "album": if (albums.containsKey(id)) out.add(albumItem(albums.get(id))); break;
                case "artist": if (artists.containsKey(id)) out.add(artistItem(artists.get(id))); break;
                default: if (playlists.containsKey(id)) out.add(playlistItem(playlists.get(id)));
            }
        }
        return out;
    }

    /** A catalogue section {title, songs|albums|playlists: [ids]} as a page section. */
    private JsonObject section(JsonObject s, JsonObject more) {
        JsonArray list = s.has("songs") ? items(s.getAsJsonArray("songs"), "song")
                : s.has("albums") ? items(s.getAsJsonArray("albums"), "album") : items(s.getAsJsonArray("playlists"), "playlist");
        JsonObject out = titled(str(s, "title"), list);
        if (more != null) out.add("moreEndpoint", more);
        return out;
    }

    private static JsonObject titled(String title, JsonArray items) {
        return obj("title", title, "items", items);
    }

    private String thumb(String id) {
        return root() + "img/" + id + ".png";
    }

    // ---- media ----

    /** A mono 8 kHz 16-bit WAV tone as long as the song, its pitch taken from the id. */
    public static byte[] wav(JsonObject song) {
        int rate = 8000, samples = rate * song.get("duration").getAsInt();
        double freq = 220 + Math.abs(str(song, "id").hashCode() % 440);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeBytes("RIFF"); out.writeInt(Integer.reverseBytes(36 + samples * 2)); out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16)); out.writeShort(Short.reverseBytes((short) 1)); out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(rate)); out.writeInt(Integer.reverseBytes(rate * 2));
            out.writeShort(Short.reverseBytes((short) 2)); out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data"); out.writeInt(Integer.reverseBytes(samples * 2));
            for (int i = 0; i < samples; i++)
                out.writeShort(Short.reverseBytes((short) (8000 * Math.sin(2 * Math.PI * freq * i / rate))));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** An 8x8 one-colour PNG. */
    static byte[] png(int seed) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < 8; y++) {
            raw.write(0);
            for (int x = 0; x < 8; x++) { raw.write(seed >> 16); raw.write(seed >> 8); raw.write(seed); }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { raw.writeTo(d); }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.write(t); d.write(data);
        CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    // ---- http ----

    /** Sends the bytes, or the asked "bytes=a-b" part of them. */
    private static void sendRange(HttpExchange ex, byte[] body) throws IOException {
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range == null || !range.startsWith("bytes=")) { send(ex, 200, "audio/wav", body); return; }
        String[] ends = range.substring(6).split("-", -1);
        int from = ends[0].isEmpty() ? 0 : Integer.parseInt(ends[0].trim());
        int to = ends.length < 2 || ends[1].isEmpty() ? body.length - 1 : Math.min(body.length - 1, Integer.parseInt(ends[1].trim()));
        if (from >= body.length) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(body, from, part, 0, part.length);
        send(ex, 206, "audio/wav", part);
    }

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- json helpers ----

    private static String id(String path, String suffix) {
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.endsWith(suffix) ? name.substring(0, name.length() - suffix.length()) : name;
    }

    private static String gl(JsonObject req) {
        JsonObject context = req.getAsJsonObject("context");
        JsonObject client = context == null ? null : context.getAsJsonObject("client");
        String gl = client == null ? null : str(client, "gl");
        return gl == null ? "default" : gl;
    }

    private static boolean matches(String q, String... texts) {
        for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    private static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** An object from key, value pairs; values may be JsonElements, strings, numbers, booleans or null. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) continue;
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void index(String key, Map<String, JsonObject> into) {
        for (JsonElement e : cat.getAsJsonArray(key)) into.put(str(e, "id"), e.getAsJsonObject());
    }
}
