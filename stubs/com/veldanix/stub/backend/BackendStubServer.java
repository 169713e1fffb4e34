/*
 * Stand-in for the bike backend of the resolver (com.veldanix.mob.resolver.Resolver): a small
 * HTTP server on this machine (loopback) that serves the REST resources (status, bike models,
 * brands, images) from the bike model data in the class path resources (/brands.json,
 * /brands/<brand>.json, /bikemodels/<articleId>.json, /images/...) and answers the GraphQL
 * operations of com.veldanix.mob (Products, ProductById, AddGarage, GarageId, Garage,
 * Create/Update/DeleteConnectivityUnitOffroad, CheckForCuoFirmwareUpdate, AddDeviceToken, GetBikeForVIN, the
 * service history: GetServiceHistoryForBike, Create/Update/DeleteServiceHistoryEntry and
 * AddOrUpdateCommentOnServiceHistoryEntry, Profiles: the engine profiles of the models whose user
 * settings name the motor type (smooth, standard and strong,
 * each built on the CCU's factory values with five levels, traction control level n = n * 0.25)
 * from the same data and an in-memory store of garages,
 * connectivity units, push device tokens, service history entries per bike and the vehicles known
 * by VIN (addVehicle); addBikeModel serves one more bike model. CUO firmware files
 * (addCuoFirmware) are served under /firmware/: CheckForCuoFirmwareUpdate offers the newest one for
 * the hardware of the bike's connectivity unit when it is newer than the unit's firmware.
 */
package com.veldanix.stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendStubServer {
    private final HttpServer server;
    private final long timestamp = System.currentTimeMillis();
    private final JsonArray brands;
    private final Map<String, JsonArray> brandModels = new LinkedHashMap<>();
    private final Map<String, JsonObject> models = new LinkedHashMap<>();
    /** garage id per user (bearer token) */
    private final Map<String, String> garages = new ConcurrentHashMap<>();
    /** connectivity unit offroad per bike id */
    private final Map<String, JsonObject> cuos = new ConcurrentHashMap<>();
    /** push device token per user (bearer token), app id and mobile device id: "user|appId|deviceId" */
    private final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
    /** CUO firmware files: path below /firmware/ -> bytes, and their metadata per hardware version */
    private final Map<String, byte[]> firmwareFiles = new ConcurrentHashMap<>();
    private final Map<String, java.util.List<JsonObject>> firmwares = new ConcurrentHashMap<>();
    /** service history entries per bike id (the entries the app creates are manual ones) */
    private final Map<String, java.util.List<JsonObject>> serviceHistory = new ConcurrentHashMap<>();
    /** vehicle info (GetBikeForVIN) per VIN */
    private final Map<String, JsonObject> vehicles = new ConcurrentHashMap<>();

    /**
     * Serves on 127.0.0.1:port (0: any free port).
     */
    public BackendStubServer(int port) throws IOException {
        brands = resource("/brands.json").getAsJsonArray();
        for (JsonElement brand : brands) {
            String brandId = brand.getAsJsonObject().get("brandId").getAsString();
            JsonArray list = new JsonArray();
            JsonObject detail = resource("/" + brand.getAsJsonObject().get("href").getAsString() + ".json").getAsJsonObject();
            for (JsonElement ref : detail.getAsJsonArray("bikeModels")) {
                JsonObject model = resource("/" + ref.getAsJsonObject().get("href").getAsString() + ".json").getAsJsonObject();
                models.put(model.get("articleId").getAsString(), model);
                list.add(model);
            }
            brandModels.put(brandId, list);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : java.net.URI.create(MobsdkConfig.get("mobsdk.DefaultBaseUrl")).getPort();
        BackendStubServer stub = new BackendStubServer(port);
        stub.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + stub.port() + " (GraphQL: /graphql)");
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The push token registered for this user, app and mobile device; null if none. */
    public String deviceToken(String user, String appId, String mobileDeviceId) {
        return deviceTokens.get(user + "|" + appId + "|" + mobileDeviceId);
    }

    /** Copies of the service history entries stored for a bike (empty if none). */
    public java.util.List<JsonObject> serviceHistory(String bikeId) {
        java.util.List<JsonObject> entries = serviceHistory.getOrDefault(bikeId, java.util.List.of());
        synchronized (entries) {
            java.util.List<JsonObject> copies = new java.util.ArrayList<>();
            entries.forEach(entry -> copies.add(entry.deepCopy()));
            return copies;
        }
    }

    /**
     * A service history entry of a bike (the JSON of its fields: date, action, dealer, comment,
     * operationDuration, operationDurationUnit, isManual (false: a dealer's entry)); answers its id.
     */
    public String addServiceEntry(String bikeId, String json) {
        JsonObject entry = typed("ServiceEntry", "_id", UUID.randomUUID().toString());
        JsonObject fields = JsonParser.parseString(json).getAsJsonObject();
        for (String key : new String[]{"date", "action", "dealer", "dealerSapNumber", "comment", "operationDuration", "operationDurationUnit"}) {
            entry.add(key, fields.has(key) ? fields.get(key) : JsonNull.INSTANCE);
        }
        entry.addProperty("isManual", fields.has("isManual") && fields.get("isManual").getAsBoolean());
        serviceHistory.computeIfAbsent(bikeId, k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(entry);
        return entry.get("_id").getAsString();
    }

    /** A bike model (the JSON of a bike model resource) served beside the class path ones. */
    public void addBikeModel(String json) {
        JsonObject model = JsonParser.parseString(json).getAsJsonObject();
        synchronized (models) {
            models.put(model.get("articleId").getAsString(), model);
        }
    }

    /** A vehicle of the given model, as the backend's vehicle register holds it under its VIN. */
    public void addVehicle(String vin, String articleNumber, int modelYear) {
        JsonObject vehicle = typed("VehicleInfo", "_id", UUID.randomUUID().toString());
        vehicle.addProperty("articleNumber", articleNumber);
        JsonObject model = models.get(articleNumber);
        vehicle.addProperty("modelDescription", model == null ? null : string(model, "articleDescription"));
        vehicle.addProperty("modelYear", modelYear);
        vehicle.add("id_vehicleStatus", JsonNull.INSTANCE);
        vehicle.add("deliveryCertificateNumber", JsonNull.INSTANCE);
        vehicles.put(vin, vehicle);
    }

    /** A CUO firmware release for a hardware version: its file is served at /firmware/<hw>/<fw>.bin. */
    public void addCuoFirmware(String hardwareVersion, String firmwareVersion, byte[] file, String changelog) {
        String path = "firmware/" + hardwareVersion + "/" + firmwareVersion + ".bin";
        firmwareFiles.put(path, file);
        JsonObject firmware = typed("CuoFirmware", "firmwareVersion", firmwareVersion);
        firmware.addProperty("hardwareVersion", hardwareVersion);
        firmware.addProperty("filePath", "http://127.0.0.1:" + port() + "/" + path);
        firmware.addProperty("language", "EN");
        firmware.addProperty("changelog", changelog);
        firmwares.computeIfAbsent(hardwareVersion, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(firmware);
    }

    /** Dotted versions compared part by part as numbers ("1.10.0" is newer than "1.9.2"). */
    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) return c;
        }
        return 0;
    }

    private static int versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    private static JsonElement resource(String path) throws IOException {
        try (InputStream in = BackendStubServer.class.getResourceAsStream(path)) {
            if (in == null) {
                throw new IOException("resource " + path + " not found");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/graphql") && exchange.getRequestMethod().equals("POST")) {
                JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                send(exchange, 200, "application/json", graphql(request, exchange.getRequestHeaders().getFirst("Authorization")).toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            byte[] firmwareFile = firmwareFiles.get(path.replaceAll("^/+", ""));
            if (firmwareFile != null) {
                send(exchange, 200, "application/octet-stream", firmwareFile);
                return;
            }
            JsonElement json = rest(path.replaceAll("^/+", ""));
            if (json != null) {
                send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.endsWith(".png")) {
                try (InputStream in = BackendStubServer.class.getResourceAsStream(path)) {
                    if (in != null) {
                        send(exchange, 200, "image/png", in.readAllBytes());
                        return;
                    }
                }
            }
            send(exchange, 404, "text/html", ("<html><body>" + path + " not found</body></html>").getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 400, "text/html", ("<html><body>" + e.getMessage() + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // ----- REST -----

    private JsonElement rest(String path) {
        String statusApi = MobsdkConfig.get("mobsdk.StatusApi");
        String bikeModelsApi = MobsdkConfig.get("mobsdk.BikeModelsApi");
        String brandBikeModelsApi = MobsdkConfig.get("mobsdk.BrandBikeModelsApi");
        if (path.equals(statusApi)) {
            JsonObject status = new JsonObject();
            status.addProperty("version", MobsdkConfig.get("mobsdk.version"));
            status.addProperty("timestamp", timestamp);
            return status;
        }
        if (path.equals(bikeModelsApi)) {
            JsonArray all = new JsonArray();
            models.values().forEach(all::add);
            return all;
        }
        if (path.startsWith(bikeModelsApi + "/")) {
            return models.get(path.substring(bikeModelsApi.length() + 1));
        }
        if (path.startsWith(brandBikeModelsApi + "/")) {
            return brandModels.get(path.substring(brandBikeModelsApi.length() + 1));
        }
        if (path.equals(MobsdkConfig.get("mobsdk.BrandsApi"))) {
            return brands;
        }
        return null;
    }

    // ----- GraphQL -----

    private JsonObject graphql(JsonObject request, String authorization) {
        String operation = request.has("operationName") && !request.get("operationName").isJsonNull()
                ? request.get("operationName").getAsString() : "";
        JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
                ? request.getAsJsonObject("variables") : new JsonObject();
        String user = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        JsonObject data = new JsonObject();
        switch (operation) {
            case "Products": {
                String brand = string(variables, "brand");
                JsonArray products = new JsonArray();
                for (Map.Entry<String, JsonArray> entry : brandModels.entrySet()) {
                    if (brand == null || brand.equals(entry.getKey())) {
                        for (JsonElement model : entry.getValue()) {
                            products.add(product(model.getAsJsonObject(), false));
                        }
                    }
                }
                data.add("products", products);
                return result(data);
            }
            case "ProductById": {
                JsonObject model = models.get(string(variables, "articleId"));
                if (model == null) {
                    data.add("product", JsonNull.INSTANCE);
                    return error(data, "product " + string(variables, "articleId") + " not found", 404);
                }
                data.add("product", product(model, true));
                return result(data);
            }
            case "AddGarage": {
                if (user == null) {
                    return error(nullData("addGarage"), "not authorized", 401);
                }
                String id = garages.computeIfAbsent(user, u -> UUID.randomUUID().toString());
                data.add("addGarage", typed("Garage", "_id", id));
                return result(data);
            }
            case "GarageId":
            case "Garage": {
                String id = user == null ? null : garages.get(user);
                if (id == null) {
                    return error(nullData("garage"), "garage not found", 404);
                }
                data.add("garage", typed("Garage", "_id", id));
                return result(data);
            }
            case "CreateConnectivityUnitOffroad": {
                String bikeId = string(variables, "bikeId");
                JsonObject cuo = variables.has("newCuoInput") ? variables.getAsJsonObject("newCuoInput") : new JsonObject();
                cuo.addProperty("updatedAt", now());
                cuos.put(bikeId, cuo);
                data.add("createConnectivityUnitOffroad", cuoResult("CreateConnectivityUnitOffroadResponse", 201, "created", cuo));
                return result(data);
            }
            case "UpdateConnectivityUnitOffroad": {
                JsonObject cuo = cuos.get(String.valueOf(string(variables, "bikeId")));
                if (cuo == null) {
                    return error(nullData("updateConnectivityUnitOffroad"), "no connectivity unit offroad at this bike", 404);
                }
                variables.getAsJsonObject("newCuoInput").entrySet().forEach(field -> cuo.add(field.getKey(), field.getValue()));
                cuo.addProperty("updatedAt", now());
                data.add("updateConnectivityUnitOffroad", cuoResult("UpdateConnectivityUnitOffroadResponse", 200, "updated", cuo));
                return result(data);
            }
            case "DeleteConnectivityUnitOffroad": {
                JsonObject removed = cuos.remove(string(variables, "bikeId"));
                data.add("deleteConnectivityUnitOffroad", removed == null
                        ? cuoResult("DeleteConnectivityUnitOffroadResponse", 404, "no connectivity unit offroad at this bike", null)
                        : cuoResult("DeleteConnectivityUnitOffroadResponse", 200, "deleted", removed));
                return result(data);
            }
            case "CheckForCuoFirmwareUpdate": {
                String cuoId = string(variables, "cuoId");
                JsonObject cuo = cuoId == null ? null : cuos.get(cuoId);
                if (cuo == null) {
                    data.add("checkForCuoFirmwareUpdate", JsonNull.INSTANCE);
                    return error(data, "no connectivity unit offroad at bike " + cuoId, 404);
                }
                String installed = string(cuo, "firmwareVersion");
                JsonObject newest = null;
                for (JsonObject firmware : firmwares.getOrDefault(String.valueOf(string(cuo, "hardwareVersion")), java.util.List.of())) {
                    String version = string(firmware, "firmwareVersion");
                    if ((installed == null || compareVersions(version, installed) > 0)
                            && (newest == null || compareVersions(version, string(newest, "firmwareVersion")) > 0)) {
                        newest = firmware;
                    }
                }
                JsonObject update = typed("CheckForCuoFirmwareUpdateResponse", "status", newest == null ? 204 : 200);
                update.addProperty("message", newest == null ? "no firmware update for " + cuoId : "firmware update available");
                update.add("data", newest == null ? JsonNull.INSTANCE : newest);
                data.add("checkForCuoFirmwareUpdate", update);
                return result(data);
            }
            case "Profiles": {
                JsonArray profiles = new JsonArray();
                synchronized (models) {
                    for (JsonObject model : models.values()) {
                        JsonObject plugins = model.has("plugins") ? model.getAsJsonObject("plugins") : new JsonObject();
                        JsonObject userSettings = plugins.has("userSettings") ? plugins.getAsJsonObject("userSettings") : new JsonObject();
                        String motorType = string(userSettings, "motorType");
                        if (motorType != null && motorType.equals(string(variables, "motorType"))) {
                            for (String type : new String[]{"smoothProfile", "standardProfile", "strongProfile"}) {
                                profiles.add(engineProfile(string(model, "articleId") + "-" + type, type, motorType));
                            }
                        }
                    }
                }
                data.add("profiles", profiles);
                return result(data);
            }
            case "GetBikeForVIN": {
                JsonObject vehicle = vehicles.get(String.valueOf(string(variables, "vin")));
                if (vehicle == null) {
                    return error(nullData("vehicleInfo"), "no vehicle with VIN '" + string(variables, "vin") + "'", 404);
                }
                data.add("vehicleInfo", vehicle);
                return result(data);
            }
            case "AddDeviceToken": {
                if (user == null) {
                    return error(nullData("addDeviceToken"), "not authorized", 401);
                }
                String key = user + "|" + string(variables, "appId") + "|" + string(variables, "mobileDeviceId");
                deviceTokens.put(key, string(variables, "deviceToken"));
                JsonObject profile = typed("DeviceTokenProfile", "_id", key);
                profile.addProperty("userId", user);
                profile.addProperty("updatedAt", java.time.Instant.now().toString());
                data.add("addDeviceToken", profile);
                return result(data);
            }
            case "GetServiceHistoryForBike": {
                if (user == null) {
                    return error(nullData("getServiceHistoryForBike"), "not authorized", 401);
                }
                boolean manual = variables.has("isManual") && variables.get("isManual").getAsBoolean();
                JsonArray list = new JsonArray();
                for (JsonObject entry : serviceHistory(String.valueOf(string(variables, "bikeId")))) {
                    if (entry.get("isManual").getAsBoolean() == manual) {
                        list.add(entry);
                    }
                }
                JsonObject history = typed("ServiceHistoryResponse", "status", 200);
                history.addProperty("message", list.size() + " entries");
                history.add("data", list);
                data.add("getServiceHistoryForBike", history);
                return result(data);
            }
            case "CreateServiceHistoryEntry": {
                if (user == null) {
                    return error(nullData("createServiceHistoryEntry"), "not authorized", 401);
                }
                JsonObject input = variables.has("newServiceInput") ? variables.getAsJsonObject("newServiceInput") : new JsonObject();
                if (string(input, "date") == null || string(input, "action") == null) {
                    return error(nullData("createServiceHistoryEntry"), "date and action are required", 400);
                }
                JsonObject entry = typed("ServiceEntry", "_id", UUID.randomUUID().toString());
                for (String key : new String[]{"date", "action", "dealer", "dealerSapNumber", "comment", "operationDuration", "operationDurationUnit"}) {
                    entry.add(key, input.has(key) ? input.get(key) : JsonNull.INSTANCE);
                }
                entry.addProperty("isManual", true);
                java.util.List<JsonObject> entries = serviceHistory.computeIfAbsent(String.valueOf(string(variables, "bikeId")),
                        k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>()));
                entries.add(entry);
                data.add("createServiceHistoryEntry", serviceEntryResult(201, "created", entry));
                return result(data);
            }
            case "UpdateServiceHistoryEntry":
            case "AddOrUpdateCommentOnServiceHistoryEntry":
            case "DeleteServiceHistoryEntry": {
                String field = Character.toLowerCase(operation.charAt(0)) + operation.substring(1);
                if (user == null) {
                    return error(nullData(field), "not authorized", 401);
                }
                JsonObject update = operation.startsWith("Update") && variables.has("serviceEntryUpdate")
                        ? variables.getAsJsonObject("serviceEntryUpdate") : null;
                String entryId = update != null ? string(update, "_id") : string(variables, "serviceEntryId");
                java.util.List<JsonObject> entries = serviceHistory.getOrDefault(String.valueOf(string(variables, "bikeId")), java.util.List.of());
                synchronized (entries) {
                    JsonObject entry = entries.stream().filter(e -> e.get("_id").getAsString().equals(entryId)).findFirst().orElse(null);
                    if (entry == null) {
                        data.add(field, serviceEntryResult(404, "no service history entry " + entryId, null));
                        return result(data);
                    }
                    if (update != null) {
                        for (String key : update.keySet()) {
                            if (!key.equals("_id")) {
                                entry.add(key, update.get(key));
                            }
                        }
                    } else if (operation.startsWith("AddOrUpdate")) {
                        entry.addProperty("comment", string(variables, "comment"));
                    } else {
                        entries.remove(entry);
                    }
                    data.add(field, serviceEntryResult(200, operation.startsWith("Delete") ? "deleted" : "updated", entry.deepCopy()));
                }
                return result(data);
            }
            default:
                return error(new JsonObject(), "unknown operation '" + operation + "'", 400);
        }
    }

    /** The backend's timestamp form (ISO, UTC, milliseconds). */
    private static String now() {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC).format(java.time.Instant.now());
    }

    private static String string(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : null;
    }

    private static JsonObject typed(String typename, String key, Object value) {
        JsonObject object = new JsonObject();
        object.addProperty("__typename", typename);
        if (value instanceof Number) {
            object.addProperty(key, (Number) value);
        } else if (value instanceof Boolean) {
            object.addProperty(key, (Boolean) value);
        } else {
            object.addProperty(key, value == null ? null : value.toString());
        }
        return object;
    }

    private static JsonObject nullData(String field) {
        JsonObject data = new JsonObject();
        data.add(field, JsonNull.INSTANCE);
        return data;
    }

    private static JsonObject result(JsonObject data) {
        JsonObject response = new JsonObject();
        response.add("data", data);
        return response;
    }

    private static JsonObject error(JsonObject data, String message, int statusCode) {
        JsonObject response = result(data);
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("statusCode", statusCode);
        JsonArray errors = new JsonArray();
        errors.add(error);
        response.add("errors", errors);
        return response;
    }

    private static JsonObject serviceEntryResult(int status, String message, JsonObject entry) {
        JsonObject result = typed("ServiceEntryResponse", "status", status);
        result.addProperty("message", message);
        result.add("data", entry == null ? JsonNull.INSTANCE : entry);
        return result;
    }

    private static JsonObject cuoResult(String typename, int status, String message, JsonObject cuo) {
        JsonObject result = typed(typename, "status", status);
        result.addProperty("message", message);
        if (cuo == null) {
            result.add("data", JsonNull.INSTANCE);
        } else {
            result.add("data", typed("ConnectivityUnitOffroad", "updatedAt", string(cuo, "updatedAt")));
        }
        return result;
    }

    /**
     * The GraphQL product of a bike model resource.
     */
    private static JsonObject product(JsonObject model, boolean full) {
        JsonObject product = typed("Product", "articleId", string(model, "articleId"));
        product.addProperty("articleName", string(model, "articleDescription"));
        product.add("modelYear", model.get("modelYear"));
        product.addProperty("spec", string(model, "spec"));
        product.addProperty("segment", string(model, "segment"));
        product.addProperty("colour", string(model, "colour"));
        product.add("appEnabled", model.get("appEnabled"));
        product.add("images", imageList("Image", model.getAsJsonObject("images")));
        product.add("thumbnails", imageList("Thumbnail", model.getAsJsonObject("thumbnails")));
        if (!full) {
            product.addProperty("brandName", string(model, "brand"));
            return product;
        }
        product.addProperty("brandId", string(model, "brand"));
        JsonArray ccus = new JsonArray();
        if (model.has("supportedConnectivityUnits")) {
            model.getAsJsonArray("supportedConnectivityUnits").forEach(ccus::add);
        }
        product.add("appCCUs", ccus);
        product.add("plugins", plugins(model.has("plugins") ? model.getAsJsonObject("plugins") : new JsonObject()));
        JsonArray techData = new JsonArray();
        if (model.has("displacement")) {
            JsonObject datum = typed("TechDatum", "key", "DISPLACEMENT_NOMINAL");
            datum.addProperty("value", model.get("displacement").getAsString());
            techData.add(datum);
        }
        if (model.has("transmission")) {
            JsonObject datum = typed("TechDatum", "key", "TRANSMISSION");
            datum.addProperty("value", string(model, "transmission"));
            techData.add(datum);
        }
        product.add("techData", techData);
        return product;
    }

    /** An engine profile of five levels on the CCU's factory values (traction control level n: n * 0.25). */
    private static JsonObject engineProfile(String id, String type, String motorType) {
        com.veldanix.mob.services.ust.params.UstParams factory = new com.veldanix.mob.services.ust.params.UstParams();
        factory.factorySettings();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        JsonObject profile = typed("Profile", "_id", id);
        profile.addProperty("profileType", type);
        profile.addProperty("motorType", motorType);
        profile.add("fcParamsAcceleration", gson.toJsonTree(factory.getFcParams().getAcceleration()));
        profile.add("fcParamsAdjustPoints", gson.toJsonTree(new Double[][][]{factory.getFcParams().getAdjustPoints()}));
        profile.add("mapPointsFcIcRpmSuppPoints", gson.toJsonTree(factory.getMapPoints().getFcIcRpmSuppPoints()));
        profile.add("PointsFcIcThSuppPoints", gson.toJsonTree(factory.getMapPoints().getFcIcThSuppPoints()));
        JsonArray tcLevels = new JsonArray();
        JsonArray lcLevels = new JsonArray();
        JsonArray icAcceleration = new JsonArray();
        JsonArray icAdjustPoints = new JsonArray();
        for (int level = 1; level <= 5; level++) {
            tcLevels.add(level * 0.25);
            JsonObject lc = typed("LcParamsLevel", "SpeedHold", String.valueOf(factory.getLcParams().getSpeedHold()));
            lc.addProperty("RetTreatDNE", String.valueOf(factory.getLcParams().getRetTreatDNE()));
            lc.addProperty("RetTreatIntTim", String.valueOf(factory.getLcParams().getRetTreatIntTim()));
            lcLevels.add(lc);
            icAcceleration.add(factory.getIcParams().getAcceleration());
            icAdjustPoints.add(gson.toJsonTree(factory.getIcParams().getAdjustPoints()));
        }
        profile.addProperty("tcParamIgnitionTimingDefaultLevel", 3.0);
        profile.add("tcParamIgnitionTimingLevels", tcLevels);
        profile.addProperty("lcParamsDefaultLevel", 3.0);
        profile.add("lcParamsLevels", lcLevels);
        profile.add("icParamsAccelerationLevels", icAcceleration);
        profile.add("icParamsAdjustPointsLevels", icAdjustPoints);
        profile.addProperty("icParamsAccelerationDefaultLevel", 3.0);
        profile.addProperty("icParamsAdjustPointsDefaultLevel", 3.0);
        profile.add("qsIgCut", JsonNull.INSTANCE);
        profile.add("qsGPADJudgementWidthDefault", JsonNull.INSTANCE);
        profile.add("qsGPADJudgementWidth", JsonNull.INSTANCE);
        profile.add("createdAt", JsonNull.INSTANCE);
        profile.add("updatedAt", JsonNull.INSTANCE);
        return profile;
    }

    private static JsonArray imageList(String typename, JsonObject images) {
        JsonArray list = new JsonArray();
        if (images != null && images.has("frontView")) {
            JsonObject frontView = images.getAsJsonObject("frontView");
            JsonObject view = typed("FrontView", "href", string(frontView, "href"));
            view.addProperty("type", string(frontView, "type"));
            JsonArray views = new JsonArray();
            views.add(view);
            JsonObject image = new JsonObject();
            image.addProperty("__typename", typename);
            image.add("frontView", views);
            list.add(image);
        }
        return list;
    }

    private static JsonObject plugins(JsonObject plugins) {
        JsonObject result = new JsonObject();
        result.addProperty("__typename", "Plugins");
        result.add("wifiConfigService", plugin("WifiConfigService", plugins, "wifiConfigService", "bluetoothDeviceName"));
        result.add("baseService", plugin("BaseService", plugins, "baseService"));
        result.add("userSettings", plugin("UserSettings", plugins, "userSettings", "motorType", "quickShifterEnabled"));
        result.add("suspensionRecommendation", JsonNull.INSTANCE);
        result.add("trackLogging", plugin("TrackLogging", plugins, "trackLogging", "href"));
        result.add("navigation", plugin("Navigation", plugins, "navigation", "nav", "basic"));
        return result;
    }

    private static JsonElement plugin(String typename, JsonObject plugins, String name, String... keys) {
        if (!plugins.has(name)) {
            return JsonNull.INSTANCE;
        }
        JsonObject source = plugins.getAsJsonObject(name);
        JsonObject plugin = typed(typename, "available", source.has("available") && source.get("available").getAsBoolean());
        for (String key : keys) {
            plugin.add(key, source.has(key) ? source.get(key) : JsonNull.INSTANCE);
        }
        return plugin;
    }
}
