/*
 * Stand-in for the app's backend, which is not rebuilt: a small HTTP server on 127.0.0.1 that
 * answers `METHOD /app/<path>` from the data file stubs/api/<METHOD>/<path>.json (a path whose
 * last part is a value falls back to its parent's file), records every request for the tests, and
 * takes OSS uploads (PUT /<object>) and serves them back, with placeholder images from
 * stubs/api/img/.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer {
    private static ApiServer instance;

    private final HttpServer server;
    private final Path data = Paths.get("stubs", "api");
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

    /** One request as the app sent it. */
    public static class Request {
        public final String method;
        public final String path;
        public final String query;
        public final String body;

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        /** The value of one query parameter, or null. */
        public String param(String name) {
            if (query == null) {
                return null;
            }
            for (String pair : query.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv[0].equals(name)) {
                    return kv.length > 1 ? java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
                }
            }
            return null;
        }
    }

    private ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The running server, started on first use. */
    public static synchronized ApiServer get() {
        if (instance == null) {
            try {
                instance = new ApiServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    /** By name, so that the OSS SDK takes {{base}} as a custom domain and PUTs /<key>. */
    public String base() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    /** Forgets the recorded requests and the tests' own answers. */
    public void reset() {
        requests.clear();
        answers.clear();
    }

    /** Answers `METHOD /app/path` with this JSON until reset. */
    public void answer(String method, String path, String json) {
        answers.put(method + " " + path, json);
    }

    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request to `METHOD /app/path`, or null. */
    public Request last(String method, String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request r = requests.get(i);
            if (r.method.equals(method) && r.path.equals(path)) {
                return r;
            }
        }
        return null;
    }

    /** The bytes uploaded to this object path (like "/bucket/name"), or null. */
    public byte[] upload(String path) {
        return uploads.get(path);
    }

    /** Waits up to two seconds until no request is being answered. */
    public void awaitIdle() throws InterruptedException {
        long end = System.currentTimeMillis() + 2000;
        while (inFlight.get() > 0 && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            respond(exchange);
        } finally {
            inFlight.decrementAndGet();
        }
    }

    private void respond(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body = readAll(exchange.getRequestBody());
        requests.add(new Request(method, path, exchange.getRequestURI().getRawQuery(), new String(body, StandardCharsets.UTF_8)));
        if (path.startsWith("/app/")) {
            String route = path.substring("/app/".length());
            String json = answers.get(method + " " + route);
            if (json == null) {
                json = dataFile(method, route);
            }
            if (json == null) {
                send(exchange, 404, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, "application/json; charset=utf-8", json.replace("{{base}}", base()).getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.startsWith("/img/")) {
            Path file = data.resolve(path.substring(1));
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } else if (method.equals("PUT")) {
            uploads.put(path, body);
            exchange.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            exchange.getResponseHeaders().add("x-oss-request-id", String.valueOf(System.nanoTime()));
            send(exchange, 200, "text/plain", new byte[0]);
        } else if (uploads.containsKey(path)) {
            send(exchange, 200, "image/png", uploads.get(path));
        } else {
            send(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** The data file of a route, or of its parent when the last part is a value. */
    private String dataFile(String method, String route) throws IOException {
        Path file = data.resolve(method).resolve(route + ".json");
        if (!Files.isRegularFile(file) && route.contains("/")) {
            file = data.resolve(method).resolve(route.substring(0, route.lastIndexOf('/')) + ".json");
        }
        return Files.isRegularFile(file) ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }
}
