// Stand-in for the app's servers (ad config, promoted apps, install counter, content API, music,
// feedback and reports): one JDK HttpServer on a free loopback port, serving the data files in
// stubs/server/data. "{server}" in a data file becomes this server's address.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocalServer {

    public static final File DATA = new File(System.getProperty("localserver.data", "stubs/server/data"));

    public final String address;
    /** The ad config answered by get_chitrakas.php; a test may put another in its place. */
    public volatile String adConfig;
    /** How long get_chitrakas.php waits before it answers, in ms (a slow network, for tests). */
    public volatile long adConfigDelay;
    /** Likes counted per effect id. */
    public final Map<String, Integer> likes = new ConcurrentHashMap<>();
    /** Posted forms, in order: feedback, reports, install pings. */
    public final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> installs = Collections.synchronizedList(new ArrayList<>());
    /** Paths under /files/ that answer 404, for tests of failed downloads. */
    public final List<String> missing = Collections.synchronizedList(new ArrayList<>());

    public LocalServer() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
        adConfig = read("adconfig.json");
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public String read(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DATA, name).toPath()), StandardCharsets.UTF_8)
                .replace("{server}", address);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        Map<String, String> form = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        try {
            switch (path) {
                case "/adservice/get_chitrakas.php":
                    Thread.sleep(adConfigDelay);
                    json(exchange, adConfig);
                    return;
                case "/localadservice/get6ads.php":
                    json(exchange, read("apps.json"));
                    return;
                case "/localadservice/updatedownloadcount.php":
                    installs.add(form);
                    json(exchange, "{\"success\":1}");
                    return;
                case "/public/feedback.php":
                    feedback.add(form);
                    json(exchange, "[]");
                    return;
                case "/public/reportspam.php":
                    reports.add(form);
                    json(exchange, "[]");
                    return;
                case "/public/api/musics":
                    json(exchange, read("music.json"));
                    return;
                case "/api/catagories":
                    json(exchange, read("categories.json"));
                    return;
                case "/api/frames":
                    json(exchange, frames(query.get("Catagory")));
                    return;
                case "/api/like":
                    likes.merge(query.get("U_id"), 1, Integer::sum);
                    json(exchange, "{\"success\":true}");
                    return;
                default:
                    file(exchange, path);
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The effects of one category, with their like counts. */
    private String frames(String category) throws Exception {
        JSONArray all = new JSONObject(read("effects.json")).getJSONArray("data");
        JSONArray data = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject effect = all.getJSONObject(i);
            if (effect.getString("Catagory").equals(category)) {
                effect.put("Likes", String.valueOf(likes.getOrDefault(effect.getString("id"), 0)));
                data.put(effect);
            }
        }
        return new JSONObject().put("success", true).put("data", data).toString();
    }

    private void file(HttpExchange exchange, String path) throws IOException {
        File file = new File(DATA, path);
        if (!path.startsWith("/files/") || path.contains("..") || !file.isFile() || missing.contains(path)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".mp3") ? "audio/mpeg"
                : name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void json(HttpExchange exchange, String body) throws IOException {
        send(exchange, 200, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
