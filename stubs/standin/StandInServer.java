// Stands in for the app's servers: the API (Store), the object store (/oss/<bucket>/<key>) and the vision API (/vision/*).
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    public static final String BUCKET = "society";
    static final byte[] SEED_PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAE0lEQVR4nGOw6XkARAwPemyACAAubgahb0bk8QAAAABJRU5ErkJggg==");

    /** Paths of the requests received (API, vision, object PUTs; object GETs are not listed). */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    /** Form/query fields of each request, index-aligned with {@link #requests}. */
    public final List<Map<String, String>> requestParams = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    public volatile Store store;
    public final String url;

    private final HttpServer server;
    private final ExecutorService executor;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        reset();
    }

    /** Starts on 127.0.0.1 (port 0 = a free port) and points society.api/.oss/.vision at it. */
    public static StandInServer start(int port) {
        try {
            StandInServer s = new StandInServer(port);
            s.server.start();
            System.setProperty("society.api", s.url);
            System.setProperty("society.oss", s.url + "oss");
            System.setProperty("society.vision", s.url + "vision/");
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reloads the seed and forgets the received requests. */
    public void reset() {
        Store s = Store.load();
        s.bucketUrl = url + "oss/" + BUCKET + "/";
        store = s;
        requests.clear();
        requestParams.clear();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8360);
        System.out.println("stand-in server at " + s.url);
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            String objectPrefix = "/oss/" + BUCKET + "/";
            if (path.startsWith(objectPrefix)) {
                String key = path.substring(objectPrefix.length());
                if ("PUT".equals(method)) {
                    record(path, new LinkedHashMap<String, String>());
                    byte[] body = ex.getRequestBody().readAllBytes();
                    store.objects.put(key, body);
                    ex.getResponseHeaders().add("ETag", String.format("\"%032X\"", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body))));
                    ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
                    send(ex, 200, "text/plain", new byte[0]);
                } else {
                    // A missing key gets a plain-text 404 and a found object gets a Content-Type
                    // guessed from the key's extension, whereas the object store replies with an
                    // XML error document and with the Content-Type stored at upload.
                    byte[] body = object(key);
                    if (body == null) send(ex, 404, "text/plain", "NoSuchKey".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, key.endsWith(".png") ? "image/png" : "image/jpeg", "HEAD".equals(method) ? new byte[0] : body);
                }
                return;
            }
            Map<String, String> params = params(ex);
            record(path, params);
            Object reply;
            if (path.startsWith("/vision/")) {
                reply = Vision.call(path.substring("/vision/".length()), params, this);
            } else {
                reply = store.call(path.substring(1), params);
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (reply instanceof String) {
                send(ex, 200, "text/html; charset=utf-8", ((String) reply).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** A stored object; the seeded pictures ("seed/...") are all one small PNG. */
    byte[] object(String key) {
        byte[] b = store.objects.get(key);
        return b == null && key.startsWith("seed/") ? SEED_PNG : b;
    }

    /** Bytes behind an image URL of this store; null for any other URL. */
    byte[] image(String imageUrl) {
        if (imageUrl == null || !imageUrl.startsWith(url)) return null;
        try {
            String path = new java.net.URI(imageUrl).getPath();
            String prefix = "/oss/" + BUCKET + "/";
            return path.startsWith(prefix) ? object(path.substring(prefix.length())) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private void record(String path, Map<String, String> params) {
        synchronized (requests) {
            requests.add(path);
            requestParams.add(params);
        }
    }

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), map);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), map);
        return map;
    }

    private static void parse(String s, Map<String, String> map) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
