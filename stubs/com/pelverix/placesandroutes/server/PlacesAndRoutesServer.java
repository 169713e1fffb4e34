// Stand-in for the places-and-routes backend (the BFF that PlaceBackend and RouteBackend call):
// a small HTTP server on this machine (loopback) that stores each account's zipped place and route
// assets in memory. Run: java ... com.pelverix.placesandroutes.server.PlacesAndRoutesServer
// [-Dplacesandroutes.port=0] [-Dplacesandroutes.subscriptionKey=...]; it prints its base address,
// which the app's BackendConfig.baseUrl is set to.
package com.pelverix.placesandroutes.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class PlacesAndRoutesServer implements AutoCloseable {

    private static final Pattern PATH = Pattern.compile(
            "/api/v1/(places|trips)/(?:(getAllPlaces|getAllTrips|upload)|([^/]+)/(download|delete))");

    private static final class Asset {
        final String resourceName;
        final String uploadedAt;
        final byte[] zip;

        Asset(String resourceName, String uploadedAt, byte[] zip) {
            this.resourceName = resourceName;
            this.uploadedAt = uploadedAt;
            this.zip = zip;
        }
    }

    private final HttpServer server;
    private final String subscriptionKey;
    /** account -> kind ("places"/"trips") -> asset id -> asset, in upload order. */
    private final Map<String, Map<String, LinkedHashMap<String, Asset>>> store = new HashMap<>();

    /** Starts on the loopback address; port 0 picks a free port. */
    public PlacesAndRoutesServer(int port, String subscriptionKey) throws IOException {
        this.subscriptionKey = subscriptionKey;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v1/", this::handle);
        server.start();
    }

    /** The address the client's BackendConfig.baseUrl is set to. */
    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String account = account(exchange.getRequestHeaders().getFirst("Authorization"));
            if (account == null) {
                reply(exchange, 401, "{\"error\":\"missing bearer token\"}");
                return;
            }
            if (!subscriptionKey.equals(exchange.getRequestHeaders().getFirst("Ocp-Apim-Subscription-Key"))) {
                reply(exchange, 401, "{\"error\":\"invalid subscription key\"}");
                return;
            }
            URI uri = exchange.getRequestURI();
            Matcher m = PATH.matcher(uri.getPath());
            if (!m.matches()) {
                reply(exchange, 404, "{\"error\":\"not found\"}");
                return;
            }
            String kind = m.group(1);
            String method = exchange.getRequestMethod();
            synchronized (store) {
                LinkedHashMap<String, Asset> assets = store
                        .computeIfAbsent(account, a -> new HashMap<>())
                        .computeIfAbsent(kind, k -> new LinkedHashMap<>());
                if (m.group(2) != null && !m.group(2).equals("upload")) {
                    if (!method.equals("GET")) { reply(exchange, 405, "{}"); return; }
                    List<Map<String, String>> list = new ArrayList<>();
                    for (Asset asset : assets.values()) {
                        Map<String, String> entry = new LinkedHashMap<>();
                        entry.put("resourceName", asset.resourceName);
                        entry.put("uploadedAt", asset.uploadedAt);
                        list.add(entry);
                    }
                    reply(exchange, 200, new Gson().toJson(list));
                } else if (m.group(2) != null) {
                    if (!method.equals("POST")) { reply(exchange, 405, "{}"); return; }
                    String assetId = query(uri, "AssetId");
                    byte[] zip = filePart(exchange);
                    String error = checkAsset(zip, assetId);
                    if (error != null) {
                        reply(exchange, 400, new Gson().toJson(Map.of("error", error)));
                        return;
                    }
                    String prefix = kind.equals("places") ? "place-" : "trip-";
                    assets.remove(assetId);
                    assets.put(assetId, new Asset(prefix + assetId, now(), zip));
                    reply(exchange, 200, "{}");
                } else if (m.group(4).equals("download")) {
                    if (!method.equals("GET")) { reply(exchange, 405, "{}"); return; }
                    Asset asset = assets.get(m.group(3));
                    if (asset == null) { reply(exchange, 404, "{\"error\":\"no such asset\"}"); return; }
                    Map<String, String> body = new LinkedHashMap<>();
                    body.put("resourceName", asset.resourceName);
                    body.put("uploadedAt", asset.uploadedAt);
                    body.put("asset", Base64.getEncoder().encodeToString(asset.zip));
                    reply(exchange, 200, new Gson().toJson(body));
                } else {
                    if (!method.equals("DELETE")) { reply(exchange, 405, "{}"); return; }
                    if (assets.remove(m.group(3)) == null) { reply(exchange, 404, "{\"error\":\"no such asset\"}"); return; }
                    reply(exchange, 200, "{}");
                }
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, new Gson().toJson(Map.of("error", String.valueOf(e.getMessage()))));
        }
    }

    /** The account a bearer token names: the "sub" claim of a JWT, else the token itself. */
    private static String account(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        String token = authorization.substring("Bearer ".length()).trim();
        if (token.isEmpty()) return null;
        String[] parts = token.split("\\.");
        if (parts.length >= 2) {
            try {
                String payload = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
                JsonObject claims = JsonParser.parseString(payload).getAsJsonObject();
                if (claims.has("sub")) return claims.get("sub").getAsString();
            } catch (RuntimeException e) {
                // not a JWT: the token itself names the account
            }
        }
        return token;
    }

    /** Null when the upload is a zip whose JSON entry carries the asset's id, else the reason. */
    private static String checkAsset(byte[] zip, String assetId) {
        if (assetId == null || assetId.isEmpty()) return "AssetId missing";
        if (zip == null) return "File part missing";
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            ZipEntry entry = in.getNextEntry();
            if (entry == null) return "empty archive";
            JsonObject json = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!json.has("id") || !assetId.equals(json.get("id").getAsString())) return "asset id does not match AssetId";
            return null;
        } catch (IOException | RuntimeException e) {
            return "not a zipped JSON asset: " + e.getMessage();
        }
    }

    /** The bytes of the multipart form field "File". */
    private static byte[] filePart(HttpExchange exchange) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data")) return null;
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) return null;
        byte[] body = exchange.getRequestBody().readAllBytes();
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) return null;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            int next = indexOf(body, ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1), headersEnd);
            if (next < 0) return null;
            if (headers.contains("name=\"File\"")) {
                byte[] part = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, part, 0, part.length);
                return part;
            }
            start = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String query(URI uri, String name) {
        String query = uri.getQuery();
        if (query == null) return null;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(name)) return pair.substring(eq + 1);
        }
        return null;
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("placesandroutes.port", 0);
        String key = System.getProperty("placesandroutes.subscriptionKey", "local");
        PlacesAndRoutesServer server = new PlacesAndRoutesServer(port, key);
        System.out.println("places and routes server at " + server.baseUrl() + " (subscription key: " + key + ")");
        Thread.currentThread().join();
    }
}
