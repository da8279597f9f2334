// Stands in for the app's backend, the SDK core's backend, the content SDKs' backends and the
// upload, media, book, comic and app-package hosts (stubs/server): one HTTP server on 127.0.0.1
// (com.sun.net.httpserver) that answers every endpoint the tree calls, keeps its state in memory
// for the run, and serves its files; an unknown path answers 404.
//
//   java -cp target/server:gson.jar stubserver.StubServer [port] [data dir]
//   java -cp ... stubserver.StubServer --make-media [data dir]   (writes data/media/sample.mp4, cover.png)
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.Executors;

/** The server. */
public final class StubServer {

    private final Path dataDir;
    private final State state = new State();
    private final KeyCrypto keys;
    private final Content content;
    private final AppApi app;
    private final Router router = new Router();
    private final boolean log = "1".equals(System.getenv("STUB_SERVER_LOG"));
    private final Object lock = new Object();
    private byte[] sampleMp4;
    private byte[] coverPng;

    StubServer(Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.keys = new KeyCrypto(dataDir);
        this.content = new Content(dataDir);
        Welfare welfare = new Welfare(state, content);
        this.app = new AppApi(state, content, welfare, keys);
        app.register(router);
        new CoreApi(state, app).register(router);
        new SdkContentApi(content).register(router);
        registerFiles();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        if (args.length > 0 && "--make-media".equals(args[0])) {
            Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server/data").resolve("media");
            Files.createDirectories(dir);
            Files.write(dir.resolve("sample.mp4"), sampleVideo());
            Files.write(dir.resolve("cover.png"), coverImage());
            System.out.println("wrote " + dir.resolve("sample.mp4") + " and " + dir.resolve("cover.png"));
            return;
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        Path data = Paths.get(args.length > 1 ? args[1] : System.getProperty("stub.data", "stubs/server/data"));
        StubServer s = new StubServer(data);
        s.start(port);
    }

    static byte[] sampleVideo() {
        return Media.mp4(4, 4, 30, 1);
    }

    static byte[] coverImage() {
        return Media.png(300, 400, 0xE0533D);
    }

    void start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("stub server listening on http://127.0.0.1:" + port + "/");
        System.out.flush();
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        Req req = null;
        try {
            req = new Req(ex);
            boolean[] wrongMethod = new boolean[1];
            Router.Handler h = router.find(req, wrongMethod);
            if (h == null) {
                reply = wrongMethod[0]
                        ? Reply.json(405, J.o("code", 405, "msg", "method not allowed: " + req.method + " " + req.path, "data", null))
                        : Reply.notFound(req.path);
            } else {
                synchronized (lock) {
                    reply = h.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, J.o("code", 500, "msg", "server error: " + e, "data", null));
        }
        if (log) {
            System.err.println((req == null ? ex.getRequestMethod() : req.method) + " " + ex.getRequestURI() + " -> " + reply.status);
        }
        send(ex, req, reply);
    }

    private void send(HttpExchange ex, Req req, Reply reply) throws IOException {
        byte[] body = reply.body;
        int status = reply.status;
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        for (var e : reply.headers.entrySet()) {
            ex.getResponseHeaders().set(e.getKey(), e.getValue());
        }
        // Byte ranges for files (players and resumable downloads ask for them).
        String range = req == null ? null : req.header("Range");
        if (range != null && status == 200 && !Reply.JSON.equals(reply.contentType) && range.startsWith("bytes=")) {
            String spec = range.substring(6).split(",")[0].trim();
            long total = body.length;
            long start;
            long end;
            try {
                if (spec.startsWith("-")) {
                    start = Math.max(0, total - Long.parseLong(spec.substring(1)));
                    end = total - 1;
                } else {
                    String[] se = spec.split("-", -1);
                    start = Long.parseLong(se[0]);
                    end = se.length > 1 && !se[1].isEmpty() ? Math.min(total - 1, Long.parseLong(se[1])) : total - 1;
                }
            } catch (NumberFormatException e) {
                start = 0;
                end = total - 1;
            }
            if (start >= total || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            byte[] part = new byte[(int) (end - start + 1)];
            System.arraycopy(body, (int) start, part, 0, part.length);
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
            body = part;
            status = 206;
        }
        if (!Reply.JSON.equals(reply.contentType)) {
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        }
        boolean head = req != null && "HEAD".equals(req.method);
        ex.sendResponseHeaders(status, head ? -1 : (body.length == 0 ? -1 : body.length));
        if (!head && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
        ex.close();
    }

    static String typeOf(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".mp4")) {
            return "video/mp4";
        }
        if (n.endsWith(".png")) {
            return "image/png";
        }
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (n.endsWith(".gif")) {
            return "image/gif";
        }
        if (n.endsWith(".webp")) {
            return "image/webp";
        }
        if (n.endsWith(".txt")) {
            return "text/plain;charset=UTF-8";
        }
        if (n.endsWith(".epub")) {
            return "application/epub+zip";
        }
        if (n.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        if (n.endsWith(".json")) {
            return Reply.JSON;
        }
        return "application/octet-stream";
    }

    /** The files the server hands out, and its own routes under /stub. */
    private void registerFiles() {
        router.get("/media/{file}", this::media);
        router.get("/com/book/{file}", r -> {
            Content.Item it = content.item(J.parseInt(r.params.get("file").replace(".txt", ""), 0));
            if (it == null || !it.isBook()) {
                return Reply.notFound(r.path);
            }
            return new Reply(200, "text/plain;charset=UTF-8", Media.bookTxt(it.name, it.str("author", ""), it.chapters));
        });
        router.get("/com/comic/{file}", r -> {
            Content.Item it = content.item(J.parseInt(r.params.get("file").replace(".epub", ""), 0));
            if (it == null || !it.isComic()) {
                return Reply.notFound(r.path);
            }
            return new Reply(200, "application/epub+zip", Media.epub(String.valueOf(it.id), it.name, it.str("author", ""), it.chapters));
        });
        router.get("/files/app/{file}", r -> new Reply(200, "application/vnd.android.package-archive",
                Media.apk(J.str(content.section("version"), "version", "1.0.0"))));
        router.get("/files/uploads/{file}", r -> {
            Object[] f = state.uploads.get(r.params.get("file"));
            return f == null ? Reply.notFound(r.path) : new Reply(200, (String) f[0], (byte[]) f[1]);
        });
        router.get("/files/{fileId}", r -> {
            Object[] f = state.uploads.get(r.params.get("fileId"));
            return f == null ? Reply.notFound(r.path) : new Reply(200, (String) f[0], (byte[]) f[1]);
        });
        router.get("/h5/share", r -> Reply.text(200, "text/html;charset=UTF-8",
                "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请好友</title></head><body>"
                        + "<h1>邀请你一起看剧</h1><p>邀请码：<b id=\"code\">" + Media.esc(r.query.getOrDefault("code", ""))
                        + "</b></p></body></html>"));
        router.get("/stub/health", r -> Reply.text(200, "text/plain", "ok\n"));
        // The caller's address as plain text, as a public what-is-my-IP page answers.
        router.get("/ip", r -> Reply.text(200, "text/plain", r.remoteIp()));
        router.get("/stub/rsa-public-key", r -> Reply.text(200, "text/plain", keys.publicKeyBase64()));
        router.get("/stub/sms-code", r -> {
            String[] c = state.smsCodes.get(r.query.getOrDefault("phone", ""));
            return c == null ? Reply.fail(404, "no code sent to that phone") : Reply.ok(c[0]);
        });
        router.post("/stub/orders/{orderId}/pay", r -> app.payOrder(r.params.get("orderId")));
        router.get("/stub/orders", r -> {
            com.google.gson.JsonArray out = new com.google.gson.JsonArray();
            for (State.Order o : state.orders.values()) {
                out.add(J.o("orderId", o.orderId, "userId", o.userId, "kind", o.kind, "payType", o.payType,
                        "amountCents", o.amountCents, "name", o.name, "paid", o.paid));
            }
            return Reply.ok(out);
        });
        router.get("/stub/routes", r -> Reply.ok(J.a(router.patterns())));
    }

    private Reply media(Req r) throws IOException {
        String name = r.params.get("file");
        if (name.contains("..") || name.contains("/")) {
            return Reply.notFound(r.path);
        }
        Path f = dataDir.resolve("media").resolve(name);
        if (Files.isRegularFile(f)) {
            return new Reply(200, typeOf(name), Files.readAllBytes(f));
        }
        // Made in memory when the shipped file is missing.
        if ("sample.mp4".equals(name)) {
            if (sampleMp4 == null) {
                sampleMp4 = sampleVideo();
            }
            return new Reply(200, "video/mp4", sampleMp4);
        }
        if ("cover.png".equals(name)) {
            if (coverPng == null) {
                coverPng = coverImage();
            }
            return new Reply(200, "image/png", coverPng);
        }
        return Reply.notFound(r.path);
    }

    static byte[] utf8(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
