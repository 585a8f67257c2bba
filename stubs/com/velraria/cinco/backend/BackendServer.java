// Stand-in for the app's backend: the loopback HTTP server that the app's clients are pointed at.
package com.velraria.cinco.backend;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;

/**
 * The backend's stand-in: a JDK HttpServer on 127.0.0.1 that answers the app's calls
 * (/api/v1/&lt;script&gt;.php with action/list fields, /google-play/order/, uploads) from the
 * in-memory state kept by {@link Backend}. Uploaded files are kept in a temp dir and served back
 * under /files/. Start it with {@link #start(int)} (0 = an ephemeral port) and point the app at
 * {@link #getBaseUrl()}; {@link #main(String[])} is the README's start command.
 */
public final class BackendServer {

    /** System property that the start sets to the base URL, for clients in the same JVM. */
    public static final String BASE_URL_PROPERTY = "velraria.baseUrl";

    /**
     * The other outside hosts' settings (read by config.Config and mvvm.api.ApiHelper), pointed
     * at this server while it runs: property name and path below the base URL.
     */
    private static final String[][] HOST_PROPERTIES = {{BASE_URL_PROPERTY, ""}, {"velraria.serviceUrl", ""},
            {"velraria.pixabayUrl", "/pixabay/api/"}, {"velraria.tenorUrl", "/tenor/v1/search"},
            {"velraria.mediaUrl", "/media"}, {"ixtelin.host", IxtelinCollector.PATH}};

    private final Backend backend = new Backend();
    private HttpServer server;
    private ExecutorService executor;
    private File filesDir;
    private String baseUrl;

    /** Starts on 127.0.0.1 at the given port (0 picks a free one) and returns this server. */
    public synchronized BackendServer start(int port) throws IOException {
        filesDir = Files.createTempDirectory("velraria-backend").toFile();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.createContext(IxtelinCollector.PATH + "/", new IxtelinCollector()::serve);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        backend.baseUrl = baseUrl;
        for (String[] p : HOST_PROPERTIES) {
            System.setProperty(p[0], baseUrl + p[1]);
        }
        return this;
    }

    /** Stops the server and deletes the kept uploads. */
    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        for (String[] p : HOST_PROPERTIES) {
            if (baseUrl != null && (baseUrl + p[1]).equals(System.getProperty(p[0]))) {
                System.clearProperty(p[0]);
            }
        }
        if (filesDir != null) {
            try (Stream<java.nio.file.Path> walk = Files.walk(filesDir.toPath())) {
                walk.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            } catch (IOException ignored) {
                // The temp dir is left to the OS.
            }
            filesDir = null;
        }
    }

    /** The base URL, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String getBaseUrl() {
        return baseUrl;
    }

    /** The last OTP "sent" to the number, as an SMS gateway's log would show it, or null. */
    public String lastOtp(String mobileNumber) {
        return backend.lastOtp(mobileNumber);
    }

    /** The last mail "sent" to the address (e.g. a password reset), or null. */
    public String lastMail(String email) {
        return backend.lastMail(email);
    }

    /**
     * The payment gateway's stand-in answers "not paid" for every order; only a test's own call
     * here marks an order paid, after which the app's validation call settles it.
     */
    public void markOrderPaid(String orderId) {
        backend.markOrderPaid(orderId);
    }

    /** The KYC reviewer's approval of the user's submitted KYC (only a test's own call); whether one was waiting. */
    public boolean approveKyc(String userId) {
        return backend.approveKyc(userId);
    }

    /** The team makes the user an NPP, who may make live shows at once (only a test's own call). */
    public void markNpp(String userId) {
        backend.markNpp(userId);
    }

    /**
     * The support team's answer to a "Deactivate my Account" mail: the account is deactivated
     * (forced: for good, otherwise until its owner signs in again).
     */
    public void deactivateAccount(String userId, boolean forced) {
        synchronized (backend) {
            backend.social.deactivate(userId, forced);
        }
    }

    /** The team publishes a release; callers on an older build are then offered the update. */
    public void publishRelease(String versionName, int versionCode, String releaseNotes) {
        synchronized (backend) {
            backend.social.publishRelease(versionName, versionCode, releaseNotes);
        }
    }

    /** The team publishes a challenge hosted by one of its users, open until endsAt; returns its id. */
    public String publishChallenge(String hostUserId, String name, String hashtag, String detail, String prize, String endsAt) {
        synchronized (backend) {
            return backend.content.publishChallenge(hostUserId, name, hashtag, detail, prize, endsAt);
        }
    }

    /**
     * The team publishes a creation prompt in a category (RECORD_VIDEO, RECORD_VOICE or WRITE) with its picture or video
     * (a URL); returns its id.
     */
    public String publishPrompt(String authorUserId, String categoryId, String text, String actionCode, String attachmentUrl) {
        synchronized (backend) {
            return backend.content.publishPrompt(authorUserId, categoryId, text, actionCode, attachmentUrl);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                File f = new File(filesDir, new File(path.substring(7)).getName());
                if (f.isFile()) {
                    byte[] data = Files.readAllBytes(f.toPath());
                    String type = Files.probeContentType(f.toPath());
                    ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                    send(ex, 200, data);
                } else {
                    send(ex, 404, new byte[0]);
                }
                return;
            }
            if (path.startsWith("/media/")) {
                // The app's own art on its media host (e.g. the image shared with a post that has
                // no attachment): a plain placeholder, one solid colour.
                if (path.endsWith(".png")) {
                    java.awt.image.BufferedImage art = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
                    java.awt.Graphics2D g = art.createGraphics();
                    g.setColor(new java.awt.Color(0xF4282B));
                    g.fillRect(0, 0, 64, 64);
                    g.dispose();
                    java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                    javax.imageio.ImageIO.write(art, "png", png);
                    ex.getResponseHeaders().set("Content-Type", "image/png");
                    send(ex, 200, png.toByteArray());
                } else {
                    send(ex, 404, new byte[0]);
                }
                return;
            }
            Req req = new Req(ex.getRequestMethod(), path);
            req.addQuery(ex.getRequestURI().getRawQuery());
            byte[] body = Req.readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) {
                String boundary = ct.replaceAll("(?i).*boundary=\"?([^\";]+)\"?.*", "$1");
                req.addMultipart(body, boundary, this::keep);
            } else if (body.length > 0) {
                req.addQuery(new String(body, StandardCharsets.UTF_8));
            }
            JsonElement out = backend.handle(req);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            send(ex, 200, out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, ("{\"success\":false,\"error\":true,\"message\":\"" + e + "\"}")
                    .getBytes(StandardCharsets.UTF_8));
        }
    }

    private String keep(String fileName, byte[] data) throws IOException {
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = UUID.randomUUID() + ext.replaceAll("[^A-Za-z0-9.]", "");
        Files.write(new File(filesDir, name).toPath(), data);
        String url = baseUrl + "/files/" + name;
        if (data.length >= 24 && data[0] == 'G' && data[1] == 'I' && data[2] == 'F') {
            backend.dims.put(url, new int[]{(data[6] & 255) | (data[7] & 255) << 8, (data[8] & 255) | (data[9] & 255) << 8});
        } else if (data.length >= 24 && data[1] == 'P' && data[2] == 'N' && data[3] == 'G') {
            java.nio.ByteBuffer bb = java.nio.ByteBuffer.wrap(data, 16, 8);
            backend.dims.put(url, new int[]{bb.getInt(), bb.getInt()});
        }
        return url;
    }

    private static void send(HttpExchange ex, int code, byte[] data) throws IOException {
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }

    /**
     * The README's start command: runs on the given port (default 8080) until stopped, printing
     * the base URL, and each OTP it "sends" (the SMS gateway's log).
     */
    public static void main(String[] args) throws Exception {
        BackendServer s = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.backend.smsLog = (number, otp) -> System.out.println("SMS to " + number + ": OTP " + otp);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend stand-in at " + s.getBaseUrl());
        Thread.currentThread().join();
    }
}
