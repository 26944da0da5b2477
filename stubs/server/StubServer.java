// Stand-in of the app's server (not the real service): a small HTTP server on 127.0.0.1 that answers the
// app's Retrofit endpoints from in-memory data seeded from seed.json beside this file.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Start with {@code StubServer server = StubServer.start(0);}, point the app's base URL at
 * {@link #baseUrl()}, stop with {@link #stop()}. Answers use the envelope the app reads:
 * {@code {code, msg, data}}, code "0200" on success.
 */
public final class StubServer {
    public static final String OK = "0200";
    /** Code answered when a call that needs a signed-in member carries no valid accessToken. */
    public static final String NOT_LOGGED_IN = "0401";

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final Random random = new Random();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** The in-memory data, seeded from seed.json; endpoints read and change it. */
    final JsonObject db;
    private final HttpServer http;

    interface Route {
        JsonObject handle(Req q);
    }

    /** One request: path, body fields (JSON body, form fields, multipart text parts and query merged) and the signed-in member. */
    static final class Req {
        public final String path;
        public final JsonObject body;
        public final Headers headers;
        JsonObject member;

        Req(String path, JsonObject body, Headers headers) {
            this.path = path;
            this.body = body;
            this.headers = headers;
        }

        /** First non-empty value among the given body keys, or null. */
        public String s(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                if (e != null && !e.isJsonNull()) {
                    String v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                    if (!v.isEmpty()) return v;
                }
            }
            return null;
        }

        public int i(int def, String... keys) {
            String v = s(keys);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    private StubServer(int port, JsonObject seed) throws IOException {
        db = seed;
        Routes.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.start();
        fill(db);
    }

    /** Seed strings may hold {base} (this server's base URL), {today}, {yesterday}, {year}, {month} (yyyyMM) and {monthDay} (MM-dd). */
    private void fill(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) en.setValue(new JsonPrimitive(fill(v.getAsString())));
                else fill(v);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement v = a.get(i);
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) a.set(i, new JsonPrimitive(fill(v.getAsString())));
                else fill(v);
            }
        }
    }

    private String fill(String v) {
        if (v.indexOf('{') < 0) return v;
        LocalDate d = LocalDate.now();
        return v.replace("{base}", baseUrl()).replace("{today}", d.toString()).replace("{yesterday}", d.minusDays(1).toString())
                .replace("{year}", String.valueOf(d.getYear())).replace("{month}", d.format(DateTimeFormatter.ofPattern("yyyyMM")))
                .replace("{monthDay}", d.format(DateTimeFormatter.ofPattern("MM-dd")));
    }

    /** Starts on the given port (0 = any free port) with the data of stubs/server/seed.json. */
    public static StubServer start(int port) {
        return start(port, loadSeed());
    }

    /** Starts on the given port with the given data (same shape as seed.json). */
    public static StubServer start(int port, JsonObject seed) {
        try {
            return new StubServer(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    /** seed.json from the class path (server/seed.json) or else from stubs/server/seed.json under the working directory. */
    public static JsonObject loadSeed() {
        try {
            InputStream in = StubServer.class.getResourceAsStream("/server/seed.json");
            if (in == null) in = Files.newInputStream(new File("stubs/server/seed.json").toPath());
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    public void stop() {
        http.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;/" */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code made by /pub/sendSMCaptcha for this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** The member with this mobile (live data: password, accessToken, capital, cards...), or null. */
    public synchronized JsonObject member(String mobile) {
        return find(list("members"), "mobile", mobile);
    }

    /** A copy of the whole in-memory data, for tests to check what requests changed. */
    public synchronized JsonObject data() {
        return db.deepCopy();
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if ("GET".equals(ex.getRequestMethod()) && !routes.containsKey(path)) {
                staticPage(ex, path);
                return;
            }
            JsonObject body = parseBody(ex);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) putForm(body, query);
            Route route = routes.get(path);
            JsonObject answer;
            synchronized (this) {
                answer = route == null ? fail("0404", "no such endpoint: " + path)
                        : route.handle(new Req(path, body, ex.getRequestHeaders()));
            }
            send(ex, route == null ? 404 : 200, "application/json; charset=utf-8",
                    gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(fail("0500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** GETs that are no endpoint: a tiny PNG for images, a blank one-page PDF for clauses, else a plain page naming the path (the H5 pages are not rebuilt). */
    private void staticPage(HttpExchange ex, String path) throws IOException {
        if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
            BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
            int rgb = 0x2e50ff ^ (path.hashCode() & 0x7f7f7f);
            for (int x = 0; x < 4; x++) for (int y = 0; y < 4; y++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            send(ex, 200, "image/png", out.toByteArray());
        } else if (path.endsWith(".pdf")) {
            String pdf = "%PDF-1.1\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                    + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
            send(ex, 200, "application/pdf", pdf.getBytes(StandardCharsets.US_ASCII));
        } else {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path
                    + "</title></head><body><p>" + path + "</p></body></html>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject parseBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        InputStream in = ex.getRequestBody();
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        String text = new String(buf.toByteArray(), StandardCharsets.UTF_8);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body = new JsonObject();
        if (type.startsWith("multipart/")) {
            // text parts become fields; a file part's content is kept as text under its name
            Matcher m = Pattern.compile("name=\"([^\"]*)\"[^\\r\\n]*\\r\\n(?:[^\\r\\n]+\\r\\n)*\\r\\n(.*?)\\r\\n--", Pattern.DOTALL).matcher(text);
            while (m.find()) body.addProperty(m.group(1), m.group(2));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            putForm(body, text);
        } else if (!text.trim().isEmpty()) {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) body = e.getAsJsonObject();
            else body.add("body", e);
        }
        for (String h : new String[]{"accessToken", "token", "Authorization"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !body.has("accessToken")) body.addProperty("accessToken", v.replaceFirst("^Bearer ", ""));
        }
        return body;
    }

    private static void putForm(JsonObject body, String form) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                body.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException ignored) {
            }
        }
    }

    // ---- routing and envelope ----

    /** An endpoint open to anyone (the member is still resolved when a token comes). */
    void on(String path, Route r) {
        routes.put(path, q -> {
            q.member = memberByToken(q.s("accessToken"));
            return r.handle(q);
        });
    }

    /** An endpoint that needs a signed-in member: without a valid accessToken it answers NOT_LOGGED_IN. */
    void auth(String path, Route r) {
        routes.put(path, q -> {
            q.member = memberByToken(q.s("accessToken"));
            return q.member == null ? fail(NOT_LOGGED_IN, "请先登录") : r.handle(q);
        });
    }

    JsonObject memberByToken(String token) {
        return token == null ? null : find(list("members"), "accessToken", token);
    }

    JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", OK);
        o.addProperty("msg", "成功");
        o.add("data", data == null ? JsonNull.INSTANCE : data instanceof JsonElement ? ((JsonElement) data).deepCopy() : gson.toJsonTree(data));
        return o;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    // ---- data helpers ----

    /** A top-level list of the data (made empty when the seed has none). */
    JsonArray list(String name) {
        return list(db, name);
    }

    /** A list held by an object (made empty when absent). */
    static JsonArray list(JsonObject owner, String name) {
        if (!owner.has(name) || !owner.get(name).isJsonArray()) owner.add(name, new JsonArray());
        return owner.getAsJsonArray(name);
    }

    static JsonObject obj(JsonObject owner, String name) {
        if (!owner.has(name) || !owner.get(name).isJsonObject()) owner.add(name, new JsonObject());
        return owner.getAsJsonObject(name);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject find(JsonArray a, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : a) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (e.isJsonObject() && p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) if (value != null && value.equals(e.isJsonPrimitive() ? e.getAsString() : null)) return true;
        return false;
    }

    static void remove(JsonArray a, String key, String value) {
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            String v = e.isJsonObject() ? str(e.getAsJsonObject(), key) : e.isJsonPrimitive() ? e.getAsString() : null;
            if (value != null && value.equals(v)) a.remove(i);
        }
    }

    /** One page of a list: pageNo (from 1) and pageSize (default 10) of the request, in the shape {content, totalElements, totalPages, number, size, first, last}. */
    static JsonObject page(JsonArray all, Req q) {
        int size = Math.max(1, q.i(10, "pageSize", "size", "rows"));
        int no = Math.max(1, q.i(1, "pageNo", "pageNum", "page"));
        JsonArray content = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(all.size(), no * size); i++) content.add(all.get(i).deepCopy());
        JsonObject p = new JsonObject();
        p.add("content", content);
        p.addProperty("totalElements", all.size());
        p.addProperty("totalPages", (all.size() + size - 1) / size);
        p.addProperty("number", no);
        p.addProperty("size", size);
        p.addProperty("numberOfElements", content.size());
        p.addProperty("first", no == 1);
        p.addProperty("last", no * size >= all.size());
        return p;
    }

    /** A fresh id for a new item of the list: one more than the largest numeric "id" there. */
    static int nextId(JsonArray a) {
        int max = 0;
        for (JsonElement e : a) {
            try {
                if (e.isJsonObject() && e.getAsJsonObject().has("id")) max = Math.max(max, e.getAsJsonObject().get("id").getAsInt());
            } catch (RuntimeException ignored) {
            }
        }
        return max + 1;
    }

    String newSmsCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** True when the code is the last one sent to this mobile; a used code is spent. */
    boolean checkSms(String mobile, String code) {
        if (mobile == null || code == null || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }
}
