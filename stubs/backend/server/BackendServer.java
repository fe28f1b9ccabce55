// Stand-in for the app's own backend (which can't be had): an HTTP server on 127.0.0.1 that answers
// every path of ApiServiceMvvm from in-memory state started from seed.json. This file is the HTTP and
// JSON layer; the endpoints are in AccountApi, ShopApi and OrderApi, the state in Store.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** An endpoint: answers the bean's fields (a Map) or null; a refusal is thrown as Refused. */
    interface Handler {
        Map<String, Object> handle(Req r);
    }

    /** A refusal: the app shows msg (RxSubscriber routes code != 200 to onFailure). */
    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Refused refuse(String msg) {
        return new Refused(500, msg);
    }

    /** One request: query, form, JSON and multipart fields in one map, uploaded files, token. */
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<byte[]> files = new ArrayList<>();
        final List<String> fileNames = new ArrayList<>();
        String token;

        String s(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        String need(String k) {
            if (s(k).isEmpty()) {
                throw new Refused(400, "参数错误：缺少" + k);
            }
            return s(k);
        }

        int i(String k, int def) {
            try {
                return s(k).isEmpty() ? def : Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                throw new Refused(400, "参数错误：" + k);
            }
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();
    final Store store;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountApi.register(this, store);
        ShopApi.register(this, store);
        OrderApi.register(this, store);
        http.start();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed file stubs/backend/seed.json,
     *  or the one named by the system property backend.seed. */
    public static BackendServer start(int port) {
        String seed = System.getProperty("backend.seed", "stubs/backend/seed.json");
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get(seed)), StandardCharsets.UTF_8)) {
            return new BackendServer(port, Store.load(in));
        } catch (IOException e) {
            throw new IllegalStateException("backend: " + e, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
    }

    /** What the server holds now, as JSON. */
    public JsonObject state() {
        synchronized (store) {
            return GSON.toJsonTree(store).getAsJsonObject();
        }
    }

    /** How many requests for that path (no leading slash) the server has had, as its log shows. */
    public int requests(String path) {
        return requests.getOrDefault(path, 0);
    }

    /** The last SMS code sent to that phone, as a person would read it in the log. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.lastCode.get(phone);
        }
    }

    /** A field of the user's record as the server holds it (null when unset), as an operator would look it up. */
    public String userField(String userId, String field) {
        synchronized (store) {
            JsonElement v = GSON.toJsonTree(store.user(userId)).getAsJsonObject().get(field);
            return v == null ? null : v.getAsString();
        }
    }

    /** Publishes an app version (versionCode) and the oldest one still allowed, as an operator would. */
    public void setAppVersion(int minVersion, int version) {
        synchronized (store) {
            store.app.minVersion = minVersion;
            store.app.version = "" + version;
        }
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on " + s.baseUrl());
    }

    void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    /** Stores an uploaded file and answers its URL, which GET serves. */
    String saveFile(String name, byte[] data) {
        String ext = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : "";
        String key;
        synchronized (store) {
            key = store.newId() + ext;
        }
        files.put(key, data);
        return baseUrl() + "files/" + key;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        requests.merge(path, 1, Integer::sum);
        byte[] body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        Map<String, Object> out = new LinkedHashMap<>();
        Handler h = routes.get(method + " " + path);
        if (method.equals("GET") && path.startsWith("files/") && files.containsKey(path.substring(6))) {
            body = files.get(path.substring(6));
            String guess = URLConnection.guessContentTypeFromName(path);
            type = guess != null ? guess : "application/octet-stream";
        } else {
            if (h == null) {
                status = 404;
                out.put("code", 404);
                out.put("msg", "接口不存在");
            } else {
                try {
                    Req r = read(ex);
                    Map<String, Object> res;
                    synchronized (store) {
                        res = h.handle(r);
                    }
                    out.put("code", 200);
                    out.put("msg", "操作成功");
                    if (res != null) {
                        out.putAll(res);
                    }
                } catch (Refused e) {
                    out.put("code", e.code);
                    out.put("msg", e.getMessage());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    out.put("code", 500);
                    out.put("msg", "服务器繁忙，请稍后再试");
                }
            }
            body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            System.out.println("backend: " + method + " /" + path + " -> " + out.get("code")
                    + (out.get("code").equals(200) ? "" : " " + out.get("msg")));
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.token = ex.getRequestHeaders().getFirst("token");
        form(r.p, ex.getRequestURI().getRawQuery());
        byte[] data = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            form(r.p, new String(data, StandardCharsets.UTF_8));
        } else if (ct.startsWith("application/json")) {
            JsonElement json = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> r.p.put(e.getKey(), e.getValue().isJsonPrimitive()
                        ? e.getValue().getAsString() : e.getValue().toString()));
            }
        } else if (ct.startsWith("multipart/")) {
            String boundary = find(ct, "boundary=\"?([^\";]+)");
            String all = new String(data, StandardCharsets.ISO_8859_1);
            for (String part : all.split(Pattern.quote("--" + boundary))) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String name = find(part.substring(0, head), "name=\"([^\"]*)\"");
                String fileName = find(part.substring(0, head), "filename=\"([^\"]*)\"");
                String content = part.substring(head + 4).replaceFirst("\r\n$", "");
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    r.files.add(bytes);
                    r.fileNames.add(fileName);
                } else if (name != null) {
                    r.p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        }
        return r;
    }

    private static void form(Map<String, String> p, String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
            p.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static String find(String s, String regex) {
        Matcher m = Pattern.compile(regex).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    /** A JSON object from key, value pairs (null values are left out of the answer by Gson). */
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    /** The paged answer the list screens read: page (total = number of pages) and pageList. */
    static Map<String, Object> page(Req r, List<?> all) {
        int begin = Math.max(0, r.i("begin", 0));
        int size = Math.max(1, r.i("pageSize", 10));
        List<?> rows = begin >= all.size() ? Collections.emptyList() : all.subList(begin, Math.min(all.size(), begin + size));
        return m("page", m("begin", begin, "count", all.size(), "current", begin / size + 1,
                "end", begin + rows.size(), "pageSize", size, "total", (all.size() + size - 1) / size),
                "pageList", new ArrayList<>(rows));
    }
}
