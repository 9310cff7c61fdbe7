// Stand-in for the app's backend servers (the API, the portraits storage and the internet check), which can't be had here: a small HTTP server on this machine that answers from files under stubs/backend.
package com.fenriro.backend;

import com.fenriro.beauty.data.source.api.BackendConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

/**
 * Serves, at BackendConfig.BASE_URL (the loopback address):
 * <ul>
 * <li>GET /generate_204: an empty 204, the internet check;</li>
 * <li>GET /api/getSubscriptionScreens: the subscription screens, whatever the deviceId;</li>
 * <li>POST /api/updateProfile: an empty 200, the profile is taken and not kept;</li>
 * <li>POST /api/verifyGoogleplaySubscription and POST /api/inapp/googleplay: not paid, a status
 * that is not ACTIVE;</li>
 * <li>any other GET: the file at that path under the data folder, e.g. /api/effects/NAME.zip
 * (effect archives, which relative effect addresses resolve to) and /portraits/... (the portrait
 * indexes, pictures and their data).</li>
 * </ul>
 * The data folder is stubs/backend of the working directory (the project root, where Maven runs
 * the app and the tests), or the folder that the system property fenriro.backend.dir names.
 */
public final class BackendStandIn {

    private static final String DATA_DIR_PROPERTY = "fenriro.backend.dir";
    private static final String DEFAULT_DATA_DIR = "stubs/backend";

    private static HttpServer server;

    private BackendStandIn() {
    }

    /**
     * Starts the server once per process; later calls do nothing. If the port is already taken,
     * another stand-in on this machine answers there and nothing is started.
     */
    public static synchronized void start() {
        if (server != null) {
            return;
        }
        final File dataDir = new File(System.getProperty(DATA_DIR_PROPERTY, DEFAULT_DATA_DIR));
        final HttpServer created;
        try {
            created = HttpServer.create(
                    new InetSocketAddress(BackendConfig.HOST, BackendConfig.PORT), 0);
        } catch (BindException e) {
            System.err.println("BackendStandIn: port " + BackendConfig.PORT + " is taken, not started: " + e);
            return;
        } catch (IOException e) {
            throw new IllegalStateException("BackendStandIn: cannot start", e);
        }
        created.createContext("/", exchange -> handle(exchange, dataDir));
        created.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "BackendStandIn");
            thread.setDaemon(true);
            return thread;
        }));
        // The dispatcher thread takes the daemon state of the thread that starts it, so the
        // server never keeps the process alive.
        Thread starter = new Thread(created::start, "BackendStandIn-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server = created;
    }

    private static void handle(HttpExchange exchange, File dataDir) throws IOException {
        try {
            drain(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(method) && "/generate_204".equals(path)) {
                exchange.sendResponseHeaders(204, -1);
            } else if ("GET".equals(method) && "/api/getSubscriptionScreens".equals(path)) {
                sendFile(exchange, new File(dataDir, "api/getSubscriptionScreens.json"));
            } else if ("POST".equals(method) && "/api/updateProfile".equals(path)) {
                exchange.sendResponseHeaders(200, -1);
            } else if ("POST".equals(method) && "/api/verifyGoogleplaySubscription".equals(path)) {
                sendJson(exchange, "{\"status\":\"INACTIVE\",\"isTrialPeriod\":false,\"serverTime\":"
                        + System.currentTimeMillis() + ",\"activeSubscriptionExpiresInMs\":0}");
            } else if ("POST".equals(method) && "/api/inapp/googleplay".equals(path)) {
                sendJson(exchange, "{\"status\":\"INACTIVE\"}");
            } else if ("GET".equals(method)) {
                sendFile(exchange, resolve(dataDir, path));
            } else {
                exchange.sendResponseHeaders(405, -1);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * The file at the request path inside the data folder, or null for a path that leaves it.
     */
    private static File resolve(File dataDir, String path) throws IOException {
        File base = dataDir.getCanonicalFile();
        File file = new File(base, path).getCanonicalFile();
        return file.toPath().startsWith(base.toPath()) ? file : null;
    }

    private static void sendFile(HttpExchange exchange, File file) throws IOException {
        if (file == null || !file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
        exchange.sendResponseHeaders(200, file.length());
        try (OutputStream body = exchange.getResponseBody()) {
            Files.copy(file.toPath(), body);
        }
    }

    private static void sendJson(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream body = exchange.getResponseBody()) {
            body.write(bytes);
        }
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) {
            return "application/json; charset=utf-8";
        } else if (name.endsWith(".jpeg") || name.endsWith(".jpg")) {
            return "image/jpeg";
        } else if (name.endsWith(".zip")) {
            return "application/zip";
        }
        return "application/octet-stream";
    }

    private static void drain(InputStream requestBody) throws IOException {
        byte[] buffer = new byte[8192];
        while (requestBody.read(buffer) != -1) {
            // The request bodies (profile, purchases) are read and not kept.
        }
    }
}
