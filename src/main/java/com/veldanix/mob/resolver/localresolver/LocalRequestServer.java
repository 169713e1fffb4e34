/*
 * Answers resolver GET requests from JSON and PNG resources on the classpath rather than from a
 * network server. Construction walks a brands list, then each brand file, then each bike model
 * file. It stores every parsed element in a table keyed by full URL and copies linked plugin data
 * into the bike model objects. It then starts a dispatcher task on a cached thread pool; that task
 * takes queued tasks one by one and submits each to the same pool. resolve only enqueues a task,
 * which later validates the URL, serves JSON from the table or PNG bytes from resources, and
 * replies through the ResultApi callbacks.
 */
package com.veldanix.mob.resolver.localresolver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.veldanix.mob.resolver.ContentType;
import com.veldanix.mob.resolver.GetRequest;
import com.veldanix.mob.resolver.Resolver;
import com.veldanix.mob.resolver.ResolverError;
import com.veldanix.mob.resolver.Result;
import com.veldanix.mob.resolver.ResultApi;
import com.veldanix.mob.resolver.exceptions.ResolverException;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

import org.jetbrains.annotations.NotNull;

public class LocalRequestServer {
    /**
     * Read once when the class loads; BASEURL prefixes every key placed in the table, so request
     * URLs must use the same base to be found.
     */
    private static final String MOBSDKVERSION = MobsdkConfig.get("mobsdk.version");
    private static final String BASEURL = MobsdkConfig.get("mobsdk.DefaultBaseUrl");
    private static final String BRANDS_API = MobsdkConfig.get("mobsdk.BrandsApi");

    /**
     * Keyed by absolute URL. One bike model object is stored under its href key and its article id
     * key, and also sits in the global and per-brand lists, so a change made through one path
     * shows up in all of them. Filled in the constructor and only read afterwards.
     */
    private Hashtable<URL, JsonElement> database;
    /**
     * Cached pool that runs both the dispatcher loop and every request task, so tasks may run at
     * the same time and finish out of order.
     */
    private ExecutorService executor;
    /**
     * Created without a capacity, so it holds up to Integer.MAX_VALUE tasks and put does not wait
     * for space below that.
     */
    private final BlockingQueue<Runnable> queue;

    /**
     * Loads the whole table before any thread starts, so a missing or malformed resource fails
     * construction with a ResolverException before the pool is created.
     */
    public LocalRequestServer () throws ResolverException {
    buildLocalDatabase();

    executor = Executors.newCachedThreadPool();
    queue = new LinkedBlockingQueue<>();

    // Dispatches queued requests to the executor until interrupted
    Runnable mExecutorThread = () -> {
        while (true) {
            try {
                // take blocks while the queue is empty. Each task is handed to the pool instead of
                // being run here, so one slow request does not hold back the ones queued after it.
                // The loop keeps one pool thread busy until it is interrupted.
                this.executor.submit(this.queue.take());
            } catch (InterruptedException e) {
                e.printStackTrace();
                break;
            }
        }
    };
    this.executor.submit(mExecutorThread);
}

    /**
     * Required members href, brandId, bikeModels and articleId raise a protocol error when absent;
     * wrongly shaped JSON is turned into a protocol error by the catch at the end.
     */
    private void buildLocalDatabase() throws ResolverException {
        database = new Hashtable<>();

        try {
            // The status entry is built in memory rather than read from a file, with the
            // configured version and a timestamp of 0.
            JsonObject m3JsonElement = new JsonObject();
            m3JsonElement.addProperty("version", MOBSDKVERSION);
            m3JsonElement.addProperty("timestamp", 0);

            database.put(new URL(BASEURL+"/"+Resolver.STATUS_API), m3JsonElement);

            // Global empty bikemodels list
            JsonArray bikesJsonArray = new JsonArray();
            // Registered while still empty; it is the same instance that is filled at the end of
            // each bike loop, so this table entry ends up holding every bike model.
            database.put(new URL(BASEURL+"/"+Resolver.BIKE_MODELS_API), bikesJsonArray);

            URL brandsURL = new URL(BASEURL+"/"+BRANDS_API);
            // The brands resource must be a JSON array; anything else raises ClassCastException,
            // which becomes a protocol error below.
            JsonArray brandsJsonArray = (JsonArray)readJsonFile(brandsURL);
            database.put(brandsURL, brandsJsonArray);

            for (JsonElement brand : brandsJsonArray) {
                // getAsJsonObject throws IllegalStateException for non-objects; the variable keeps
                // its JsonElement type, hence the casts that follow.
                brand = brand.getAsJsonObject();
                if (!((JsonObject) brand).has("href"))
                    throw new ResolverException(ResolverError.protocol("member href of brand does not exist"));

                if (!((JsonObject) brand).has("brandId"))
                    throw new ResolverException(ResolverError.protocol("brandId href of brand does not exist"));

                // add brandbikemodels

                URL url = new URL(BASEURL+"/"+Resolver.BRAND_BIKE_MODELS_API+"/"+((JsonObject) brand).get("brandId").getAsString());
                // Per-brand list keyed by brand id, for example brandId 7 is keyed as BASEURL +
                // "/" + BRAND_BIKE_MODELS_API + "/7"; it is filled with that brand's bike models
                // below.
                JsonArray asArray = new JsonArray();
                database.put(url, asArray);

                // The brand's href is a path relative to BASEURL; the file it names is read and
                // must be a JSON object.
                url = new URL(BASEURL+"/"+((JsonObject) brand).get("href").getAsString());
                JsonObject asBrand = (JsonObject)readJsonFile(url);
                database.put(url, asBrand);

                if (!asBrand.has("bikeModels"))
                    throw new ResolverException(ResolverError.protocol("member bieModel of brand does not exist"));

                for (JsonElement bike : asBrand.get("bikeModels").getAsJsonArray()) {
                    bike = bike.getAsJsonObject();
                    if (!((JsonObject) bike).has("href"))
                        throw new ResolverException(ResolverError.protocol("member href of bikemodel does not exist"));

                    url = new URL(BASEURL+"/"+((JsonObject) bike).get("href").getAsString());
                    JsonObject bikemodelObject = (JsonObject) readJsonFile(url);
                    database.put(url, bikemodelObject);

                    if (!bikemodelObject.has("articleId"))
                        throw new ResolverException(ResolverError.protocol("member articleId of bikemodel does not exist"));

                    // The same object is stored a second time under the article id key, so a
                    // lookup by article id hits the table without another read.
                    url = new URL(BASEURL+"/"+ Resolver.BIKE_MODELS_API +"/" + bikemodelObject.get("articleId").getAsString());
                    database.put(url, bikemodelObject);

                    // plugins is optional; each plugin below is enriched only when both the plugin
                    // and its link member exist.
                    if (bikemodelObject.has("plugins")) {
                        JsonObject plugins = bikemodelObject.get("plugins").getAsJsonObject();

                        // Move sag to suspension recommendation plugin
                        if (plugins.has("suspensionRecommendation")) {
                            JsonObject recommendationPlugin = plugins.get("suspensionRecommendation").getAsJsonObject();
                            if (recommendationPlugin.has("sagHref")) {
                                // A linked file is read only when its URL is not yet in the table,
                                // so bikes that share one sagHref share one JsonElement instance
                                // instead of reading the file again.
                                url = new URL(BASEURL+"/"+ recommendationPlugin.get("sagHref").getAsString());
                                if (!database.containsKey(url)) {
                                    JsonElement sagProfiles = readJsonFile(url);
                                    database.put(url, sagProfiles);
                                }
                                // The linked data is attached in place, so it is part of every
                                // serialisation of this bike model under both of its keys.
                                recommendationPlugin.add("sag", database.get(url));
                            }

                            // Move suspension data to suspensionRecommendation plugin
                            if (recommendationPlugin.has("suspensionHref")) {
                                url = new URL(BASEURL+"/"+ recommendationPlugin.get("suspensionHref").getAsString());
                                if (!database.containsKey(url)) {
                                    JsonElement susProfiles = readJsonFile(url);
                                    database.put(url, susProfiles);
                                }
                                recommendationPlugin.add("suspension", database.get(url));
                            }
                        }

                        // Move user settings profiles to userSetting plugin
                        if (plugins.has("userSettings")) {
                            JsonObject userSettings = plugins.get("userSettings").getAsJsonObject();
                            if (userSettings.has("href")) {
                                url = new URL(BASEURL+"/"+ userSettings.get("href").getAsString());
                                if (!database.containsKey(url)) {
                                    JsonElement textualSettings = readJsonFile(url);
                                    database.put(url, textualSettings);
                                }
                                userSettings.add("ustprofiles", database.get(url));
                            }
                        }

                        // Move track logging data to trackloggin plugin
                        if (plugins.has("trackLogging")) {
                            JsonObject trackLogging = plugins.get("trackLogging").getAsJsonObject();
                            if (trackLogging.has("href")) {
                                url = new URL(BASEURL+"/"+ trackLogging.get("href").getAsString());
                                if (!database.containsKey(url)) {
                                    JsonElement textualTrackLog = readJsonFile(url);
                                    database.put(url, textualTrackLog);
                                }
                                trackLogging.add("trackLoggingRanges", database.get(url));
                            }
                        }

                    }
                    // Appended only after plugin data is attached; objects go in by reference, so
                    // the global and per-brand entries serialise the enriched form.
                    bikesJsonArray.add(bikemodelObject);
                    asArray.add(bikemodelObject);
                }

            }
        } catch (IllegalStateException |  ClassCastException |  MalformedURLException e) {
            throw new ResolverException(ResolverError.protocol("can not parse json data "+e.getMessage()));
        }
    }

    /**
     * Maps a URL's path to a classpath resource by appending .json. A missing resource gives a 404
     * error and any parse failure gives a 400 error, both thrown as ResolverException.
     */
    private JsonElement readJsonFile (URL fileURL) throws ResolverException {
        String path = fileURL.getPath();

        // regex **replaceAll** substitutes an arbitrary number of leading slashes with just one in case URL contains more leading slashes
        path = (path+".json").replaceAll("^/+","/");

        InputStream is = LocalRequestServer.class.getResourceAsStream(path);

        if (is == null)
            throw new ResolverException(new ResolverError(ResolverError.Level.RUNTIME, 404, "Not Found", fileURL.toString()+" not found"));

        try {
            JsonParser parser = new JsonParser();
            JsonReader reader = new JsonReader(new InputStreamReader(is));
            return parser.parse(reader);
        } catch (Exception e) {
            throw new ResolverException(new ResolverError(ResolverError.Level.RUNTIME, 400, "Read Error", fileURL.toString()+" could not read: "+e.getMessage()));
        } finally {
            // The stream is closed on both success and failure; a failing close is ignored because
            // the result is already decided.
            try {
                is.close();
            } catch (IOException e) {
                // nuthin'
            }
        }
    }

    /**
     * Returns as soon as the task is queued; the answer arrives later on a pool thread through
     * api.onResponse or api.onError. Only an interrupted enqueue is reported on the caller's
     * thread.
     */
    public void resolve(@NotNull GetRequest req,
                        @NotNull final ResultApi api) {
        try {
            // The PUT, RUN and RCVD log lines mark enqueue, task start and success, so the gaps
            // between them show queueing and delay time.
            Resolver.getInstance().log("PUT : " + req.requestUrl().getPath() + " " + Thread.currentThread());

            this.queue.put((Runnable) () -> {

                Resolver.getInstance().log("RUN : " + req.requestUrl().getPath() + " " + Thread.currentThread());

                // A delay of zero or less skips the sleep; an interrupted sleep still lets the
                // request go on.
                if (req.getDelay() > 0) {
                    try {
                        Thread.sleep(req.getDelay());
                    } catch (InterruptedException ie) {
                        // not interested
                    }
                }

                // Only file-scheme URLs are served; other schemes, and empty paths, are rejected
                // with 406 before any lookup.
                if (!req.requestUrl().getProtocol().equals("file")) {
                    api.onError(new ResolverError(ResolverError.Level.RUNTIME, 406, "Not Acceptable", "Request URL not of scheme 'file'"));
                    return;
                }

                if (req.requestUrl().getPath().isEmpty()) {
                    api.onError(new ResolverError(ResolverError.Level.RUNTIME, 406, "Not Acceptable", "Path element in Request URL is empty"));
                    return;
                }

                if (req.getDesiredContentType() == ContentType.APPLICATION_JSON) {
                    // The lookup uses URL equality against the keys built in the constructor, so
                    // the request URL must be BASEURL plus the same relative path.
                    if (database.containsKey(req.requestUrl())) {
                        Gson gson = new Gson();
                        // The stored JSON is serialised again with Gson for each request, and the
                        // result carries a timestamp of 0.
                        Result result = new Result(req.baseUrl(), req.requestUrl(), ContentType.APPLICATION_JSON, 0L, gson.toJson(database.get(req.requestUrl())).getBytes());
                        Resolver.getInstance().log("RCVD: " + req.requestUrl().getPath() + " " + Thread.currentThread());
                        api.onResponse(result);
                    } else {
                        api.onError(new ResolverError(ResolverError.Level.RUNTIME, 404, "Not Found", req.requestUrl() + " not found"));
                    }
                } else if (req.getDesiredContentType() == ContentType.IMAGE_PNG) {
                    // PNG paths are used as the resource name directly, without the .json suffix
                    // or the slash collapsing used for JSON files, and are never stored in the
                    // table.
                    InputStream is = LocalRequestServer.class.getResourceAsStream(req.requestUrl().getPath());
                    if (is != null) {
                        ByteArrayOutputStream bo = new ByteArrayOutputStream();
                        int b;
                        byte[] bytes = new byte[65535];
                        try {
                            // Copies in chunks of up to 65535 bytes until read returns -1 at the
                            // end of the stream.
                            while ((b = is.read(bytes)) != -1) {
                                bo.write(bytes, 0, b);
                            }
                            is.close();
                            Result result = new Result(req.baseUrl(), req.requestUrl(), ContentType.IMAGE_PNG, 0L, bo.toByteArray());
                            Resolver.getInstance().log("RCVD: " + req.requestUrl().getPath() + " " + Thread.currentThread());
                            api.onResponse(result);
                        } catch (IOException e) {
                            api.onError(new ResolverError(ResolverError.Level.RUNTIME, 500, "INTERNAL"+"could not read png", e.getMessage()));
                        } finally {
                            try {
                                is.close();
                            } catch (IOException e) {
                                // nothin'
                            }
                        }
                    } else {
                        api.onError(new ResolverError(ResolverError.Level.RUNTIME, 404, "NOT FOUND", "png does not exist"));
                    }
                }
            });
        } catch (InterruptedException ie) {
            // Restores the interrupt flag and reports the failure on the caller's own thread,
            // since no task was queued.
            Thread.currentThread().interrupt();
            api.onError(new ResolverError(ResolverError.Level.RUNTIME, 500, "INTERNAL", "request could not be queued: interrupted"));
        }
    }



}
