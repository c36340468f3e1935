/*
 * Stand-in for the app's backend API, a small working HTTP server for this machine. It speaks the
 * client's protocol: POST bodies are AES-CBC encrypted with the key derived from the app's key
 * resource and the session key (x-token header) as IV, Base64-encoded and signed with HMAC-SHA256
 * (X-Yolo-Auth); every call carries the credential (Authorization). Replies are the envelope
 * {"error", "msg", "data"}, encrypted the same way for POSTs. Its data lives in stubs/backend/data.
 *
 * Run: java -cp <test classes and Gson> stub.backend.StubBackend [port] [project dir]
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubBackend {

    /** An endpoint: gets the decoded request (JSON body or query parameters), returns the reply. */
    public interface Handler {
        JsonObject handle(JsonObject request);
    }

    private static final Gson GSON = new Gson();

    private final File projectDir;
    private final String appKey;
    private final String credential;
    private final byte[] aesKey;
    private final Map<String, Handler> handlers = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final AtomicInteger visitors = new AtomicInteger(100000);
    private HttpServer server;

    public StubBackend(File projectDir) throws IOException {
        this.projectDir = projectDir;
        JsonObject config = readData("server.json");
        appKey = config.get("app_key").getAsString();
        credential = config.get("credential").getAsString();
        aesKey = deriveKey(Files.readAllBytes(new File(projectDir, config.get("key_file").getAsString()).toPath()));
        handlers.put("/login/visitor", this::loginVisitor);
        handlers.put("/install_call", this::installCall);
        handlers.put("/goddo/block_white_list", this::blockWhiteList);
        handlers.put("/hi", request -> ok(obj("ts", System.currentTimeMillis() / 1000)));
        handlers.put("/usage/user", request -> ok(null));
        handlers.put("/telsavio/creatives", this::telsavioCreatives);
        handlers.put("/telsavio/ad_action", request -> ok(null));
        CloudEndpoints.register(this);
        VipEndpoints.register(this);
        ScreensEndpoints.register(this);
        RegionsEndpoints.register(this);
    }

    /** Adds or replaces an endpoint. */
    public void handle(String path, Handler handler) {
        handlers.put(path, handler);
    }

    /** Starts on the port (0 picks a free one) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.createContext("/img/", this::serveImage);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** How often the path was called with a valid request. */
    public int count(String path) {
        int n = 0;
        for (String call : calls) {
            n += call.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** The token the server holds for a visitor, or null. */
    public String tokenOf(String uid) {
        return tokens.get(uid);
    }

    public JsonObject readData(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(
                new File(projectDir, "stubs/backend/data/" + name).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- endpoints

    private JsonObject loginVisitor(JsonObject request) {
        String uid = String.valueOf(visitors.incrementAndGet());
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(uid, token);
        JsonObject data = obj("uid", uid);
        data.addProperty("token", token);
        data.add("profile", obj("is_visitor", true));
        return ok(data);
    }

    private JsonObject installCall(JsonObject request) {
        String cnl = string(request, "cnl");
        return ok(obj("cnl", cnl.isEmpty() ? "gp" : cnl));
    }

    private JsonObject blockWhiteList(JsonObject request) {
        try {
            JsonObject list = readData("block_white_list.json");
            String lang = string(request, "lang");
            String country = lang.contains("_") ? lang.substring(0, lang.indexOf('_')) : "";
            int type = list.get("default_type").getAsInt();
            if (contains(list.getAsJsonArray("blocked_countries"), country)
                    || contains(list.getAsJsonArray("blocked_mcc"), string(request, "mcc"))) {
                type = 9;
            } else if (contains(list.getAsJsonArray("white_countries"), country)) {
                type = 0;
            }
            return ok(obj("type", type));
        } catch (IOException e) {
            return error(3, "server error");
        }
    }

    /**
     * The house ads: every creative of the data file, at most "count" of them. Their image paths
     * ("/img/...") become URLs of this server.
     */
    private JsonObject telsavioCreatives(JsonObject request) {
        try {
            JsonArray all = readData("telsavio_creatives.json").getAsJsonArray("creatives");
            String count = string(request, "count");
            int max = count.isEmpty() ? all.size() : Math.min(all.size(), Integer.parseInt(count));
            JsonArray creatives = new JsonArray();
            for (int i = 0; i < max; i++) {
                for (Map.Entry<String, JsonElement> field : all.get(i).getAsJsonObject().entrySet()) {
                    if (field.getValue().getAsJsonPrimitive().isString() && field.getValue().getAsString().startsWith("/img/")) {
                        field.setValue(new JsonPrimitive(baseUrl() + field.getValue().getAsString()));
                    }
                }
                creatives.add(all.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("creatives", creatives);
            return ok(data);
        } catch (IOException | NumberFormatException e) {
            return error(3, "server error");
        }
    }

    // ---- protocol

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Handler handler = handlers.get(path);
        if (handler == null) {
            reply(exchange, 404, null, "{}");
            return;
        }
        if (!credential.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            reply(exchange, 403, null, "{}");
            return;
        }
        JsonObject request;
        String sessionKey = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            sessionKey = exchange.getRequestHeaders().getFirst("x-token");
            String signature = exchange.getRequestHeaders().getFirst("X-Yolo-Auth");
            if (sessionKey == null || signature == null || !signature.equals(hmac(body))) {
                reply(exchange, 403, null, "{}");
                return;
            }
            request = JsonParser.parseString(aes(Cipher.DECRYPT_MODE, sessionKey, body)).getAsJsonObject();
            String uid = string(request, "uid");
            if (!uid.isEmpty() && !string(request, "token").equals(tokens.get(uid))) {
                calls.add(path);
                reply(exchange, 200, sessionKey, GSON.toJson(error(24, "token expired")));
                return;
            }
        } else {
            request = new JsonObject();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        request.addProperty(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
        }
        calls.add(path);
        reply(exchange, 200, sessionKey, GSON.toJson(handler.handle(request)));
    }

    /** The creatives' images, PNG files of the data folder, served as an image host does: no credential. */
    private void serveImage(HttpExchange exchange) throws IOException {
        File image = new File(projectDir, "stubs/backend/data/" + new File(exchange.getRequestURI().getPath()).getName());
        if (!image.isFile()) {
            reply(exchange, 404, null, "{}");
            return;
        }
        byte[] bytes = Files.readAllBytes(image.toPath());
        exchange.getResponseHeaders().add("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void reply(HttpExchange exchange, int status, String sessionKey, String json) throws IOException {
        String body = json;
        if (sessionKey != null) {
            exchange.getResponseHeaders().add("x-token", sessionKey);
            body = aes(Cipher.ENCRYPT_MODE, sessionKey, json);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Encrypts to Base64 text, or decrypts Base64 text. */
    private String aes(int mode, String iv, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    private String hmac(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return hex(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The AES key as the client derives it: one hex digit from the low bits of every four bytes, hashed with MD5. */
    static byte[] deriveKey(byte[] raw) throws IOException {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i + 3 < raw.length; i += 4) {
            int value = (raw[i] & 1) << 3 | (raw[i + 1] & 1) << 2 | (raw[i + 2] & 1) << 1 | (raw[i + 3] & 1);
            digits.append(Integer.toHexString(value));
        }
        try {
            return hex(MessageDigest.getInstance("MD5").digest(digits.toString().getBytes(StandardCharsets.UTF_8)))
                    .getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    // ---- helpers

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        return in.readAllBytes();
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject reply = error(0, "ok");
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    public static JsonObject error(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", code);
        reply.addProperty("msg", msg);
        return reply;
    }

    public static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        o.add(key, GSON.toJsonTree(value));
        return o;
    }

    public static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File dir = new File(args.length > 1 ? args[1] : ".");
        StubBackend backend = new StubBackend(dir);
        System.out.println("stub backend at " + backend.start(port));
        Thread.currentThread().join();
    }
}
