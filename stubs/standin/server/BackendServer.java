// Stand-in for the app's backend (the server behind Constants.URL), which cannot be had here: a small HTTP server
// on 127.0.0.1 (the JDK's com.sun.net.httpserver) that checks each request's signature and time, registers devices
// as users, serves the stored configurations, weather records and users' coins/VIP, and keeps its state in a file.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.daldania.fastcleaner.model.HkInfo;
import com.daldania.fastcleaner.model.LockConfig;
import com.daldania.fastcleaner.model.ModuleConfig;
import com.daldania.network.utils.NetworkUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Serves a small JSON API on the loopback address from one state object, read from the file or
 * seeded, and written back after each change it makes. Requests run one at a time under the
 * server's lock. Apart from weather/page, each request must carry a time within TIME_WINDOW of the
 * server clock and a sign equal to one recomputed with NetworkUtil.getNetSign, or it gets 409 or
 * 403. register hands out an "id.secret" token that later Authorization headers present. Routes
 * are chosen by method and path, the API's replies are JSON envelopes of code, msg and data, and a
 * RuntimeException becomes a 400.
 */
public class BackendServer {

    /** Seconds a request's signed time may differ from this server's clock before it gets 409. */
    public static final long TIME_WINDOW = 300;
    private static final String[] SIGNED = {"nonce", "time", "c_id", "version_code", "os_version", "app_id"};

    private final HttpServer http;
    private final File file;
    private final JSONObject state;

    /** Port 0 takes a free one. The state file is read when it exists, else seeded. */
    public BackendServer(int port, File file) throws IOException {
        this.file = file;
        state = file.exists() ? JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                Feature.OrderedField) : seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0,
                new File(args.length > 1 ? args[1] : "backend-state.json"));
        server.start();
        System.out.println(server.url());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Adds coins to a registered user; only a test or an operator calls this, no request can. */
    public synchronized void addCoins(int userId, int coins) {
        user(userId).put("coin", user(userId).getIntValue("coin") + coins);
        save();
    }

    private JSONObject user(int userId) {
        return state.getJSONObject("users").getJSONObject(String.valueOf(userId));
    }

    private static JSONObject seed() {
        JSONObject state = new JSONObject(true);
        state.put("next_user_id", 1);
        state.put("users", new JSONObject(true));
        JSONObject configs = new JSONObject(true);
        for (int position : new int[]{1, 9, 10}) {
            configs.put(String.valueOf(position), JSON.toJSON(new ModuleConfig()));
        }
        configs.put("3", JSON.toJSON(new LockConfig()));
        configs.put("6", JSON.toJSON(new HkInfo()));
        state.put("configs", configs);
        state.put("vip_exchange_coin", 100);
        state.put("vip_exchange_time", 1);
        JSONArray weather = new JSONArray();
        weather.add(JSON.parseObject("{\"city\":\"北京\",\"lon\":116.40,\"lat\":39.90,\"tmp\":\"18\",\"cond_txt\":\"晴\"}"));
        weather.add(JSON.parseObject("{\"city\":\"上海\",\"lon\":121.47,\"lat\":31.23,\"tmp\":\"22\",\"cond_txt\":\"多云\"}"));
        state.put("weather", weather);
        state.put("feature_log", new JSONArray());
        state.put("releases", new JSONArray());
        return state;
    }

    private void save() {
        try {
            Files.write(file.toPath(), JSON.toJSONString(state, SerializerFeature.PrettyFormat).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(readAll(exchange), StandardCharsets.UTF_8);
            if (path.equals("weather/page")) {
                weatherPage(exchange, query.get("city"));
                return;
            }
            long now = System.currentTimeMillis() / 1000;
            String time = query.get("time");
            if (time == null || !time.matches("-?\\d+") || Math.abs(Long.parseLong(time) - now) > TIME_WINDOW) {
                reply(exchange, 409, 409, "time outside the accepted window", null);
                return;
            }
            if (!sign(exchange, query, body).equals(query.get("sign"))) {
                reply(exchange, 403, 403, "bad sign", null);
                return;
            }
            int userId = userId(exchange.getRequestHeaders().getFirst("Authorization"));
            String route = exchange.getRequestMethod() + " " + path;
            switch (route) {
                case "POST user/register":
                    reply(exchange, 200, 200, "ok", register(JSON.parseObject(body)));
                    return;
                case "POST module/feature/log":
                    JSONObject log = JSON.parseObject(body);
                    JSONObject entry = new JSONObject(true);
                    entry.put("user", userId);
                    entry.put("type", log.get("type"));
                    entry.put("devices", devices(log.getString("devices")));
                    entry.put("time", now);
                    state.getJSONArray("feature_log").add(entry);
                    save();
                    reply(exchange, 200, 200, "ok", null);
                    return;
                case "GET module/config":
                    Object config = state.getJSONObject("configs").get(query.get("position"));
                    reply(exchange, 200, config == null ? 404 : 200, config == null ? "no config at this position" : "ok", config);
                    return;
                case "GET weather/now":
                    reply(exchange, 200, 200, "ok", weather(query.get("lon"), query.get("lat")));
                    return;
                case "GET user/info":
                case "POST user/coin/exchange":
                    if (userId == 0) {
                        reply(exchange, 401, 401, "not registered", null);
                    } else if (route.startsWith("POST") && !exchangeCoins(user(userId), now)) {
                        reply(exchange, 200, 402, "not enough coins", null);
                    } else {
                        reply(exchange, 200, 200, "ok", userInfo(user(userId)));
                    }
                    return;
                case "POST system/process":
                    reply(exchange, 200, 200, "ok", release(Integer.parseInt(query.get("version_code"))));
                    return;
                default:
                    reply(exchange, 404, 404, "no such path", null);
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, 400, String.valueOf(e), null);
        }
    }

    /**
     * The client's rule: a JSON POST signs its body with the six fields added, as Android's org.json prints it;
     * any other request signs its query (the six fields included) as sorted "k=v" pairs.
     */
    private static String sign(HttpExchange exchange, Map<String, String> query, String body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (exchange.getRequestMethod().equals("POST") && type != null && type.matches("[^;]*/json\\b.*")) {
            JSONObject json = JSON.parseObject(body, Feature.OrderedField);
            for (String key : SIGNED) {
                json.put(key, key.equals("app_id") ? (Object) Integer.valueOf(query.get(key)) : query.get(key));
            }
            return NetworkUtil.getNetSign(androidJson(json));
        }
        Map<String, String> signed = new HashMap<>(query);
        signed.remove("sign");
        return NetworkUtil.getNetSign(signed);
    }

    /** JSON text as Android's org.json writes it: no spaces, "/" escaped, integral numbers without a fraction. */
    private static String androidJson(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(androidJson(String.valueOf(entry.getKey())))
                        .append(':').append(androidJson(entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(androidJson(item));
            }
            return out.append(']').toString();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            long l = ((Number) value).longValue();
            return d == (double) l ? Long.toString(l) : Double.toString(d);
        }
        if (!(value instanceof String)) {
            return String.valueOf(value);
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : ((String) value).toCharArray()) {
            switch (c) {
                case '"': case '\\': case '/': out.append('\\').append(c); break;
                case '\t': out.append("\\t"); break;
                case '\b': out.append("\\b"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\f': out.append("\\f"); break;
                default: out.append(c <= 0x1F ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return out.append('"').toString();
    }

    /** The user a token "&lt;id&gt;.&lt;secret&gt;" names when its secret matches; 0 otherwise. */
    private int userId(String token) {
        if (token == null || !token.matches("\\d+\\..+")) {
            return 0;
        }
        String id = token.substring(0, token.indexOf('.'));
        JSONObject user = state.getJSONObject("users").getJSONObject(id);
        return user != null && token.equals(id + "." + user.getString("secret")) ? Integer.parseInt(id) : 0;
    }

    private JSONObject register(JSONObject request) {
        String deviceId = request.getString("device_id");
        JSONObject users = state.getJSONObject("users");
        String id = null;
        for (String key : users.keySet()) {
            if (users.getJSONObject(key).getString("device_id").equals(deviceId)) {
                id = key;
            }
        }
        if (id == null) {
            id = String.valueOf(state.getIntValue("next_user_id"));
            state.put("next_user_id", Integer.parseInt(id) + 1);
            JSONObject user = new JSONObject(true);
            user.put("device_id", deviceId);
            user.put("secret", UUID.randomUUID().toString().replace("-", ""));
            user.put("coin", 0);
            user.put("vip_expire", 0L);
            users.put(id, user);
        }
        users.getJSONObject(id).put("app_channel", request.get("app_channel"));
        users.getJSONObject(id).put("devices", devices(request.getString("devices")));
        save();
        JSONObject login = new JSONObject(true);
        login.put("token", id + "." + users.getJSONObject(id).getString("secret"));
        return login;
    }

    private static JSONObject devices(String base64) {
        return base64 == null ? null : JSON.parseObject(new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8));
    }

    /** coin ≥ vip_exchange_coin buys vip_exchange_time days of VIP, counted on from now or from a VIP still running. */
    private boolean exchangeCoins(JSONObject user, long now) {
        int cost = state.getIntValue("vip_exchange_coin");
        if (user.getIntValue("coin") < cost) {
            return false;
        }
        user.put("coin", user.getIntValue("coin") - cost);
        user.put("vip_expire", Math.max(now, user.getLongValue("vip_expire")) + state.getLongValue("vip_exchange_time") * 86400);
        save();
        return true;
    }

    private JSONObject userInfo(JSONObject user) {
        JSONObject info = new JSONObject(true);
        info.put("coin", user.getIntValue("coin"));
        info.put("vip_expire", user.getLongValue("vip_expire"));
        info.put("vip_exchange_coin", state.getLongValue("vip_exchange_coin"));
        info.put("vip_exchange_time", state.getLongValue("vip_exchange_time"));
        return info;
    }

    /** The newest stored release above the caller's version; without one, the caller's own version. */
    private JSONObject release(int versionCode) {
        JSONObject newest = new JSONObject(true);
        newest.put("version_code", versionCode);
        for (Object item : state.getJSONArray("releases")) {
            if (((JSONObject) item).getIntValue("version_code") > newest.getIntValue("version_code")) {
                newest = (JSONObject) item;
            }
        }
        return newest;
    }

    /** The stored record nearest to lon/lat, with a link to its page on this server. */
    private JSONObject weather(String lon, String lat) {
        double x = Double.parseDouble(lon);
        double y = Double.parseDouble(lat);
        JSONObject nearest = null;
        for (Object item : state.getJSONArray("weather")) {
            JSONObject record = (JSONObject) item;
            if (nearest == null || distance(record, x, y) < distance(nearest, x, y)) {
                nearest = record;
            }
        }
        if (nearest == null) {
            return null;
        }
        JSONObject info = new JSONObject(true);
        info.putAll(nearest);
        info.put("link", url() + "weather/page?city=" + encode(nearest.getString("city")));
        return info;
    }

    private static double distance(JSONObject record, double lon, double lat) {
        double dx = (record.getDoubleValue("lon") - lon) * Math.cos(Math.toRadians(lat));
        double dy = record.getDoubleValue("lat") - lat;
        return dx * dx + dy * dy;
    }

    private void weatherPage(HttpExchange exchange, String city) throws IOException {
        for (Object item : state.getJSONArray("weather")) {
            JSONObject record = (JSONObject) item;
            if (record.getString("city").equals(city)) {
                String page = "<html><head><meta charset=\"utf-8\"></head><body><h1>" + city + "</h1><p>"
                        + record.getString("tmp") + "°C " + record.getString("cond_txt") + "</p></body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page);
                return;
            }
        }
        send(exchange, 404, "text/html; charset=utf-8", "<html><body>no record</body></html>");
    }

    private static void reply(HttpExchange exchange, int status, int code, String msg, Object data) throws IOException {
        JSONObject envelope = new JSONObject(true);
        envelope.put("code", code);
        envelope.put("msg", msg);
        envelope.put("data", data);
        send(exchange, status, "application/json; charset=utf-8", JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = exchange.getRequestBody().read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Query parameters, decoded; a repeated name keeps its last value, as the client's signed map does. */
    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
