// Stand-in for the app's backends: one plain JDK HTTP server for the web service, CDN, BFF, maps, tracker, feature config and log paths.
package stubs.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Clock;
import java.time.ZonedDateTime;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * Routes by path: /android/android.php and /androidtablet/at.php (web service form POST), /ws/ (CDN),
 * /maps/api/ (Google web APIs), /config/v1/ (feature management), /applications/logging (log sender),
 * /v1/trackings/ (tracker events), /api/v2.1/ (assistant), /pay/ (payment stand-in), /foodtracker/ (tracker page),
 * anything else is the BFF (with or without its /api/v1/ prefix), including the JetSmartGateway path.
 */
public final class Server {

    private static final Map<String, Boolean> PAID = new ConcurrentHashMap<>();
    /** Host (and port) the current request was sent to, for the absolute links in answers. */
    private static final ThreadLocal<String> HOST = ThreadLocal.withInitial(() -> "localhost");
    private static volatile Clock clock = Clock.system(Data.ZONE);

    private final HttpServer http;
    private final ExecutorService executor;
    final Data data;
    final Orders orders;
    private final Ws ws;
    private final Cdn cdn;
    private final Bff bff;
    private final Google google;

    private Server(HttpServer http, ExecutorService executor, Data data) {
        this.http = http;
        this.executor = executor;
        this.data = data;
        this.orders = new Orders(this);
        this.ws = new Ws(this);
        this.cdn = new Cdn(this);
        this.bff = new Bff(this);
        this.google = new Google(this);
    }

    /** Starts the server on localhost; port 0 picks any free port. */
    public static Server start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        Server server = new Server(http, executor, Data.load());
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        // The app connects through the front, which dates the answers by this server's clock.
        server.front = new DateFront(port, http.getAddress(), executor);
        return server;
    }

    private DateFront front;

    public int port() {
        return front.port();
    }

    public String baseUrl() {
        return "http://localhost:" + port();
    }

    public void stop() {
        try {
            front.stop();
        } catch (IOException ignored) {
            // already closed
        }
        http.stop(0);
        executor.shutdownNow();
    }

    /** The payment stand-in answers unpaid for every order until a test marks it paid. */
    public static void setPaid(String orderId, boolean paid) {
        PAID.put(orderId, paid);
    }

    static boolean isPaid(String orderId) {
        return Boolean.TRUE.equals(PAID.get(orderId));
    }

    /** Marks a created account as verified (the stand-in sends no verification e-mail). */
    public boolean verifyAccount(String email) {
        com.google.gson.JsonObject account = data.account(email);
        if (account != null) {
            account.addProperty("verified", true);
        }
        return account != null;
    }

    /** The login verification code last "mailed" to an account with verification (null when none is pending). */
    public String twoFactorCode(String email) {
        com.google.gson.JsonObject account = data.account(email);
        return account == null ? null : Data.s(account, "twoFactorCode");
    }

    /** Fixes the time the opening states are computed for (null: the system clock). */
    public static void setClock(Clock fixed) {
        clock = fixed == null ? Clock.system(Data.ZONE) : fixed;
    }

    /** An absolute URL on this server, as the current request reached it. */
    static String url(String path) {
        return "http://" + HOST.get() + path;
    }

    static ZonedDateTime now() {
        return ZonedDateTime.now(clock).withZoneSameInstant(Data.ZONE);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Server server = start(port);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Req req = new Req(exchange);
            HOST.set(req.hostHeader());
            String p = req.path;
            if (p.startsWith("/v1/trackings/") || p.contains("/trackings/")) {
                orders.stream(exchange, p.substring(p.lastIndexOf('/') + 1));
                return;
            }
            Resp resp;
            if (p.matches(".*/(android/android|androidtablet/at)\\.php/?")) {
                resp = ws.handle(req);
            } else if (p.startsWith("/ws/")) {
                resp = cdn.handle(req);
            } else if (p.startsWith("/maps/api/")) {
                resp = google.handle(req, p.substring("/maps/api/".length()));
            } else if (p.startsWith("/config/v1/")) {
                resp = featureConfig();
            } else if (p.equals("/applications/logging")) {
                resp = logs(req);
            } else if (p.startsWith("/api/v2.1/")) {
                resp = bff.assistant(req, p.substring("/api/v2.1/".length()));
            } else if (p.startsWith("/pay/")) {
                resp = orders.paymentPage(req, p.substring("/pay/".length()));
            } else if (p.startsWith("/foodtracker/")) {
                resp = orders.trackerPage(p.substring("/foodtracker/".length()));
            } else if (p.startsWith("/img/")) {
                resp = image(p);
            } else if (p.startsWith("/loyalty/") || p.equals("/allowance") || p.startsWith("/allowance/")) {
                // The loyalty shop and the company allowance (pay) web views: a plain page naming what was asked.
                resp = Resp.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                    + (p.startsWith("/loyalty/") ? "Loyalty shop" : "Company allowance") + "</title></head><body><h1>" + Xml.esc(p) + "</h1></body></html>");
            } else if (p.equals("/apps-url.php")) {
                resp = Resp.json(200, "{\"apis\":[]}");
            } else {
                resp = bff.handle(req, p.startsWith("/api/v1/") ? p.substring("/api/v1/".length()) : p.substring(1));
            }
            resp.send(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            Resp.text(500, "Stand-in error: " + e).send(exchange);
        } finally {
            exchange.close();
        }
    }

    /** Placeholder images: one solid square, its colour taken from the path so images tell apart. */
    private static Resp image(String path) throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Color colour = java.awt.Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, 96, 96);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return new Resp(200, "image/png", out.toByteArray());
    }

    private Resp featureConfig() throws IOException {
        Path file = data.root.resolve("src/main/res/raw/jetfm_config.json");
        if (!Files.exists(file)) {
            return Resp.text(503, "no feature configuration bundled");
        }
        String json = Files.readString(file);
        if (features.isEmpty()) {
            return Resp.json(200, json);
        }
        // A served change is newer than the bundled file, so the app takes it over its bundled copy.
        com.google.gson.JsonObject config = com.google.gson.JsonParser.parseString(json).getAsJsonObject();
        config.addProperty("createdAt", java.time.Instant.now(clock).toString());
        for (com.google.gson.JsonElement feature : config.getAsJsonArray("features")) {
            com.google.gson.JsonObject f = feature.getAsJsonObject();
            Object value = features.get(f.get("key").getAsString().substring(f.get("key").getAsString().indexOf("::") + 2));
            if (value != null) {
                f.getAsJsonArray("defaultValueRules").get(0).getAsJsonObject().add("value", new com.google.gson.Gson().toJsonTree(value));
            }
        }
        // A feature the bundled file lacks is served as a new one of the scope, its type taken from its value.
        String scope = config.getAsJsonArray("features").get(0).getAsJsonObject().get("key").getAsString().split("::")[0];
        for (Map.Entry<String, Object> e : features.entrySet()) {
            if (!json.contains("\"" + scope + "::" + e.getKey() + "\"")) {
                Object v = e.getValue();
                config.getAsJsonArray("features").add(com.google.gson.JsonParser.parseString(new com.google.gson.Gson().toJson(Map.of(
                    "key", scope + "::" + e.getKey(),
                    "valueType", v instanceof Boolean ? "bool" : v instanceof Number ? "int" : v instanceof String ? "string" : "composite",
                    "defaultValueRules", java.util.List.of(Map.of("restrictions", Map.of(), "value", v))))));
            }
        }
        return Resp.json(200, config.toString());
    }

    private final Map<String, Object> features = new ConcurrentHashMap<>();

    /** Serves a feature's default value changed (key without scope, e.g. "age_verification_prompt"). */
    public void setFeature(String key, Object value) {
        features.put(key, value);
    }

    /** Whether the served configuration switches a feature on (key without scope): a value set here, else the bundled default. */
    boolean featureOn(String key) {
        Object set = features.get(key);
        if (set != null) {
            return Boolean.TRUE.equals(set);
        }
        try {
            String json = Files.readString(data.root.resolve("src/main/res/raw/jetfm_config.json"));
            for (com.google.gson.JsonElement feature : com.google.gson.JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("features")) {
                com.google.gson.JsonObject f = feature.getAsJsonObject();
                if (f.get("key").getAsString().endsWith("::" + key)) {
                    com.google.gson.JsonElement value = f.getAsJsonArray("defaultValueRules").get(0).getAsJsonObject().get("value");
                    return value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() && value.getAsBoolean();
                }
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        return false;
    }

    /** Log batches are kept in memory (newest last) so tests can read them. */
    public final java.util.List<String> logBatches = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    private Resp logs(Req req) {
        if (!"POST".equals(req.method)) {
            return Resp.text(405, "POST only");
        }
        logBatches.add(req.body);
        return Resp.json(200, "{\"accepted\":true}");
    }

    /** One request: method, path, query and form values, headers and body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;
        private final HttpExchange exchange;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = exchange.getRequestURI().getRawPath() == null ? "/" : decode(exchange.getRequestURI().getRawPath());
            this.query = parse(exchange.getRequestURI().getRawQuery());
            this.body = read(exchange.getRequestBody());
            String type = header("Content-Type");
            this.form = type != null && type.startsWith("application/x-www-form-urlencoded") ? parse(body) : new LinkedHashMap<>();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            return query.get(name);
        }

        String hostHeader() {
            String host = header("Host");
            return host == null ? "localhost" : host;
        }

        private static String read(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }

        static Map<String, String> parse(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return map;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(decode(key), decode(value));
            }
            return map;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                return s;
            }
        }
    }

    /** One answer: status, content type, extra headers and body. */
    static final class Resp {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Resp(int status, String type, String body) {
            this(status, type, body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8));
        }

        Resp(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Resp xml(String body) {
            return new Resp(200, "text/xml; charset=utf-8", body);
        }

        static Resp json(int status, String body) {
            return new Resp(status, "application/json; charset=utf-8", body);
        }

        static Resp text(int status, String body) {
            return new Resp(status, "text/plain; charset=utf-8", body);
        }

        static Resp html(String body) {
            return new Resp(200, "text/html; charset=utf-8", body);
        }

        Resp header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        void send(HttpExchange exchange) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.getResponseHeaders().set("Date", Data.HTTP_DATE.format(now().withZoneSameInstant(java.time.ZoneOffset.UTC)));
            headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
            boolean empty = status == 304 || status == 204 || body.length == 0;
            exchange.sendResponseHeaders(status, empty ? -1 : body.length);
            if (!empty) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        }
    }
}
