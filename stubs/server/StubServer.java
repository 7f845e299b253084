// Stand-in for the outside HTTP servers the app calls (here: the ad library's settings, promo and
// noty API; the map tools' directions, toll and fuel-price APIs in MapsEndpoints). A plain JDK
// server on loopback; each answer is computed from the request and from
// the data file beside it (settings.json). Start: java server.StubServer [port] [data dir], then
// point the app at it with -Dapp.api.host=http://127.0.0.1:PORT/ (api.ApiHost).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public final class StubServer {
    private final HttpServer http;
    private final Path dataDir;

    private StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/settings", exchange -> answer(exchange, this::settings));
        http.createContext("/promo", exchange -> answer(exchange, this::promo));
        http.createContext("/noty", exchange -> answer(exchange, this::noty));
        MapsEndpoints.register(http, dataDir);
        ScreensEndpoints.register(http, dataDir);
        http.start();
    }

    /** Starts on the given loopback port (0: a free one) with the data files of dataDir. */
    public static StubServer start(int port, Path dataDir) throws IOException {
        return new StubServer(port, dataDir);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app (system property app.api.host). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/server");
        StubServer server = start(port, dir);
        System.out.println("stub server on " + server.url());
    }

    private interface Handler {
        Reply handle(Map<String, String> query) throws IOException;
    }

    private static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return new Reply(status, o.toString());
    }

    private JsonObject data() throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(dataDir.resolve("settings.json")), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The settings of the asking app, by its package name. */
    private Reply settings(Map<String, String> q) throws IOException {
        String pkg = q.get("package");
        if (pkg == null || pkg.isEmpty() || q.get("version") == null) return error(400, "package and version are required");
        JsonElement app = data().getAsJsonObject("settings").get(pkg);
        if (app == null) return error(404, "no settings for " + pkg);
        return new Reply(200, app.toString());
    }

    /** The promo list of an app id. */
    private Reply promo(Map<String, String> q) throws IOException {
        JsonElement items = data().getAsJsonObject("promo").get(q.getOrDefault("appId", ""));
        if (items == null) return error(404, "no promo for " + q.get("appId"));
        JsonObject o = new JsonObject();
        o.add("app", items);
        return new Reply(200, o.toString());
    }

    /** The notifications of a key; an unknown key has none. */
    private Reply noty(Map<String, String> q) throws IOException {
        JsonElement items = data().getAsJsonObject("noty").get(q.getOrDefault("key", ""));
        return new Reply(200, (items == null ? new JsonArray() : items).toString());
    }

    private static void answer(HttpExchange exchange, Handler handler) throws IOException {
        Reply reply;
        try {
            reply = "GET".equals(exchange.getRequestMethod()) ? handler.handle(query(exchange)) : error(405, "GET only");
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e.getMessage()));
        }
        byte[] body = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
