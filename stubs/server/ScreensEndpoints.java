// Stand-in for the outside servers of the world clock (its OAuth token and city API), the exchange
// rates (Open Exchange Rates), the wonder-place stories and the live weather (Open-Meteo), as
// endpoints of the stub server. Each answer is computed from the request and from the data files
// beside this one: cities.csv (cities with country, time zone, population, capital flag, place),
// rates.json (US-dollar rates), stories.json (the stories' texts, each naming its picture in pictures/)
// and weather.csv (weather readings at places).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreensEndpoints {
    private final Path dataDir;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final SecureRandom random = new SecureRandom();

    private ScreensEndpoints(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Adds the endpoints to the stub server's HTTP server. */
    public static void register(HttpServer http, Path dataDir) {
        ScreensEndpoints screens = new ScreensEndpoints(dataDir);
        http.createContext("/connect/token", screens::token);
        http.createContext("/api/City/", screens::cities);
        http.createContext("/api/latest.json", screens::rates);
        http.createContext("/stories", screens::stories);
        http.createContext("/stories/pictures/", screens::picture);
        http.createContext("/v1/forecast", screens::forecast);
    }

    /** OAuth client-credentials grant: a fresh bearer token for any client that asks for one. */
    private void token(HttpExchange x) throws IOException {
        Map<String, String> form = parse(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!"POST".equals(x.getRequestMethod()) || !"client_credentials".equals(form.get("grant_type"))) {
            send(x, 400, "{\"error\":\"unsupported_grant_type\"}", "application/json");
            return;
        }
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.add(token.toString());
        JsonObject o = new JsonObject();
        o.addProperty("access_token", token.toString());
        o.addProperty("expires_in", 3600);
        o.addProperty("token_type", "Bearer");
        o.addProperty("scope", form.getOrDefault("scope", ""));
        send(x, 200, o.toString(), "application/json");
    }

    /** CapitalCities, or ListStartsWithNamePopulation/{prefix}/{minimum population}; bearer token required. */
    private void cities(HttpExchange x) throws IOException {
        String auth = x.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Bearer ") || !tokens.contains(auth.substring(7))) {
            send(x, 401, "{\"error\":\"invalid_token\"}", "application/json");
            return;
        }
        String[] path = x.getRequestURI().getPath().split("/");
        String kind = path.length > 3 ? path[3] : "";
        String prefix = kind.equals("ListStartsWithNamePopulation") && path.length > 5 ? fold(path[4]) : null;
        long minimum = prefix != null ? Long.parseLong(path[5]) : 0;
        if (!kind.equals("CapitalCities") && prefix == null) {
            send(x, 404, "[]", "application/json");
            return;
        }
        JsonArray out = new JsonArray();
        List<String> lines = Files.readAllLines(dataDir.resolve("cities.csv"), StandardCharsets.UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            String[] c = line.split(",");
            boolean match = prefix == null ? c[4].equals("1") : fold(c[0]).startsWith(prefix) && Long.parseLong(c[3]) >= minimum;
            if (match) {
                JsonObject city = new JsonObject();
                city.addProperty("name", c[0]);
                city.addProperty("country", c[1]);
                city.addProperty("timeZone", c[2]);
                out.add(city);
            }
        }
        send(x, 200, out.toString(), "application/json");
    }

    /** The latest rates; app_id required; an optional base currency re-bases the US-dollar table. */
    private void rates(HttpExchange x) throws IOException {
        Map<String, String> q = parse(x.getRequestURI().getRawQuery());
        if (q.getOrDefault("app_id", "").isEmpty()) {
            send(x, 401, "{\"error\":true,\"status\":401,\"message\":\"missing_app_id\"}", "application/json");
            return;
        }
        JsonObject usd = JsonParser.parseString(Files.readString(dataDir.resolve("rates.json"))).getAsJsonObject().getAsJsonObject("rates");
        String base = q.getOrDefault("base", "USD");
        if (!usd.has(base)) {
            send(x, 400, "{\"error\":true,\"status\":400,\"message\":\"invalid_base\"}", "application/json");
            return;
        }
        double perUsd = usd.get(base).getAsDouble();
        JsonObject rates = new JsonObject();
        for (String symbol : usd.keySet()) rates.addProperty(symbol, usd.get(symbol).getAsDouble() / perUsd);
        JsonObject o = new JsonObject();
        o.addProperty("timestamp", System.currentTimeMillis() / 1000);
        o.addProperty("base", base);
        o.add("rates", rates);
        send(x, 200, o.toString(), "application/json");
    }

    /** /stories?page=n: ten stories a page; /stories/{id}: the story's page. */
    private void stories(HttpExchange x) throws IOException {
        JsonArray all = JsonParser.parseString(Files.readString(dataDir.resolve("stories.json"))).getAsJsonArray();
        String host = "http://" + x.getRequestHeaders().getFirst("Host") + "/stories/";
        String[] path = x.getRequestURI().getPath().split("/");
        if (path.length > 2) {
            int id = Integer.parseInt(path[2]);
            if (id < 1 || id > all.size()) {
                send(x, 404, "<html><body>No such story</body></html>", "text/html");
                return;
            }
            JsonObject s = all.get(id - 1).getAsJsonObject();
            send(x, 200, "<html><body><h1>" + s.get("title").getAsString() + "</h1><h3>" + s.get("location_name").getAsString()
                    + "</h3><img src=\"" + host + "pictures/" + s.get("picture").getAsString() + "\" width=\"100%\"><p>" + s.get("description").getAsString() + "</p></body></html>", "text/html");
            return;
        }
        int page = Integer.parseInt(parse(x.getRequestURI().getRawQuery()).getOrDefault("page", "1"));
        int pages = (all.size() + 9) / 10;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * 10; i >= 0 && i < Math.min(all.size(), page * 10); i++) {
            JsonObject s = all.get(i).getAsJsonObject().deepCopy();
            s.addProperty("id", i + 1);
            s.addProperty("is_active", 1);
            s.addProperty("news_url", host + (i + 1));
            JsonObject image = new JsonObject();
            image.addProperty("image", host + "pictures/" + s.remove("picture").getAsString());
            image.addProperty("id", i + 1);
            image.addProperty("news_id", i + 1);
            JsonArray images = new JsonArray();
            images.add(image);
            s.add("news_image", images);
            data.add(s);
        }
        JsonObject o = new JsonObject();
        o.addProperty("ResponseCode", 200);
        o.add("data", data);
        o.addProperty("total_page", pages);
        o.addProperty("ResponseMessage", data.size() == 0 ? "No data found" : "Success");
        send(x, 200, o.toString(), "application/json");
    }

    /** /stories/pictures/{file}: a story's picture, a PNG file of the pictures folder. */
    private void picture(HttpExchange x) throws IOException {
        Path file = dataDir.resolve("pictures").resolve(x.getRequestURI().getPath().substring("/stories/pictures/".length()));
        if (!Files.isRegularFile(file)) {
            send(x, 404, "No such picture", "text/plain");
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        x.getResponseHeaders().set("Content-Type", "image/png");
        x.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Current weather at a place: the sun's rise and set from NOAA's general solar equations for the
     * place and day, the temperature from a clear-sky climate model (latitude, season and hour), and
     * the readings (pressure, humidity, wind, cloud, WMO weather code) of the nearest entry of
     * weather.csv. With timezone=auto, local time is the time zone of the nearest city of cities.csv.
     */
    private void forecast(HttpExchange x) throws IOException {
        Map<String, String> q = parse(x.getRequestURI().getRawQuery());
        double lat = Double.parseDouble(q.getOrDefault("latitude", "0"));
        double lon = Double.parseDouble(q.getOrDefault("longitude", "0"));
        ZoneId zone = "auto".equals(q.get("timezone")) ? ZoneId.of(nearest("cities.csv", lat, lon, 5)[2]) : ZoneOffset.UTC;
        String[] reading = nearest("weather.csv", lat, lon, 1);
        ZonedDateTime now = ZonedDateTime.now(zone).withSecond(0).withNano(0);
        LocalDate day = now.toLocalDate();
        double g = 2 * Math.PI / 365 * (day.getDayOfYear() - 1);
        double equationOfTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g) - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double decl = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        double noon = 720 - 4 * lon - equationOfTime;
        double cosH = Math.cos(Math.toRadians(90.833)) / (Math.cos(Math.toRadians(lat)) * Math.cos(decl)) - Math.tan(Math.toRadians(lat)) * Math.tan(decl);
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH)))) * 4;
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 200) / 365.0) * Math.signum(lat);
        double hour = now.getHour() + now.getMinute() / 60.0;
        double temperature = 30 - 0.45 * Math.abs(lat) + 0.12 * Math.abs(lat) * season + 4 * Math.cos(2 * Math.PI * (hour - 15) / 24);
        DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
        JsonObject current = new JsonObject();
        current.addProperty("time", now.format(f));
        current.addProperty("temperature_2m", Math.round(temperature * 10) / 10.0);
        current.addProperty("relative_humidity_2m", Integer.parseInt(reading[4]));
        current.addProperty("cloud_cover", Integer.parseInt(reading[6]));
        current.addProperty("surface_pressure", Double.parseDouble(reading[3]));
        current.addProperty("wind_speed_10m", Double.parseDouble(reading[5]));
        current.addProperty("weather_code", Integer.parseInt(reading[7]));
        JsonObject daily = new JsonObject();
        JsonArray rise = new JsonArray();
        rise.add(day.atStartOfDay(ZoneOffset.UTC).plusMinutes(Math.round(noon - halfDay)).withZoneSameInstant(zone).format(f));
        JsonArray set = new JsonArray();
        set.add(day.atStartOfDay(ZoneOffset.UTC).plusMinutes(Math.round(noon + halfDay)).withZoneSameInstant(zone).format(f));
        daily.add("sunrise", rise);
        daily.add("sunset", set);
        JsonObject o = new JsonObject();
        o.addProperty("latitude", lat);
        o.addProperty("longitude", lon);
        o.addProperty("utc_offset_seconds", now.getOffset().getTotalSeconds());
        o.add("current", current);
        o.add("daily", daily);
        send(x, 200, o.toString(), "application/json");
    }

    /** The row of a CSV data file (header first) whose place, at column latColumn and the next, is nearest. */
    private String[] nearest(String file, double lat, double lon, int latColumn) throws IOException {
        List<String> lines = Files.readAllLines(dataDir.resolve(file), StandardCharsets.UTF_8);
        String[] best = null;
        double bestAngle = Double.MAX_VALUE;
        for (String line : lines.subList(1, lines.size())) {
            String[] c = line.split(",");
            double lat2 = Math.toRadians(Double.parseDouble(c[latColumn]));
            double angle = Math.acos(Math.min(1, Math.sin(Math.toRadians(lat)) * Math.sin(lat2) + Math.cos(Math.toRadians(lat)) * Math.cos(lat2)
                    * Math.cos(Math.toRadians(lon - Double.parseDouble(c[latColumn + 1])))));
            if (angle < bestAngle) {
                bestAngle = angle;
                best = c;
            }
        }
        return best;
    }

    /** Lower case without accents, for name matching. */
    private static String fold(String s) {
        return Normalizer.normalize(URLDecoder.decode(s, StandardCharsets.UTF_8), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void send(HttpExchange x, int status, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        x.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(bytes);
        }
    }
}
