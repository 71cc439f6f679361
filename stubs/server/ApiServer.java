// Stand-in for the app's API server: serves ApiService's endpoints, computing each answer from the query and
// form fields over the data of stubs/server/api.json, kept in memory; LOG is its access log.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ApiServer {
    private static final Gson GSON = new Gson();
    private static final Map<String, Object> FAILED = Map.of("status", "failed");
    public static final List<String> LOG = new ArrayList<>();
    private Map<String, List<Map<String, Object>>> db;

    public static HttpServer start(int port) throws IOException {
        ApiServer api = new ApiServer();
        api.db = GSON.fromJson(Files.readString(Path.of("stubs/server/api.json")), new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", api::handle);
        http.start();
        return http;
    }

    private void handle(HttpExchange exchange) throws IOException {
        LOG.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        Map<String, String> q = new HashMap<>();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : (exchange.getRequestURI().getRawQuery() + "&" + form).split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String path = exchange.getRequestURI().getPath();
        Object answer = answer(path.substring(path.lastIndexOf('/') + 1), q);
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Object answer(String endpoint, Map<String, String> q) {
        List<Map<String, Object>> movies = where("movies", m -> true);
        Map<String, Object> user;
        switch (endpoint) {
            case "category.php":
                return page(db.get("categories"), q);
            case "m_by_new.php":
                movies.sort(Comparator.comparing(m -> (String) m.get("date"), Comparator.reverseOrder()));
                return page(movies, q);
            case "m_by_pop.php":
                movies.sort(Comparator.comparing(m -> -(Double) m.get("views")));
                return page(movies, q);
            case "m_by_recomended.php":
                return page(where("movies", has("recommended", true)), q);
            case "m_by_cat.php":
                return page(where("movies", has("category_name", q.get("category_name"))), q);
            case "m_by_search.php":
                String text = q.getOrDefault("q", "").toLowerCase(Locale.ROOT);
                return page(where("movies", m -> ((String) m.get("title")).toLowerCase(Locale.ROOT).contains(text)), q);
            case "m_by_fav.php":
                user = user("id", q.get("user_id"));
                List<?> favourites = user == null ? List.of() : (List<?>) user.get("favourites");
                return page(where("movies", m -> favourites.contains(m.get("id"))), q);
            case "m_by_cat_random.php":
                movies = where("movies", has("category_name", q.get("category_name")));
                // falls through: random order, of that category only
            case "m_by_rand.php":
                Collections.shuffle(movies);
                return page(movies, q);
            case "data_movie.php":
                return where("movies", has("id", q.get("id"))).stream().findFirst().orElse(null);
            case "load_comments_en.php":
                return page(where("comments", has("aid", q.get("aid")).and(c -> !c.containsKey("reply_to"))), q);
            case "load_comments_reply_en.php":
                return page(where("comments", has("reply_to", q.get("kid"))), q);
            case "data_user.php":
                user = user("id", q.get("id"));
                return user == null || q.containsKey("token") && !q.get("token").equals(user.get("token")) ? FAILED : shown(user);
            case "login.php":
                user = user("email", q.get("email"));
                return user == null || !user.get("password").equals(q.get("password")) ? FAILED : shown(user);
            case "register.php":
                return user("email", q.get("email")) != null ? FAILED : shown(added(q));
            case "fb_login.php":
                user = user("fb_id", q.get("fb_id"));
                return shown(user != null ? user : added(q));
            case "get_invoice.php":
                q.put("limit", "2"); // its own page size
                return page(where("invoices", has("user_id", q.get("user_id"))), q);
            default:
                return null;
        }
    }

    private List<Map<String, Object>> where(String table, Predicate<Map<String, Object>> test) {
        return db.get(table).stream().filter(test).collect(Collectors.toList());
    }

    private static Predicate<Map<String, Object>> has(String field, Object value) {
        return row -> value != null && value.equals(row.get(field));
    }

    private Map<String, Object> user(String field, String value) {
        return where("users", has(field, value)).stream().findFirst().orElse(null);
    }

    private Map<String, Object> added(Map<String, String> q) {
        Map<String, Object> user = new HashMap<>(q);
        user.keySet().retainAll(List.of("name", "email", "gender", "password", "fb_id"));
        user.put("id", String.valueOf(db.get("users").size() + 1));
        user.put("token", UUID.randomUUID().toString());
        user.put("favourites", List.of());
        db.get("users").add(user);
        return user;
    }

    private static Map<String, Object> shown(Map<String, Object> user) {
        Map<String, Object> copy = new HashMap<>(user);
        copy.remove("password");
        copy.put("status", "ok");
        return copy;
    }

    private static Map<String, Object> page(List<Map<String, Object>> items, Map<String, String> q) {
        int limit = q.containsKey("limit") ? Integer.parseInt(q.get("limit")) : items.size();
        int from = Math.min((Integer.parseInt(q.getOrDefault("page", "1")) - 1) * limit, items.size());
        int to = Math.min(from + limit, items.size());
        return Map.of("status", "ok", "count", to - from, "count_total", items.size(), "data", items.subList(from, to));
    }
}
