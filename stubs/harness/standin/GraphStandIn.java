/*
 * Stand-in for the Facebook Graph API server, which can't be reached here. It is not Facebook's
 * server: a small JDK HttpServer on 127.0.0.1 that serves the page's posts and events and the users
 * of stubs/graph-data.json, pages the feed by limit and until (inclusive; time-based, so every feed
 * page that holds posts carries paging.next and only an empty one has none) and the events by the
 * after cursor (no next on the last page), records RSVPs in memory, and answers the SDK's own /me
 * and app-settings requests and the image URLs of the data. An unknown token or object gets a Graph
 * error body.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

public final class GraphStandIn {
    private static final String BASE = "https://graph.facebook.com/v2.5";
    private static final Pattern FORM_FIELD =
            Pattern.compile("name=\"([^\"]+)\"\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n([^\\r]*)\\r\\n");

    private final HttpServer server;
    private final JsonObject data;

    private GraphStandIn(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server over a fresh copy of the data file. */
    public static GraphStandIn start(File dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        return new GraphStandIn(JsonParser.parseString(json).getAsJsonObject());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The event with this id as the server holds it now, RSVPs included, or null. */
    public synchronized JsonObject event(String id) {
        for (JsonElement event : data.getAsJsonArray("events")) {
            if (event.getAsJsonObject().get("id").getAsString().equals(id)) {
                return event.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/").replaceFirst("^/v2\\.5", "");
            Map<String, String> params = params(exchange);
            String[] parts = path.substring(1).split("/");
            // Picture requests get the PNG directly with status 200, whereas the Graph API's
            // picture edge answers with a redirect to the image by default.
            if (parts[0].equals("images") || parts.length == 2 && parts[1].equals("picture")) {
                image(exchange, path);
            } else if (path.equals("/" + data.getAsJsonObject("app").get("id").getAsString())) {
                send(exchange, 200, data.getAsJsonObject("app"));
            } else {
                JsonObject user = user(params.get("access_token"));
                if (user == null) {
                    error(exchange, "Invalid OAuth access token.", "OAuthException", 190);
                } else if (path.equals("/me")) {
                    JsonObject me = new JsonObject();
                    me.add("id", user.get("id"));
                    me.add("name", user.get("name"));
                    send(exchange, 200, me);
                } else if (parts.length == 2 && parts[0].equals(pageId()) && parts[1].equals("feed")) {
                    send(exchange, 200, feed(params));
                } else if (parts.length == 2 && parts[0].equals(pageId()) && parts[1].equals("events")) {
                    send(exchange, 200, events(params));
                } else if (parts.length == 2 && exchange.getRequestMethod().equals("POST")
                        && parts[1].matches("attending|maybe|declined") && event(parts[0]) != null) {
                    rsvp(event(parts[0]), parts[1], user);
                    JsonObject success = new JsonObject();
                    success.addProperty("success", true);
                    send(exchange, 200, success);
                } else {
                    error(exchange, "Unsupported " + exchange.getRequestMethod().toLowerCase()
                            + " request. Object with ID '" + parts[0] + "' does not exist", "GraphMethodException", 100);
                }
            }
        } catch (Exception e) {
            error(exchange, String.valueOf(e), "GraphMethodException", 1);
        } finally {
            exchange.close();
        }
    }

    /** Query parameters, then those of a form body (gzipped or not), URL-decoded. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length > 0 && "gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            body = readAll(new GZIPInputStream(new ByteArrayInputStream(body)));
        }
        String text = new String(body, StandardCharsets.UTF_8);
        Matcher field = FORM_FIELD.matcher(text);
        while (field.find()) {
            params.put(field.group(1), field.group(2));
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            decode(text, params);
        }
        decode(exchange.getRequestURI().getRawQuery(), params);
        return params;
    }

    private static void decode(String query, Map<String, String> params) throws IOException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private String pageId() {
        return data.getAsJsonObject("page").get("id").getAsString();
    }

    private JsonObject user(String token) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("token").getAsString().equals(token)) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    /** Posts from the first one created at or before "until", "limit" of them (25 by default). */
    private JsonObject feed(Map<String, String> params) throws Exception {
        JsonArray posts = data.getAsJsonArray("feed");
        int limit = Integer.parseInt(params.getOrDefault("limit", "25"));
        int start = 0;
        if (params.containsKey("until")) {
            long until = Long.parseLong(params.get("until"));
            while (start < posts.size() && seconds(posts.get(start)) > until) {
                start++;
            }
        }
        JsonArray page = slice(posts, start, limit);
        JsonObject paging = new JsonObject();
        if (page.size() > 0) {
            JsonObject last = page.get(page.size() - 1).getAsJsonObject();
            paging.addProperty("next", next("feed", params, limit) + "&until=" + seconds(last) + "&__paging_token=" + cursor(last));
        }
        return result(page, paging);
    }

    /** Events after the one named by the "after" cursor, "limit" of them (25 by default). */
    private JsonObject events(Map<String, String> params) throws IOException {
        JsonArray events = data.getAsJsonArray("events");
        int limit = Integer.parseInt(params.getOrDefault("limit", "25"));
        int start = 0;
        if (params.containsKey("after")) {
            while (start < events.size() && !cursor(events.get(start)).equals(params.get("after"))) {
                start++;
            }
            start++;
        }
        JsonArray page = slice(events, start, limit);
        JsonObject paging = new JsonObject();
        if (page.size() > 0) {
            JsonObject cursors = new JsonObject();
            cursors.addProperty("before", cursor(page.get(0)));
            cursors.addProperty("after", cursor(page.get(page.size() - 1)));
            paging.add("cursors", cursors);
        }
        if (start + limit < events.size()) {
            paging.addProperty("next", next("events", params, limit) + "&after=" + cursor(page.get(page.size() - 1)));
        }
        return result(page, paging);
    }

    private static JsonArray slice(JsonArray items, int start, int limit) {
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(start + limit, items.size()); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /** The next page's URL up to its position parameter, in the layout the app splits on "&". */
    private String next(String edge, Map<String, String> params, int limit) throws IOException {
        return BASE + "/" + pageId() + "/" + edge + "?fields=" + encode(params.get("fields")) + "&limit=" + limit
                + "&format=json&access_token=" + encode(params.get("access_token"));
    }

    /** Moves the user into the event's list for this answer, out of the other two. */
    private static void rsvp(JsonObject event, String edge, JsonObject user) {
        String[] edges = {"attending", "maybe", "declined"};
        String[] statuses = {"attending", "unsure", "declined"};
        for (int i = 0; i < edges.length; i++) {
            if (!event.has(edges[i])) {
                event.add(edges[i], new JsonObject());
            }
            JsonObject list = event.getAsJsonObject(edges[i]);
            JsonArray people = new JsonArray();
            if (list.has("data")) {
                for (JsonElement person : list.getAsJsonArray("data")) {
                    if (!person.getAsJsonObject().get("id").equals(user.get("id"))) {
                        people.add(person);
                    }
                }
            }
            if (edges[i].equals(edge)) {
                JsonObject entry = new JsonObject();
                entry.add("id", user.get("id"));
                entry.add("name", user.get("name"));
                entry.addProperty("rsvp_status", statuses[i]);
                people.add(entry);
            }
            list.add("data", people);
        }
    }

    private static JsonObject result(JsonArray page, JsonObject paging) {
        JsonObject result = new JsonObject();
        result.add("data", page);
        result.add("paging", paging);
        return result;
    }

    private static long seconds(JsonElement post) throws Exception {
        String created = post.getAsJsonObject().get("created_time").getAsString();
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(created).getTime() / 1000;
    }

    private static String cursor(JsonElement item) {
        String id = item.getAsJsonObject().get("id").getAsString();
        return Base64.getUrlEncoder().withoutPadding().encodeToString(id.getBytes(StandardCharsets.UTF_8));
    }

    private static String encode(String value) throws IOException {
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }

    /** A solid PNG whose colour comes from the image's path. */
    private static void image(HttpExchange exchange, String path) throws IOException {
        // Every image is 48 by 32 pixels, whatever width and height the data reports for it; Graph
        // API image URLs serve files whose size matches the reported dimensions.
        BufferedImage image = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        reply(exchange, 200, png.toByteArray());
    }

    private static void error(HttpExchange exchange, String message, String type, int code) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", type);
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        send(exchange, 400, body);
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        reply(exchange, status, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
