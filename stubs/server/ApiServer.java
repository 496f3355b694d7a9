package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's API server (not available): answers the app's requests on loopback, each
 * computed from data.json beside this file, and serves the PNGs that the data names. Posted replies
 * are kept in memory only.
 */
public final class ApiServer implements HttpHandler {
    private static final String DIR = "stubs/server/";
    private final JSONObject data;
    /**
     * This server's own address, for the image urls; requests are handled one at a time.
     */
    private String base;

    private ApiServer(JSONObject data) {
        this.data = data;
    }

    /**
     * Starts the server on the given port of the loopback address; port 0 takes a free one.
     */
    public static HttpServer start(int port) throws IOException, JSONException {
        String json = new String(Files.readAllBytes(Paths.get(DIR + "data.json")), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new ApiServer(new JSONObject(json)));
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        Map<String, String> params = form(uri.getRawQuery());
        boolean post = exchange.getRequestMethod().equals("POST");
        if (post) {
            params.putAll(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        this.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Object answer;
        try {
            answer = answer(uri.getPath().substring(1), post, params);
        } catch (JSONException e) {
            answer = 500;
        }
        byte[] body = new byte[0];
        int status = 200;
        if (answer instanceof Integer) {
            status = (Integer) answer;
        } else if (answer instanceof Path) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            body = Files.readAllBytes((Path) answer);
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /**
     * The JSON to send, the image file to send, or an error status.
     */
    private Object answer(String path, boolean post, Map<String, String> params) throws JSONException {
        String id = params.get("id");
        String type = params.get("type");
        JSONArray movies = this.data.getJSONArray("movies");
        switch (path) {
            case "genres":
            case "countries":
                return this.data.getJSONArray(path);
            case "movies":
                JSONArray list = new JSONArray();
                for (int i = 0; i < movies.length(); i++) {
                    JSONObject movie = movies.getJSONObject(i);
                    if (type == null || contains(movie.getJSONArray(type), id)) {
                        list.put(pick(movie, "id", "title", "video_type", "poster_url", "quality", "release_date"));
                    }
                }
                return list;
            case "details":
                for (int i = 0; i < movies.length(); i++) {
                    JSONObject movie = movies.getJSONObject(i);
                    if (movie.getString("id").equals(id) && movie.getString("video_type").equals(type)) {
                        return details(movie);
                    }
                }
                return 404;
            case "replies":
                JSONObject comment = comment(id);
                if (comment == null) {
                    return 404;
                }
                JSONArray replies = comment.getJSONArray("replies");
                String text = params.get("comments");
                if (!post) {
                    JSONArray answer = new JSONArray();
                    for (int i = 0; i < replies.length(); i++) {
                        answer.put(pick(replies.getJSONObject(i), "user_name", "user_img_url", "comments"));
                    }
                    return answer;
                } else if (text == null || text.trim().isEmpty()) {
                    return 400;
                }
                JSONObject reply = new JSONObject(this.data.getJSONObject("user").toString()).put("comments", text);
                replies.put(reply);
                return new JSONArray().put(pick(reply, "user_name", "user_img_url", "comments"));
            default:
                Path file = Paths.get(DIR, path);
                return path.matches("\\w+\\.png") && Files.exists(file) ? file : 404;
        }
    }

    private JSONObject details(JSONObject movie) throws JSONException {
        JSONArray genres = this.data.getJSONArray("genres");
        JSONArray genre = new JSONArray();
        for (int i = 0; i < genres.length(); i++) {
            JSONObject item = genres.getJSONObject(i);
            if (contains(movie.getJSONArray("genre"), item.getString("id"))) {
                genre.put(new JSONObject().put("id", item.getString("id")).put("name", item.getString("title")));
            }
        }
        JSONArray comments = movie.getJSONArray("comments");
        JSONArray list = new JSONArray();
        for (int i = 0; i < comments.length(); i++) {
            list.put(pick(comments.getJSONObject(i), "id", "user_name", "user_img_url", "comments"));
        }
        return new JSONObject().put("title", movie.getString("title")).put("genre", genre)
                .put("servers", movie.getJSONArray("servers")).put("comments", list);
    }

    private JSONObject comment(String id) throws JSONException {
        JSONArray movies = this.data.getJSONArray("movies");
        for (int i = 0; i < movies.length(); i++) {
            JSONArray comments = movies.getJSONObject(i).getJSONArray("comments");
            for (int j = 0; j < comments.length(); j++) {
                if (comments.getJSONObject(j).getString("id").equals(id)) {
                    return comments.getJSONObject(j);
                }
            }
        }
        return null;
    }

    /**
     * Copies the named keys; an image file name becomes a url on this server.
     */
    private JSONObject pick(JSONObject from, String... keys) throws JSONException {
        JSONObject to = new JSONObject();
        for (String key : keys) {
            String value = from.getString(key);
            to.put(key, key.endsWith("_url") ? this.base + value : value);
        }
        return to;
    }

    private static boolean contains(JSONArray ids, String id) throws JSONException {
        for (int i = 0; i < ids.length(); i++) {
            if (ids.getString(i).equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> params = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                String[] kv = pair.split("=", 2);
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return params;
    }
}
