// Stands in for the app's server: the REST API under /api/user/ (see Api), the Google Places and
// Geocoding web services the app calls (see Google), Firebase Dynamic Links' shortening and resolving
// (see DynamicLinks), and the images and pages whose URLs those
// replies carry. JDK HTTP server; state in memory (State), data from stubs/server/data.
// Start from the project root: main() (port from -Ddocnow.server.port, default 8089; it also starts
// the chat server stand-in, ChatServer, on -Ddocnow.chat.port, default 8090) or, in tests,
// StubServer.start(port) ... stop().
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Routes each HTTP request on the loopback address, one at a time under a lock on the shared
 * State, to Api, Google, DynamicLinks or the image and page handlers, and turns any Json.Fail it
 * meets into an error reply.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Api api;
    private final Google google;
    private final DynamicLinks links = new DynamicLinks();

    /** One request as the handlers see it. */
    static final class Req {
        String method, path, contentType = "", base;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;
        State.User user;
    }

    /** A reply: HTTP status, content type and bytes. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] bytes;

        Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static Reply json(int status, JsonObject o) {
        return new Reply(status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    private StubServer(int port, Path dataDir) throws IOException {
        state = new State(dataDir);
        api = new Api(state);
        google = new Google(state);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        StubServer server = start(Integer.getInteger("docnow.server.port", DEFAULT_PORT));
        System.out.println("Server stand-in listening on http://127.0.0.1:" + server.port() + "/api/");
        ChatServer chat = ChatServer.start(Integer.getInteger("docnow.chat.port", ChatServer.DEFAULT_PORT), server.state());
        System.out.println("Chat server stand-in listening on http://127.0.0.1:" + chat.port() + "/");
        new CountDownLatch(1).await();
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the data in stubs/server/data. */
    public static StubServer start(int port) throws IOException {
        return start(port, Path.of("stubs", "server", "data"));
    }

    public static StubServer start(int port, Path dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() { return http.getAddress().getPort(); }

    /** The in-memory state; tests may read and change it. */
    public State state() { return state; }

    /** The last OTP "sent" (printed instead of an SMS). */
    public String lastOtp() { return state.lastOtp; }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = read(ex);
            synchronized (state) {
                reply = route(req, ex);
            }
        } catch (Json.Fail f) {
            reply = json(f.status, Json.o("error", true, "message", f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, Json.o("error", true, "message", "Server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req req = new Req();
        req.method = ex.getRequestMethod();
        req.path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        req.base = "http://" + (host == null ? "127.0.0.1:" + port() : host);
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) req.query.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        try (InputStream in = ex.getRequestBody()) {
            req.raw = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        req.contentType = type == null ? "" : type;
        if (!req.contentType.startsWith("multipart/")) {
            String text = new String(req.raw, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    req.body = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new Json.Fail(400, "The request body is not a JSON object");
                }
            }
        }
        return req;
    }

    private Reply route(Req req, HttpExchange ex) {
        String p = req.path;
        if (!req.method.equals("GET") && !req.method.equals("POST"))
            return json(405, Json.o("error", true, "message", "Method not allowed"));
        if (p.startsWith("/api/user/")) {
            Api.Route route = api.routes.get(p.substring("/api/user/".length()));
            if (route == null) return notFound();
            if (route.auth != Api.Auth.NONE) {
                String token = ex.getRequestHeaders().getFirst("authorization");
                token = token == null ? "" : token.trim();
                req.user = token.isEmpty() ? null : state.userByToken(token);
                if (!token.isEmpty() && req.user == null)
                    throw new Json.Fail(401, "Your session is not valid, please log in again");
                if (route.auth == Api.Auth.USER && req.user == null)
                    throw new Json.Fail(401, "Please log in to continue");
            }
            JsonObject out;
            try {
                out = route.handler.apply(req);
            } catch (Json.Fail f) {
                if (f.status != 200) throw f;
                out = Json.o("error", true, "message", f.getMessage());
            }
            System.out.println("[stub-server] " + req.method + " " + p + " -> "
                    + (out.has("error") && out.get("error").getAsBoolean() ? "error: " : "ok: ") + Json.str(out, "message"));
            return json(200, out);
        }
        // No API key is read or checked here, so a request without one still gets results, unlike
        // Google's Maps web services, which answer REQUEST_DENIED when the key is missing.
        if (p.startsWith("/maps/api/")) {
            JsonObject out = google.answer(p.substring("/maps/api/".length()), req.query);
            return out == null ? notFound() : json(200, out);
        }
        if (p.startsWith("/dynamiclinks/")) {
            // Only the body reaches DynamicLinks and the query string, where Firebase expects its
            // API key, is dropped, so unlike the real service a request with no key or a wrong key
            // is still answered.
            JsonObject out = links.answer(p.substring("/dynamiclinks/".length()), req.body);
            return out == null ? notFound() : json(200, out);
        }
        if (req.method.equals("GET") && p.startsWith("/images/")) return image(p.substring("/images/".length()));
        if (req.method.equals("GET") && p.startsWith("/pages/")) {
            String text = Json.str(state.app.getAsJsonObject("pages"), p.substring("/pages/".length()));
            if (text.isEmpty()) return notFound();
            return new Reply(200, "text/html; charset=utf-8",
                    ("<html><body><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        return notFound();
    }

    private static Reply notFound() { return json(404, Json.o("error", true, "message", "Not found")); }

    /** An uploaded image, or a solid placeholder for the catalogue's image names (doctor-1.png, ...). */
    private Reply image(String name) {
        byte[] uploaded = state.images.get(name);
        if (uploaded != null) return new Reply(200, Api.imageType(uploaded), uploaded);
        if (!name.matches("(doctor|hospital|category|blog|insurance)-\\d+\\.png|plus-card\\.png")) return notFound();
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }
}
