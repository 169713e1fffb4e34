/*
 * Provides one lazily created resolver that turns app requests into asynchronous backend calls.
 * There are two kinds: REST-style GET requests sent through a shared RequestClient against a
 * configurable base URL, and GraphQL queries and mutations sent through an Apollo client obtained
 * per getter from the backend URL, subscription key and a bearer token. Each create method checks
 * that initialize has run, directly or through the method it delegates to, then builds the request
 * and a callback and returns what gettable.setRunnable gives back for a runnable that starts the
 * call. Results and failures later reach one of the receiver interfaces declared at the bottom,
 * together with the gettable created for that getter. GraphQL payloads are passed on as generated
 * data objects or mapped into BikeModel instances, while REST bodies are parsed with a Gson
 * limited to @Expose fields.
 */
package com.veldanix.mob.resolver;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.veldanix.mob.AddDeviceTokenMutation;
import com.veldanix.mob.AddGarageMutation;
import com.veldanix.mob.AddOrUpdateCommentOnServiceHistoryEntryMutation;
import com.veldanix.mob.BikePropertiesQuery;
import com.veldanix.mob.CheckForCuoFirmwareUpdateQuery;
import com.veldanix.mob.ConnectivityUnitOffroadQuery;
import com.veldanix.mob.CreateConnectivityUnitOffroadMutation;
import com.veldanix.mob.CreateCustomerFeedbackMutation;
import com.veldanix.mob.CreateServiceHistoryEntryMutation;
import com.veldanix.mob.CreateSparxCaseMutation;
import com.veldanix.mob.DeleteConnectivityUnitOffroadMutation;
import com.veldanix.mob.DeleteDeviceTokenMutation;
import com.veldanix.mob.DeleteServiceHistoryEntryMutation;
import com.veldanix.mob.GarageIdQuery;
import com.veldanix.mob.GarageQuery;
import com.veldanix.mob.GetBikeForVINQuery;
import com.veldanix.mob.GetServiceExecutionQuery;
import com.veldanix.mob.GetServiceHistoryForBikeQuery;
import com.veldanix.mob.GetSparxCasesQuery;
import com.veldanix.mob.LatestFirmwareForConnectivityUnitOffroadQuery;
import com.veldanix.mob.ProductByIdQuery;
import com.veldanix.mob.ProductsQuery;
import com.veldanix.mob.ProfilesQuery;
import com.veldanix.mob.UpdateConnectivityUnitOffroadMutation;
import com.veldanix.mob.UpdateServiceHistoryEntryMutation;
import com.veldanix.mob.resolver.datamodel.BikeModel;
import com.veldanix.mob.resolver.datamodel.ImageDef;
import com.veldanix.mob.resolver.datamodel.ImageType;
import com.veldanix.mob.resolver.datamodel.Sag;
import com.veldanix.mob.resolver.datamodel.Status;
import com.veldanix.mob.resolver.datamodel.SupportedPlugins;
import com.veldanix.mob.resolver.datamodel.Suspension;
import com.veldanix.mob.resolver.exceptions.ResolverException;
import com.veldanix.mob.type.ConnectivityUnit;
import com.veldanix.mob.type.CuoInput;
import com.veldanix.mob.type.CustomerFeedbackInput;
import com.veldanix.mob.type.ManualServiceInput;
import com.veldanix.mob.type.OperationDurationUnit;
import com.veldanix.mob.type.ServiceEntryUpdate;
import com.veldanix.mob.type.SparxCaseInput;
import com.veldanix.mob.utils.MobsdkConfig;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Resolver {
    /**
     * Configuration values are read once through MobsdkConfig when the class loads.
     * DEFAULT_BASE_URL is only parsed into a URL inside initialize, so a malformed value shows up
     * there as a ResolverException.
     */
    private static final String DEFAULT_BASE_URL = MobsdkConfig.get("mobsdk.DefaultBaseUrl");
    /**
     * These relative endpoint paths are handed to GetRequest together with baseUrl. STATUS_API
     * serves the status getter, BIKE_MODELS_API serves the full model list and single models by
     * article id, and BRAND_BIKE_MODELS_API gets a brand appended for brand lists.
     */
    public static final String STATUS_API = MobsdkConfig.get("mobsdk.StatusApi");
    public static final String BIKE_MODELS_API = MobsdkConfig.get("mobsdk.BikeModelsApi");
    public static final String BRAND_BIKE_MODELS_API = MobsdkConfig.get("mobsdk.BrandBikeModelsApi");
    /**
     * Name of the cache subdirectory; fileCacheDir resolves it against persistenceStorageRootDir
     * and initialize creates it.
     */
    private static final String CACHE_DIRECTORY = MobsdkConfig.get("mobsdk.FileCacheDir");
    /**
     * Static, so it belongs to the class rather than the instance. initialize assigns it before
     * trying to create the cache directory, so it keeps the new value even when that creation
     * fails and isInitialized stays false.
     */
    private static File persistenceStorageRootDir;
    /**
     * Set to true only as the last step of a successful initialize and never reset, which makes
     * initialize a one-time call. throwIfNotInitialized checks it at the start of nearly every
     * public method.
     */
    private boolean isInitialized = false;
    /**
     * Base for all REST-style requests. Each getter copies the current value into its GetRequest
     * when the getter is created, so setBaseUrl only affects getters created afterwards.
     */
    private URL baseUrl;
    private String bikeId;
    private ConnectivityUnit connectivityUnit;
    private ResolverDebugApi debugApi;
    private String engineMapHistoryJson;
    private String engineMapLastUploadedJson;
    private String engineMapsJson;
    private String garageId;
    private RequestClient requestClient;
    private String suspensionSagJson;
    private String suspensionSettingsJson;
    private String token;
    /**
     * GraphQL endpoint and subscription key handed to Apollo.getClient by the GraphQL getters.
     * Both stay null until setBackendUrlAndKeys is called, and they are read when a getter is
     * created, not when it runs.
     */
    private String backendApiUrl = null;
    private String backendSubscriptionKey = null;

    private final Gson gsonParser = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    /**
     * Private, so the only instance is the one held by ResolverHelper and returned from
     * getInstance.
     */
    private Resolver() {
    }


    /**
     * Reads one cache entry by file name through FileCacheHandler. It passes the persistence root
     * directory, not the cache subdirectory that clearFileCache passes to the request client.
     */
    @NotNull
    public String catFileCacheEntry(@NotNull String filename) throws ResolverException {
        throwIfNotInitialized();
        return FileCacheHandler.catFileCacheEntry(filename, persistenceStorageRootDir);
    }


    /**
     * Cache removal is delegated to the request client, for the cache folder under the persistence root.
     */
    public void clearFileCache() throws ResolverException {
        // The guard runs before requestClient is touched, because that field stays null until
        // initialize has created it.
        throwIfNotInitialized();
        requestClient.clearFileCache(fileCacheDir());
    }


    /**
     * Registers a device token for an app and mobile device pair through a GraphQL mutation. The
     * Apollo client is obtained here with the backend settings current at this moment, but the
     * call is only enqueued when the runnable given to setRunnable runs. On a response the
     * receiver gets the text form of the returned data; if getData() is null, that toString call
     * throws and the catch reports a protocol error instead.
     */
    @NotNull
    public Gettable createAddDeviceTokenGetter(@NotNull String bearerToken, @NotNull String appId, @NotNull String mobileDeviceId, @NotNull String deviceToken, @NotNull AddDeviceTokenReceiver addDeviceTokenReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);

        final ApolloMutationCall<AddDeviceTokenMutation.Data> apolloCall = client.mutate(AddDeviceTokenMutation.builder().appId(appId).mobileDeviceId(mobileDeviceId).deviceToken(deviceToken).build());
        final ApolloCall.Callback<AddDeviceTokenMutation.Data> callback = new ApolloCall.Callback<AddDeviceTokenMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<AddDeviceTokenMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        addDeviceTokenReceiver.onDeviceTokenAdded(response.getData().toString(), gettable);
                    } catch (Exception e) {
                        addDeviceTokenReceiver.onError(ResolverError.protocol("can not create rsa review" + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                // Apollo reports transport-level failures as an ApolloException. They become a
                // BAD_RESPONSE error with status 400, using the exception message for both texts,
                // the same mapping used by most other GraphQL getters here.
                gettable.runIfNotCanceled(() -> addDeviceTokenReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        // Nothing is sent while the getter is built. The enqueue, which in Apollo runs the call
        // asynchronously and reports to the callback, sits inside the runnable handed to
        // setRunnable, and the Gettable returned from that call is what the caller receives.
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }


    /**
     * Creates a garage for the token's user with a mutation that takes no arguments, and reports
     * the id of the new garage. The bearer token may be null here and is passed to
     * Apollo.getClient as it is.
     */
    @NotNull
    public Gettable createAddGarageGetter(@Nullable String bearerToken, @NotNull AddGarageReceiver addGarageReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloMutationCall<AddGarageMutation.Data> apolloCall = client.mutate(AddGarageMutation.builder().build());
        final ApolloCall.Callback<AddGarageMutation.Data> callback = new ApolloCall.Callback<AddGarageMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<AddGarageMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        // The chain getData().addGarage()._id() has no null checks. Any null link
                        // raises an exception that the catch below turns into an error callback
                        // with a protocol error.
                        addGarageReceiver.onGarageAdded(response.getData().addGarage()._id(), gettable);
                    } catch (Exception e) {
                        addGarageReceiver.onError(ResolverError.protocol("can not add user garage" + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> addGarageReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }


    /**
     * Adds or replaces the comment on one service history entry of a bike. Error responses are
     * classified from the first GraphQL error only. A custom statusCode attribute of 404 yields a
     * not-found error; anything else yields a protocol error carrying that error's message.
     */
    @NotNull
    public Gettable createAddOrUpdateCommentOnServiceHistoryEntryGetter(@NotNull String bearerToken, @NotNull String bikeId, @NotNull String serviceEntryId, @NotNull String comment, @NotNull AddOrUpdateCommentOnServiceHistoryEntryReceiver addOrUpdateCommentOnServiceHistoryEntryReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);

        final ApolloMutationCall<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data> apolloCall = client.mutate(AddOrUpdateCommentOnServiceHistoryEntryMutation.builder().bikeId(bikeId).serviceEntryId(serviceEntryId).comment(comment).build());
        final ApolloCall.Callback<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data> callback = new ApolloCall.Callback<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<AddOrUpdateCommentOnServiceHistoryEntryMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        // Success needs an error-free response; the data object is then passed on
                        // as it is.
                        if (!response.hasErrors()) {
                            addOrUpdateCommentOnServiceHistoryEntryReceiver.onCommentOnServiceHistoryEntryAddedOrUpdated(response.getData(), gettable);

                        } else if (response.getErrors().get(0).getCustomAttributes().get("statusCode").toString().equals("404")) {
                            // The statusCode attribute is compared as text after toString, so a
                            // numeric 404 and the string 404 both match. If the first error has no
                            // statusCode attribute, toString on null throws and the catch reports
                            // a protocol error.
                            addOrUpdateCommentOnServiceHistoryEntryReceiver.onError(ResolverError.notFound(response.getErrors().get(0).getMessage()), gettable);
                        } else {
                            addOrUpdateCommentOnServiceHistoryEntryReceiver.onError(ResolverError.protocol(response.getErrors().get(0).getMessage()), gettable);
                        }

                    } catch (Exception e) {
                        addOrUpdateCommentOnServiceHistoryEntryReceiver.onError(ResolverError.protocol("can not add or update comment " + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> addOrUpdateCommentOnServiceHistoryEntryReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * returns all bike models of the given brand
     */
    @NotNull
    public Gettable createAllBikeModelsByBrandGetter(@NotNull String brand, @NotNull AllBikeModelReceiver allBikeModelReceiver) throws ResolverException {
        // Uses the REST path: the two-argument private createAllBikeModelsGetter builds a GET
        // against the brand endpoint, and the parsed list is sorted before delivery.
        return createAllBikeModelsGetter(brand, allBikeModelReceiver);
    }

    /**
     * Applies the same brand filter but goes through the GraphQL products query, authenticated
     * with the given bearer token. Unlike the REST variant, the resulting array keeps the order
     * returned by the backend.
     */
    @NotNull
    public Gettable createAllBikeModelsByBrandGetter(@NotNull String bearerToken, @NotNull String brand, @NotNull AllBikeModelReceiver allBikeModelReceiver) throws ResolverException {
        return createAllBikeModelsGetter(bearerToken, brand, allBikeModelReceiver);
    }

    /**
     * returns all bike models
     */
    @NotNull
    public Gettable createAllBikeModelsGetter(@NotNull AllBikeModelReceiver allBikeModelReceiver) throws ResolverException {
        // Passing null as the brand selects the plain BIKE_MODELS_API endpoint instead of the
        // brand endpoint. With two arguments the call resolves to the REST overload, not the
        // GraphQL one that takes a token.
        return createAllBikeModelsGetter(null, allBikeModelReceiver);
    }


    @NotNull
    public Gettable createBikeModelByArticleIdGetter(@Nullable String articleId, @NotNull BikeModelReceiver bikeModelReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        // The delay given here is only the initial one; the runnable below replaces it before
        // every request.
        final GetRequest request = new GetRequest(baseUrl, BIKE_MODELS_API + "/" + articleId, gettable.randomDelay());
        final ResultApi resultApi = new ResultApi() {
            @Override
            public void onResponse(Result result) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        bikeModelReceiver.onGotBikeModel(gsonParser.fromJson(result.toJsonElement(), BikeModel.class), gettable);
                    } catch (Exception e) {
                        bikeModelReceiver.onError(ResolverError.protocol("can not parse json data " + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onError(ResolverError error) {
                // Errors produced by the request client are forwarded unchanged to the receiver,
                // still through runIfNotCanceled.
                gettable.runIfNotCanceled(() -> bikeModelReceiver.onError(error, gettable));
            }
        };
        // Each run first refreshes the request's delay from gettable.randomDelay(), then hands the
        // same GetRequest and ResultApi to the shared requestClient. Running the getter again
        // therefore reuses this request object.
        return gettable.setRunnable(() -> {
            request.setDelay(gettable.randomDelay());
            requestClient.request(request, resultApi);
        });
    }


    /**
     * Fetches one product by article id through GraphQL and maps it field by field into a
     * BikeModel, filling defaults for optional values. If the backend returns no product, the
     * receiver still gets a success callback with a freshly constructed BikeModel whose fields
     * keep their defaults. Any exception during mapping, such as an unknown image type or a
     * missing plugins object, aborts the whole model and is reported as a protocol error.
     */
    @NotNull
    public Gettable createBikeModelByArticleIdGetter(@NotNull String bearerToken, @Nullable String articleId, @NotNull BikeModelReceiver bikeModelReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloQueryCall<ProductByIdQuery.Data> apolloCall = client.query(new ProductByIdQuery(articleId));
        final ApolloCall.Callback<ProductByIdQuery.Data> callback = new ApolloCall.Callback<ProductByIdQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<ProductByIdQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        BikeModel model = new BikeModel();
                        // getData() is not null-checked here; a null data object throws and ends
                        // in the catch.
                        if (response.getData().product() != null) {

                            ProductByIdQuery.Product product = response.getData().product();
                            model.articleId = product.articleId();
                            model.articleDescription = product.articleName();
                            model.modelYear = product.modelYear();
                            model.spec = product.spec();
                            // brandId() is converted with toString, whereas the list mapping
                            // further down takes brandName().
                            model.brand = product.brandId().toString();

                            ImageDef imageDef = new ImageDef();
                            // Only the first front view of the first image set is used. Its type
                            // text is upper-cased in the root locale and must match an ImageType
                            // constant name, or valueOf throws and the whole model fails. An empty
                            // images list gives type UNKNOWN and an empty href, while a non-empty
                            // list whose frontView is empty throws.
                            imageDef.type = (product.images().size() != 0) ? ImageType.valueOf(product.images().get(0).frontView().get(0).type().toUpperCase(Locale.ROOT)) : ImageType.UNKNOWN;
                            imageDef.href = (product.images().size() != 0) ? product.images().get(0).frontView().get(0).href() : "";


                            model.images.frontView = imageDef;
                            model.colour = product.colour() != null ? product.colour() : "";
                            model.segment = product.segment() != null ? product.segment() : "";
                            ImageDef thumbnailImage = new ImageDef();
                            // Thumbnails follow the same first-entry rule as images.
                            thumbnailImage.type = (product.thumbnails().size() != 0) ? ImageType.valueOf(product.thumbnails().get(0).frontView().get(0).type().toUpperCase(Locale.ROOT)) : ImageType.UNKNOWN;
                            thumbnailImage.href = (product.thumbnails().size() != 0) ? product.thumbnails().get(0).frontView().get(0).href() : "";
                            model.thumbnails.frontView = thumbnailImage;
                            // A missing or empty appCCUs list yields an empty array, never null.
                            model.supportedConnectivityUnits = GetListOfConnectivityUnits(product.appCCUs());
                            // A null appEnabled flag maps to false.
                            model.appEnabled = product.appEnabled() != null ? product.appEnabled() : false;
                            SupportedPlugins plugins = new SupportedPlugins();
                            // Each plugin block defaults to unavailable with empty text when the
                            // backend omits it. product.plugins() itself is not checked, so a
                            // missing plugins object throws.
                            plugins.wifiConfigService.available = (product.plugins().wifiConfigService() != null) ? product.plugins().wifiConfigService().available() : false;
                            plugins.wifiConfigService.bluetoothDeviceName = (product.plugins().wifiConfigService() != null) ? product.plugins().wifiConfigService().bluetoothDeviceName() : "";
                            plugins.baseService.available = (product.plugins().baseService() != null) ? product.plugins().baseService().available() : false;
                            plugins.userSettings.available = (product.plugins().userSettings() != null) ? product.plugins().userSettings().available() : false;
                            // The user settings href is filled from motorType, not from a field
                            // named href.
                            plugins.userSettings.href = (product.plugins().userSettings() != null && product.plugins().userSettings().motorType() != null) ? product.plugins().userSettings().motorType() : "";
                            plugins.userSettings.quickShifterEnabled = (product.plugins().userSettings() != null && product.plugins().userSettings().quickShifterEnabled() != null) ? product.plugins().userSettings().quickShifterEnabled() : false;
                            plugins.suspensionRecommendation.available = (product.plugins().suspensionRecommendation() != null) ? product.plugins().suspensionRecommendation().available() : false;
                            // The rear wheel diameter is rounded to the nearest whole number, with
                            // halves going up: 27.5 becomes 28 and 27.4 becomes 27. A missing
                            // value becomes 0.
                            plugins.suspensionRecommendation.wheelDiameterRear = (product.plugins().suspensionRecommendation() != null && product.plugins().suspensionRecommendation().wheelDiameterRear() != null) ? (int) Math.round(product.plugins().suspensionRecommendation().wheelDiameterRear()) : 0;
                            // The suspension and sag hrefs come from the type names of their
                            // settings blocks.
                            plugins.suspensionRecommendation.suspensionHref = (product.plugins().suspensionRecommendation() != null && product.plugins().suspensionRecommendation().suspensionSettings() != null) ? product.plugins().suspensionRecommendation().suspensionSettings().suspensionSettingsType() : "";
                            plugins.suspensionRecommendation.sagHref = (product.plugins().suspensionRecommendation() != null && product.plugins().suspensionRecommendation().sagSettings() != null) ? product.plugins().suspensionRecommendation().sagSettings().sagSettingsType() : "";


                            // A Suspension object is built and attached only when settings are
                            // present. Otherwise plugins.suspensionRecommendation.suspension keeps
                            // whatever default SupportedPlugins gives it.
                            if (product.plugins().suspensionRecommendation() != null && product.plugins().suspensionRecommendation().suspensionSettings() != null) {
                                ProductByIdQuery.SuspensionSettings suspensionSettings = product.plugins().suspensionRecommendation().suspensionSettings();
                                Suspension suspension = new Suspension();
                                // Integer-valued settings are converted with intValue, which drops
                                // the fraction for a Double source, so 12.9 becomes 12. Missing
                                // values stay null instead of defaulting to 0.
                                suspension.forkHeightClassic = (suspensionSettings.forkHeightClassic() != null) ? Integer.valueOf(suspensionSettings.forkHeightClassic().intValue()) : null;
                                suspension.forkHeightCrossCountry = (suspensionSettings.forkHeightCrossCountry() != null) ? Integer.valueOf(suspensionSettings.forkHeightCrossCountry().intValue()) : null;
                                suspension.forkHeightHard = (suspensionSettings.forkHeightHard() != null) ? Integer.valueOf(suspensionSettings.forkHeightHard().intValue()) : null;
                                suspension.forkHeightMedium = (suspensionSettings.forkHeightMedium() != null) ? Integer.valueOf(suspensionSettings.forkHeightMedium().intValue()) : null;
                                suspension.forkHeightSand = (suspensionSettings.forkHeightSand() != null) ? Integer.valueOf(suspensionSettings.forkHeightSand().intValue()) : null;
                                suspension.forkHeightHardEnduro = (suspensionSettings.forkHeightHardEnduro() != null) ? Integer.valueOf(suspensionSettings.forkHeightHardEnduro().intValue()) : null;
                                suspension.forkHeightSoft = (suspensionSettings.forkHeightSoft() != null) ? Integer.valueOf(suspensionSettings.forkHeightSoft().intValue()) : null;
                                // Pressure and high-speed settings are copied as they are, with
                                // null left as null.
                                suspension.forkPressureDefault = (suspensionSettings.forkPressureDefault() != null) ? suspensionSettings.forkPressureDefault() : null;
                                suspension.forkPressureSkillAdvanced = (suspensionSettings.forkPressureSkillAdvanced() != null) ? suspensionSettings.forkPressureSkillAdvanced() : null;
                                suspension.forkPressureSkillBasic = (suspensionSettings.forkPressureSkillBasic() != null) ? suspensionSettings.forkPressureSkillBasic() : null;
                                suspension.forkPressureSkillPro = (suspensionSettings.forkPressureSkillPro() != null) ? suspensionSettings.forkPressureSkillPro() : null;
                                suspension.forkPressureTrackEnduro = (suspensionSettings.forkPressureTrackEnduro() != null) ? suspensionSettings.forkPressureTrackEnduro() : null;
                                suspension.forkPressureTrackMx = (suspensionSettings.forkPressureTrackMx() != null) ? suspensionSettings.forkPressureTrackMx() : null;
                                suspension.forkPressureWeightP1 = (suspensionSettings.forkPressureWeightP1() != null) ? suspensionSettings.forkPressureWeightP1() : null;
                                suspension.forkPressureWeightP2 = (suspensionSettings.forkPressureWeightP2() != null) ? suspensionSettings.forkPressureWeightP2() : null;
                                suspension.forkPressureWeightP3 = (suspensionSettings.forkPressureWeightP3() != null) ? suspensionSettings.forkPressureWeightP3() : null;
                                suspension.hspTurnsMin = (suspensionSettings.hspTurnsMin() != null) ? suspensionSettings.hspTurnsMin() : null;
                                suspension.hspTurnsMax = (suspensionSettings.hspTurnsMax() != null) ? suspensionSettings.hspTurnsMax() : null;
                                suspension.hspRhcTurns = (suspensionSettings.hspRhcTurns() != null) ? suspensionSettings.hspRhcTurns() : null;
                                suspension.hspWeightP1 = (suspensionSettings.hspWeightP1() != null) ? suspensionSettings.hspWeightP1() : null;
                                suspension.hspWeightP2 = (suspensionSettings.hspWeightP2() != null) ? suspensionSettings.hspWeightP2() : null;
                                suspension.hspWeightP3 = (suspensionSettings.hspWeightP3() != null) ? suspensionSettings.hspWeightP3() : null;
                                suspension.hspRhcSkillBasic = (suspensionSettings.hspRhcSkillBasic() != null) ? suspensionSettings.hspRhcSkillBasic() : null;
                                suspension.hspRhcSkillAdvanced = (suspensionSettings.hspRhcSkillAdvanced() != null) ? suspensionSettings.hspRhcSkillAdvanced() : null;
                                suspension.hspRhcSkillPro = (suspensionSettings.hspRhcSkillPro() != null) ? suspensionSettings.hspRhcSkillPro() : null;
                                suspension.hspRhcTrackMx = (suspensionSettings.hspRhcTrackMx() != null) ? suspensionSettings.hspRhcTrackMx() : null;
                                suspension.hspRhcTrackEnduro = (suspensionSettings.hspRhcTrackEnduro() != null) ? suspensionSettings.hspRhcTrackEnduro() : null;
                                suspension.hspRhcSand = (suspensionSettings.hspRhcSand() != null) ? suspensionSettings.hspRhcSand() : null;
                                suspension.hspRhcSoft = (suspensionSettings.hspRhcSoft() != null) ? suspensionSettings.hspRhcSoft() : null;
                                suspension.hspRhcMedium = (suspensionSettings.hspRhcMedium() != null) ? suspensionSettings.hspRhcMedium() : null;
                                suspension.hspRhcHard = (suspensionSettings.hspRhcHard() != null) ? suspensionSettings.hspRhcHard() : null;
                                suspension.hspRhcCrossCountry = (suspensionSettings.hspRhcCrossCountry() != null) ? suspensionSettings.hspRhcCrossCountry() : null;
                                suspension.hspRhcClassic = (suspensionSettings.hspRhcClassic() != null) ? suspensionSettings.hspRhcClassic() : null;
                                suspension.hspRhcHardEnduro = (suspensionSettings.hspRhcHardEnduro() != null) ? suspensionSettings.hspRhcHardEnduro() : null;
                                suspension.lspClicksMin = (suspensionSettings.lspClicksMin() != null) ? Integer.valueOf(suspensionSettings.lspClicksMin().intValue()) : null;
                                suspension.lspClicksMax = (suspensionSettings.lspClicksMax() != null) ? Integer.valueOf(suspensionSettings.lspClicksMax().intValue()) : null;
                                suspension.lspFcClicks = (suspensionSettings.lspFcClicks() != null) ? Integer.valueOf(suspensionSettings.lspFcClicks().intValue()) : null;
                                suspension.lspFrClicks = (suspensionSettings.lspFrClicks() != null) ? Integer.valueOf(suspensionSettings.lspFrClicks().intValue()) : null;
                                suspension.lspRcClicks = (suspensionSettings.lspRcClicks() != null) ? Integer.valueOf(suspensionSettings.lspRcClicks().intValue()) : null;
                                suspension.lspRrClicks = (suspensionSettings.lspRrClicks() != null) ? Integer.valueOf(suspensionSettings.lspRrClicks().intValue()) : null;
                                // Weight lists are converted element by element with intValue into
                                // new lists. A null list stays null, and a null element inside a
                                // list would throw on intValue.
                                suspension.lspWeightP1 = (suspensionSettings.lspWeightP1() != null) ? suspensionSettings.lspWeightP1().stream().map(weight -> weight.intValue()).collect(Collectors.toList()) : null;
                                suspension.lspWeightP2 = (suspensionSettings.lspWeightP2() != null) ? suspensionSettings.lspWeightP2().stream().map(weight -> weight.intValue()).collect(Collectors.toList()) : null;
                                suspension.lspWeightP3 = (suspensionSettings.lspWeightP3() != null) ? suspensionSettings.lspWeightP3().stream().map(weight -> weight.intValue()).collect(Collectors.toList()) : null;
                                suspension.lspFcSkillBasic = (suspensionSettings.lspFcSkillBasic() != null) ? Integer.valueOf(suspensionSettings.lspFcSkillBasic().intValue()) : null;
                                suspension.lspFcSkillAdvanced = (suspensionSettings.lspFcSkillAdvanced() != null) ? Integer.valueOf(suspensionSettings.lspFcSkillAdvanced().intValue()) : null;
                                suspension.lspFcSkillPro = (suspensionSettings.lspFcSkillPro() != null) ? Integer.valueOf(suspensionSettings.lspFcSkillPro().intValue()) : null;
                                suspension.lspFrSkillBasic = (suspensionSettings.lspFrSkillBasic() != null) ? Integer.valueOf(suspensionSettings.lspFrSkillBasic().intValue()) : null;
                                suspension.lspFrSkillAdvanced = (suspensionSettings.lspFrSkillAdvanced() != null) ? Integer.valueOf(suspensionSettings.lspFrSkillAdvanced().intValue()) : null;
                                suspension.lspFrSkillPro = (suspensionSettings.lspFrSkillPro() != null) ? Integer.valueOf(suspensionSettings.lspFrSkillPro().intValue()) : null;
                                suspension.lspRcSkillBasic = (suspensionSettings.lspRcSkillBasic() != null) ? Integer.valueOf(suspensionSettings.lspRcSkillBasic().intValue()) : null;
                                suspension.lspRcSkillAdvanced = (suspensionSettings.lspRcSkillAdvanced() != null) ? Integer.valueOf(suspensionSettings.lspRcSkillAdvanced().intValue()) : null;
                                suspension.lspRcSkillPro = (suspensionSettings.lspRcSkillPro() != null) ? Integer.valueOf(suspensionSettings.lspRcSkillPro().intValue()) : null;
                                suspension.lspRrSkillBasic = (suspensionSettings.lspRrSkillBasic() != null) ? Integer.valueOf(suspensionSettings.lspRrSkillBasic().intValue()) : null;
                                suspension.lspRrSkillAdvanced = (suspensionSettings.lspRrSkillAdvanced() != null) ? Integer.valueOf(suspensionSettings.lspRrSkillAdvanced().intValue()) : null;
                                suspension.lspRrSkillPro = (suspensionSettings.lspRrSkillPro() != null) ? Integer.valueOf(suspensionSettings.lspRrSkillPro().intValue()) : null;
                                suspension.lspFcTrackMx = (suspensionSettings.lspFcTrackMx() != null) ? Integer.valueOf(suspensionSettings.lspFcTrackMx().intValue()) : null;
                                suspension.lspFcTrackEnduro = (suspensionSettings.lspFcTrackEnduro() != null) ? Integer.valueOf(suspensionSettings.lspFcTrackEnduro().intValue()) : null;
                                suspension.lspFrTrackMx = (suspensionSettings.lspFrTrackMx() != null) ? Integer.valueOf(suspensionSettings.lspFrTrackMx().intValue()) : null;
                                suspension.lspFrTrackEnduro = (suspensionSettings.lspFrTrackEnduro() != null) ? Integer.valueOf(suspensionSettings.lspFrTrackEnduro().intValue()) : null;
                                suspension.lspRcTrackMx = (suspensionSettings.lspRcTrackMx() != null) ? Integer.valueOf(suspensionSettings.lspRcTrackMx().intValue()) : null;
                                suspension.lspRcTrackEnduro = (suspensionSettings.lspRcTrackEnduro() != null) ? Integer.valueOf(suspensionSettings.lspRcTrackEnduro().intValue()) : null;
                                suspension.lspRrTrackMx = (suspensionSettings.lspRrTrackMx() != null) ? Integer.valueOf(suspensionSettings.lspRrTrackMx().intValue()) : null;
                                suspension.lspRrTrackEnduro = (suspensionSettings.lspRrTrackEnduro() != null) ? Integer.valueOf(suspensionSettings.lspRrTrackEnduro().intValue()) : null;
                                suspension.lspFcSand = (suspensionSettings.lspFcSand() != null) ? Integer.valueOf(suspensionSettings.lspFcSand().intValue()) : null;
                                suspension.lspFcSoft = (suspensionSettings.lspFcSoft() != null) ? Integer.valueOf(suspensionSettings.lspFcSoft().intValue()) : null;
                                suspension.lspFcMedium = (suspensionSettings.lspFcMedium() != null) ? Integer.valueOf(suspensionSettings.lspFcMedium().intValue()) : null;
                                suspension.lspFcHard = (suspensionSettings.lspFcHard() != null) ? Integer.valueOf(suspensionSettings.lspFcHard().intValue()) : null;
                                suspension.lspFcCrossCountry = (suspensionSettings.lspFcCrossCountry() != null) ? Integer.valueOf(suspensionSettings.lspFcCrossCountry().intValue()) : null;
                                suspension.lspFcClassic = (suspensionSettings.lspFcClassic() != null) ? Integer.valueOf(suspensionSettings.lspFcClassic().intValue()) : null;
                                suspension.lspFcHardEnduro = (suspensionSettings.lspFcHardEnduro() != null) ? Integer.valueOf(suspensionSettings.lspFcHardEnduro().intValue()) : null;
                                suspension.lspFrSand = (suspensionSettings.lspFrSand() != null) ? Integer.valueOf(suspensionSettings.lspFrSand().intValue()) : null;
                                suspension.lspFrSoft = (suspensionSettings.lspFrSoft() != null) ? Integer.valueOf(suspensionSettings.lspFrSoft().intValue()) : null;
                                suspension.lspFrMedium = (suspensionSettings.lspFrMedium() != null) ? Integer.valueOf(suspensionSettings.lspFrMedium().intValue()) : null;
                                suspension.lspFrHard = (suspensionSettings.lspFrHard() != null) ? Integer.valueOf(suspensionSettings.lspFrHard().intValue()) : null;
                                suspension.lspFrCrossCountry = (suspensionSettings.lspFrCrossCountry() != null) ? Integer.valueOf(suspensionSettings.lspFrCrossCountry().intValue()) : null;
                                suspension.lspFrClassic = (suspensionSettings.lspFrClassic() != null) ? Integer.valueOf(suspensionSettings.lspFrClassic().intValue()) : null;
                                suspension.lspFrHardEnduro = (suspensionSettings.lspFrHardEnduro() != null) ? Integer.valueOf(suspensionSettings.lspFrHardEnduro().intValue()) : null;
                                suspension.lspRcSand = (suspensionSettings.lspRcSand() != null) ? Integer.valueOf(suspensionSettings.lspRcSand().intValue()) : null;
                                suspension.lspRcSoft = (suspensionSettings.lspRcSoft() != null) ? Integer.valueOf(suspensionSettings.lspRcSoft().intValue()) : null;
                                suspension.lspRcMedium = (suspensionSettings.lspRcMedium() != null) ? Integer.valueOf(suspensionSettings.lspRcMedium().intValue()) : null;
                                suspension.lspRcHard = (suspensionSettings.lspRcHard() != null) ? Integer.valueOf(suspensionSettings.lspRcHard().intValue()) : null;
                                suspension.lspRcCrossCountry = (suspensionSettings.lspRcCrossCountry() != null) ? Integer.valueOf(suspensionSettings.lspRcCrossCountry().intValue()) : null;
                                suspension.lspRcClassic = (suspensionSettings.lspRcClassic() != null) ? Integer.valueOf(suspensionSettings.lspRcClassic().intValue()) : null;
                                suspension.lspRcHardEnduro = (suspensionSettings.lspRcHardEnduro() != null) ? Integer.valueOf(suspensionSettings.lspRcHardEnduro().intValue()) : null;
                                suspension.lspRrSand = (suspensionSettings.lspRrSand() != null) ? Integer.valueOf(suspensionSettings.lspRrSand().intValue()) : null;
                                suspension.lspRrSoft = (suspensionSettings.lspRrSoft() != null) ? Integer.valueOf(suspensionSettings.lspRrSoft().intValue()) : null;
                                suspension.lspRrMedium = (suspensionSettings.lspRrMedium() != null) ? Integer.valueOf(suspensionSettings.lspRrMedium().intValue()) : null;
                                suspension.lspRrHard = (suspensionSettings.lspRrHard() != null) ? Integer.valueOf(suspensionSettings.lspRrHard().intValue()) : null;
                                suspension.lspRrCrossCountry = (suspensionSettings.lspRrCrossCountry() != null) ? Integer.valueOf(suspensionSettings.lspRrCrossCountry().intValue()) : null;
                                suspension.lspRrClassic = (suspensionSettings.lspRrClassic() != null) ? Integer.valueOf(suspensionSettings.lspRrClassic().intValue()) : null;
                                suspension.lspRrHardEnduro = (suspensionSettings.lspRrHardEnduro() != null) ? Integer.valueOf(suspensionSettings.lspRrHardEnduro().intValue()) : null;
                                plugins.suspensionRecommendation.suspension = suspension;
                            }

                            // Sag values are copied one to one with no defaults, and the whole
                            // block is skipped when sagSettings is absent.
                            if (product.plugins().suspensionRecommendation() != null && product.plugins().suspensionRecommendation().sagSettings() != null) {
                                ProductByIdQuery.SagSettings sagSettings = product.plugins().suspensionRecommendation().sagSettings();
                                Sag sag = new Sag();
                                sag.bikeOnStandMax = sagSettings.bikeOnStandMax();
                                sag.riderMax = sagSettings.riderMax();
                                sag.riderMin = sagSettings.riderMin();
                                sag.riderOptimumMax = sagSettings.riderOptimumMax();
                                sag.riderOptimumMin = sagSettings.riderOptimumMin();
                                sag.staticMax = sagSettings.staticMax();
                                sag.staticMin = sagSettings.staticMin();
                                sag.staticOptimumMax = sagSettings.staticOptimumMax();
                                sag.staticOptimumMin = sagSettings.staticOptimumMin();
                                plugins.suspensionRecommendation.sag = sag;

                            }
                            // A trackLogging block that is present but has a null href passes that
                            // null on; only a missing block gives the empty string.
                            plugins.trackLogging.available = product.plugins().trackLogging() != null ? product.plugins().trackLogging().available() : false;
                            plugins.trackLogging.href = product.plugins().trackLogging() != null ? product.plugins().trackLogging().href() : "";
                            // legacyTbtService is always reported as unavailable, whatever the
                            // product data says.
                            plugins.legacyTbtService.available=false;
                            plugins.navigation.available = product.plugins().navigation() != null ? product.plugins().navigation().available() : false;
                            plugins.navigation.nav = product.plugins().navigation() != null ? product.plugins().navigation().nav() : "";
                            // Unlike the other navigation fields, basic falls back to null rather
                            // than to false or an empty string.
                            plugins.navigation.basic = product.plugins().navigation() != null ? product.plugins().navigation().basic() : null;
                            model.plugins = plugins;
                            
                            // A null techData list throws here and fails the whole model. An empty
                            // list leaves displacement and transmission untouched.
                            Objects.requireNonNull(product.techData());
                            if (product.techData().size() != 0) {
                                Objects.requireNonNull(product.techData());
                                for (ProductByIdQuery.TechDatum techDatum : product.techData()) {

                                    // Keys are matched exactly. A DISPLACEMENT_NOMINAL value of
                                    // 690 makes displacement 690.0, and a non-numeric value throws
                                    // NumberFormatException into the catch. If a key appears more
                                    // than once the last entry wins, and other keys are ignored.
                                    if (Objects.equals(techDatum.key(), "DISPLACEMENT_NOMINAL")) {
                                        Objects.requireNonNull(techDatum.value());
                                        model.displacement = Double.valueOf(techDatum.value());
                                    }
                                    if (Objects.equals(techDatum.key(), "TRANSMISSION")) {
                                        Objects.requireNonNull(techDatum.value());
                                        model.transmission = techDatum.value();
                                    }

                                }
                            }
                            

                        }




                        // Reached both with a fully mapped model and, when product() was null,
                        // with an unfilled one.
                        bikeModelReceiver.onGotBikeModel(model,gettable);

                    } catch (Exception e) {
                        bikeModelReceiver.onError(ResolverError.protocol("can not get bike models" + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> bikeModelReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Asks the backend whether a firmware update exists for the given connectivity unit id, with
     * three outcomes. An error-free response with a result goes to onGotCuoFirmwareUpdate. A
     * response with exactly one GraphQL error becomes a not-found error with that error's message.
     * Anything else becomes a protocol error, using the first error's message, or a fixed text
     * when there were no errors.
     */
    @NotNull
    public Gettable createCheckForCuoFirmwareUpdateGetter(@NotNull String bearerToken, @NotNull String cuoId, @NotNull CheckForCuoFirmwareUpdateReceiver checkForCuoFirmwareUpdateReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);

        final ApolloQueryCall<CheckForCuoFirmwareUpdateQuery.Data> apolloCall = client.query(new CheckForCuoFirmwareUpdateQuery(cuoId));

        final ApolloCall.Callback<CheckForCuoFirmwareUpdateQuery.Data> callback = new ApolloCall.Callback<CheckForCuoFirmwareUpdateQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<CheckForCuoFirmwareUpdateQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        // A null data object throws before the error checks are reached and is
                        // reported from the catch.
                        if (response.getData().checkForCuoFirmwareUpdate() != null && !response.hasErrors()) {

                            CheckForCuoFirmwareUpdateQuery.CheckForCuoFirmwareUpdate checkForCuoFirmwareUpdate = response.getData().checkForCuoFirmwareUpdate();
                            Objects.requireNonNull(checkForCuoFirmwareUpdate);
                            checkForCuoFirmwareUpdateReceiver.onGotCuoFirmwareUpdate(checkForCuoFirmwareUpdate, gettable);

                        } else if (response.hasErrors() && response.getErrors() != null && response.getErrors().size() == 1) {
                            // Two or more errors skip this branch even if one of them means not
                            // found; only the single-error case is treated as not found.
                            checkForCuoFirmwareUpdateReceiver.onError(ResolverError.notFound(response.getErrors().get(0).getMessage()), gettable);
                        } else {
                            checkForCuoFirmwareUpdateReceiver.onError(ResolverError.protocol(response.hasErrors() ? response.getErrors().get(0).getMessage() : "no cuo firmware update returned"), gettable);
                        }

                    } catch (Exception e) {
                        checkForCuoFirmwareUpdateReceiver.onError(ResolverError.protocol("not able to fetch cuo firmware updates" + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> checkForCuoFirmwareUpdateReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Queries the connectivity unit stored for a bike and passes the whole data object to the
     * receiver. The receiver gets getData() exactly as returned, including when the response also
     * carries GraphQL errors.
     */
    @NotNull
    public Gettable createConnectivityUnitOffroadGetter(@NotNull String bearerToken, @NotNull String bikeId, @NotNull ConnectivityUnitOffroadReceiver connectivityUnitOffroadReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);

        final ApolloQueryCall<ConnectivityUnitOffroadQuery.Data> apolloCall = client.query(ConnectivityUnitOffroadQuery.builder().bikeId(bikeId).build());
        final ApolloCall.Callback<ConnectivityUnitOffroadQuery.Data> callback = new ApolloCall.Callback<ConnectivityUnitOffroadQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<ConnectivityUnitOffroadQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        connectivityUnitOffroadReceiver.onConnectivityUnitOffroadReceived(response.getData(), gettable);
                    } catch (Exception e) {
                        connectivityUnitOffroadReceiver.onError(ResolverError.protocol("can not get connectivity unit offroad " + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> connectivityUnitOffroadReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Registers a connectivity unit for a bike, sending firmware version, hardware version and
     * data matrix code as one CuoInput. As with the read query, the receiver gets the raw data
     * object without any error classification.
     */
    @NotNull
    public Gettable createCreateConnectivityUnitOffroadGetter(@NotNull String bearerToken, @NotNull String bikeId, @NotNull String firmwareVersion, @NotNull String hardwareVersion, @NotNull String dataMatrixCode, @NotNull CreateConnectivityUnitOffroadReceiver createConnectivityUnitOffroadReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);

        // The update getter builds the same CuoInput shape, so both mutations send identical input
        // for the same arguments.
        final ApolloMutationCall<CreateConnectivityUnitOffroadMutation.Data> apolloCall = client.mutate(CreateConnectivityUnitOffroadMutation.builder().bikeId(bikeId).newCuoInput(CuoInput.builder().firmwareVersion(firmwareVersion).hardwareVersion(hardwareVersion).dataMatrixCode(dataMatrixCode).build()).build());
        final ApolloCall.Callback<CreateConnectivityUnitOffroadMutation.Data> callback = new ApolloCall.Callback<CreateConnectivityUnitOffroadMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<CreateConnectivityUnitOffroadMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        createConnectivityUnitOffroadReceiver.onConnectivityUnitOffroadCreated(response.getData(), gettable);
                    } catch (Exception e) {
                        createConnectivityUnitOffroadReceiver.onError(ResolverError.protocol("can not create connectivity unit offroad " + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> createConnectivityUnitOffroadReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Submits customer feedback for a case id through the customer feedback mutation and returns
     * the resulting data object to the receiver as it is.
     */
    @NotNull
    public Gettable createCreateRsaReviewGetter(@NotNull String bearerToken, @NotNull CustomerFeedbackInput feedbackInput, @NotNull String caseId, @NotNull CreateRsaReviewReceiver createRsaReviewReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);

        final ApolloMutationCall<CreateCustomerFeedbackMutation.Data> apolloCall = client.mutate(CreateCustomerFeedbackMutation.builder().customerFeedbackInput(feedbackInput).caseId(caseId).build());
        final ApolloCall.Callback<CreateCustomerFeedbackMutation.Data> callback = new ApolloCall.Callback<CreateCustomerFeedbackMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<CreateCustomerFeedbackMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        createRsaReviewReceiver.onRsaReviewCreated(response.getData(), gettable);
                    } catch (Exception e) {
                        createRsaReviewReceiver.onError(ResolverError.protocol("can not create rsa review" + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> createRsaReviewReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));

    }

    /**
     * Creates a manual service history entry for a bike. Only non-null optional arguments are set
     * on the ManualServiceInput builder, so omitted values are left out of the input. An
     * error-free response is delivered as data. Otherwise a first error whose statusCode is 400
     * becomes a bad-request error, and any other error a protocol error.
     */
    @NotNull
    public Gettable createCreateServiceHistoryEntryGetter(@NotNull String bearerToken, @NotNull String bikeId, @Nullable String date, @Nullable String action, @Nullable String dealer, @Nullable String dealerSapNumber, @Nullable String comment, @Nullable Float operationDuration, @Nullable OperationDurationUnit operationDurationUnit, @NotNull CreateServiceHistoryEntryReceiver createServiceHistoryEntryReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        // Starts from an empty builder; date, action, dealer and the other fields are added only
        // when they are given.
        ManualServiceInput.Builder builder = ManualServiceInput.builder();
        if (date != null) builder.date(date);
        if (action != null) builder.action(action);
        if (dealer != null) builder.dealer(dealer);
        if (dealerSapNumber != null) builder.dealerSapNumber(dealerSapNumber);
        if (comment != null) builder.comment(comment);
        // The Float duration is widened to double for the input type. For example, 1.5f becomes
        // 1.5, while 0.1f carries the float's binary approximation, 0.10000000149011612, into the
        // double.
        if (operationDuration != null) builder.operationDuration(operationDuration.doubleValue());
        if (operationDurationUnit != null) builder.operationDurationUnit(operationDurationUnit);

        final ApolloMutationCall<CreateServiceHistoryEntryMutation.Data> apolloCall = client.mutate(CreateServiceHistoryEntryMutation.builder().bikeId(bikeId).newServiceInput(builder.build()).build());
        final ApolloCall.Callback<CreateServiceHistoryEntryMutation.Data> callback = new ApolloCall.Callback<CreateServiceHistoryEntryMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<CreateServiceHistoryEntryMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        if (!response.hasErrors()) {
                            createServiceHistoryEntryReceiver.onServiceHistoryEntryCreated(response.getData(), gettable);
                        } else if (response.getErrors().get(0).getCustomAttributes().get("statusCode").toString().equals("400")) {
                            // statusCode is matched as text; a missing attribute throws and is
                            // reported from the catch.
                            createServiceHistoryEntryReceiver.onError(ResolverError.badRequest(response.getErrors().get(0).getMessage()), gettable);
                        } else {
                            createServiceHistoryEntryReceiver.onError(ResolverError.protocol(response.getErrors().get(0).getMessage()), gettable);
                        }

                    } catch (Exception e) {
                        createServiceHistoryEntryReceiver.onError(ResolverError.protocol("can not create rsa review" + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> createServiceHistoryEntryReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));

    }

    /**
     * Deletes the connectivity unit linked to a bike and forwards the mutation data unchanged.
     */
    @NotNull
    public Gettable createDeleteConnectivityUnitOffroadGetter(@NotNull String bearerToken, @NotNull String bikeId, @NotNull DeleteConnectivityUnitOffroadReceiver deleteConnectivityUnitOffroadReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloMutationCall<DeleteConnectivityUnitOffroadMutation.Data> apolloCall = client.mutate(DeleteConnectivityUnitOffroadMutation.builder().bikeId(bikeId).build());
        final ApolloCall.Callback<DeleteConnectivityUnitOffroadMutation.Data> callback = new ApolloCall.Callback<DeleteConnectivityUnitOffroadMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<DeleteConnectivityUnitOffroadMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        deleteConnectivityUnitOffroadReceiver.onConnectivityUnitOffroadDeleted(response.getData(), gettable);
                    } catch (Exception e) {
                        deleteConnectivityUnitOffroadReceiver.onError(ResolverError.protocol("can not delete connectivity unit offroad " + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> deleteConnectivityUnitOffroadReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Removes the device token for an app and mobile device pair. As with adding a token, the
     * receiver gets the toString text of the data object, and a null data object ends in the error
     * callback.
     */
    @NotNull
    public Gettable createDeleteDeviceTokenGetter(@NotNull String bearerToken, @NotNull String appId, @NotNull String mobileDeviceId, @NotNull DeleteDeviceTokenReceiver deleteDeviceTokenReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloMutationCall<DeleteDeviceTokenMutation.Data> apolloCall = client.mutate(DeleteDeviceTokenMutation.builder().appId(appId).mobileDeviceId(mobileDeviceId).build());
        final ApolloCall.Callback<DeleteDeviceTokenMutation.Data> callback = new ApolloCall.Callback<DeleteDeviceTokenMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<DeleteDeviceTokenMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        deleteDeviceTokenReceiver.onDeviceTokenDeleted(response.getData().toString(), gettable);
                    } catch (Exception e) {
                        deleteDeviceTokenReceiver.onError(ResolverError.protocol("can not create rsa review" + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> deleteDeviceTokenReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Deletes one service entry identified by bike id and entry id, and forwards the mutation data
     * unchanged.
     */
    @NotNull
    public Gettable createDeleteServiceHistoryEntryGetter(@NotNull String bearerToken, @NotNull String bikeId, @NotNull String serviceEntryId, @NotNull DeleteServiceHistoryEntryReceiver deleteServiceHistoryEntryReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloMutationCall<DeleteServiceHistoryEntryMutation.Data> apolloCall = client.mutate(DeleteServiceHistoryEntryMutation.builder().bikeId(bikeId).serviceEntryId(serviceEntryId).build());
        final ApolloCall.Callback<DeleteServiceHistoryEntryMutation.Data> callback = new ApolloCall.Callback<DeleteServiceHistoryEntryMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<DeleteServiceHistoryEntryMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        deleteServiceHistoryEntryReceiver.onServiceHistoryEntryDeleted(response.getData(), gettable);
                    } catch (Exception e) {
                        deleteServiceHistoryEntryReceiver.onError(ResolverError.protocol("can not delete service history entry " + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> deleteServiceHistoryEntryReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }


    /**
     * Loads engine profiles for a model year. A response with errors or without data is reported
     * with the first error's message. When data is null but no errors came back, requireNonNull or
     * get(0) throws, and the catch reports a protocol error instead.
     */
    @NotNull
    public Gettable createEngineProfilesGetter(@Nullable String bearerToken, @NotNull String modelYear, @NotNull EngineProfilesReceiver engineProfilesReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloQueryCall<ProfilesQuery.Data> apolloCall = client.query(new ProfilesQuery(modelYear));
        final ApolloCall.Callback<ProfilesQuery.Data> callback = new ApolloCall.Callback<ProfilesQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<ProfilesQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {


                        if (response.hasErrors() || response.getData() == null) {
                            List<Error> errors = response.getErrors();
                            Objects.requireNonNull(errors);
                            engineProfilesReceiver.onError(ResolverError.protocol(errors.get(0).getMessage()), gettable);

                        } else {

                            List<ProfilesQuery.Profile> profiles = response.getData().profiles();
                            // A null profiles list is turned into an exception here, so
                            // onGotEngineProfiles is never called with null.
                            Objects.requireNonNull(profiles);
                            engineProfilesReceiver.onGotEngineProfiles(profiles, gettable);
                        }
                    } catch (Exception e) {
                        engineProfilesReceiver.onError(ResolverError.protocol("can not get user garage" + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> engineProfilesReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Loads the user's garage. When the response has errors or no garage, the error passed on
     * carries the first error's statusCode attribute as its text rather than the error message.
     */
    @NotNull
    public Gettable createGarageGetter(@Nullable String bearerToken, @NotNull GarageReceiver getGarage) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloQueryCall<GarageQuery.Data> apolloCall = client.query(new GarageQuery());
        final ApolloCall.Callback<GarageQuery.Data> callback = new ApolloCall.Callback<GarageQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GarageQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {


                        // getData() itself is dereferenced without a guard, so a null data object
                        // goes to the catch.
                        if (response.hasErrors() || response.getData().garage() == null) {
                            List<Error> errors = response.getErrors();
                            Objects.requireNonNull(errors);
                            getGarage.onError(ResolverError.protocol(errors.get(0).getCustomAttributes().get("statusCode").toString()), gettable);

                        } else {

                            GarageQuery.Garage garage = response.getData().garage();
                            Objects.requireNonNull(garage);
                            getGarage.onGotGarage(garage, gettable);
                        }
                    } catch (Exception e) {
                        getGarage.onError(ResolverError.protocol("can not get user garage" + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> getGarage.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }


    /**
     * Works like the garage query but reduced to the garage id. Unlike the other GraphQL getters,
     * transport failures here are reported with status 404.
     */
    @NotNull
    public Gettable createGarageIdGetter(@Nullable String bearerToken, @NotNull GarageIdReceiver garageIdReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloQueryCall<GarageIdQuery.Data> apolloCall = client.query(new GarageIdQuery());
        final ApolloCall.Callback<GarageIdQuery.Data> callback = new ApolloCall.Callback<GarageIdQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GarageIdQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {


                        // requireNonNull turns a missing data object into an exception that lands
                        // in the catch before the garage is examined.
                        if (response.hasErrors() || Objects.requireNonNull(response.getData()).garage() == null) {
                            List<Error> errors = response.getErrors();
                            Objects.requireNonNull(errors);
                            garageIdReceiver.onError(ResolverError.protocol(errors.get(0).getCustomAttributes().get("statusCode").toString()), gettable);

                        } else {

                            GarageIdQuery.Garage garage = Objects.requireNonNull(response.getData()).garage();
                            Objects.requireNonNull(garage);
                            garageIdReceiver.onGotGarageId(garage._id(), gettable);
                        }
                    } catch (Exception e) {
                        garageIdReceiver.onError(ResolverError.protocol("can not get user garage id" + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> garageIdReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 404, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Fetches the user's case list. Success needs both a non-null cases object and an error-free
     * response; otherwise the first error's message or a fixed text is used.
     */
    @NotNull
    public Gettable createGetRsaCasesGetter(@NotNull String bearerToken, @NotNull GetRsaCasesReceiver getRsaCasesReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloQueryCall<GetSparxCasesQuery.Data> apolloCall = client.query(new GetSparxCasesQuery());
        final ApolloCall.Callback<GetSparxCasesQuery.Data> callback = new ApolloCall.Callback<GetSparxCasesQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GetSparxCasesQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        if (response.getData().sparxCases() != null && !response.hasErrors()) {
                            GetSparxCasesQuery.SparxCases sparxCases = response.getData().sparxCases();
                            Objects.requireNonNull(sparxCases);
                            getRsaCasesReceiver.onGotRsaCases(sparxCases, gettable);
                        } else {
                            getRsaCasesReceiver.onError(ResolverError.protocol(response.hasErrors() ? response.getErrors().get(0).getMessage() : "no cases returned"), gettable);
                        }
                    } catch (Exception e) {
                        getRsaCasesReceiver.onError(ResolverError.protocol("not able to fetch cases" + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> getRsaCasesReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Fetches one service execution by id with the same success rule: a non-null result and no
     * GraphQL errors.
     */
    @NotNull
    public Gettable createGetRsaServiceExecutionGetter(@NotNull String bearerToken, @NotNull String serviceExecutionId, @NotNull GetRsaServiceExecutionReceiver getRsaServiceExecutionReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloQueryCall<GetServiceExecutionQuery.Data> apolloCall = client.query(new GetServiceExecutionQuery(serviceExecutionId));
        final ApolloCall.Callback<GetServiceExecutionQuery.Data> callback = new ApolloCall.Callback<GetServiceExecutionQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GetServiceExecutionQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        if (response.getData().serviceExecution() != null && !response.hasErrors()) {
                            GetServiceExecutionQuery.ServiceExecution serviceExecution = response.getData().serviceExecution();
                            Objects.requireNonNull(serviceExecution);
                            getRsaServiceExecutionReceiver.onGotRsaServiceExecution(serviceExecution, gettable);
                        } else {
                            getRsaServiceExecutionReceiver.onError(ResolverError.protocol(response.hasErrors() ? response.getErrors().get(0).getMessage() : "no service execution returned"), gettable);
                        }
                    } catch (Exception e) {
                        getRsaServiceExecutionReceiver.onError(ResolverError.protocol("not able to fetch service execution" + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> getRsaServiceExecutionReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Loads the service history of a bike, with or without details depending on withDetails. The
     * receiver gets the inner data list; a null wrapper or a null list throws and is reported from
     * the catch.
     */
    @NotNull
    public Gettable createGetServiceHistoryForBikeGetter(@NotNull String bearerToken, @NotNull String bikeId, @NotNull Boolean withDetails, @NotNull GetServiceHistoryForBikeReceiver getServiceHistoryForBikeReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        // withDetails is passed to the query as given; the Boolean gets no default here.
        final ApolloQueryCall<GetServiceHistoryForBikeQuery.Data> apolloCall = client.query(new GetServiceHistoryForBikeQuery(bikeId, withDetails));
        final ApolloCall.Callback<GetServiceHistoryForBikeQuery.Data> callback = new ApolloCall.Callback<GetServiceHistoryForBikeQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GetServiceHistoryForBikeQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        if (response.getData() != null && !response.hasErrors()) {
                            List<GetServiceHistoryForBikeQuery.Data1> data1 = response.getData().getServiceHistoryForBike().data();
                            Objects.requireNonNull(data1);
                            getServiceHistoryForBikeReceiver.onGotServiceHistoryForBikeReceiver(data1, gettable);
                        } else {
                            getServiceHistoryForBikeReceiver.onError(ResolverError.protocol(response.hasErrors() ? response.getErrors().get(0).getMessage() : "no service history returned"), gettable);
                        }
                    } catch (Exception e) {
                        getServiceHistoryForBikeReceiver.onError(ResolverError.protocol("not able to fetch service history" + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> getServiceHistoryForBikeReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Downloads an image over REST from href relative to baseUrl, requesting PNG content. It hands
     * the raw bytes back together with the href they were requested for.
     */
    @NotNull
    public Gettable createImageGetter(@NotNull String href, @NotNull ImageReceiver imageReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        // Unlike the JSON getters, this GetRequest names IMAGE_PNG as its content type.
        final GetRequest request = new GetRequest(baseUrl, href, ContentType.IMAGE_PNG, gettable.randomDelay());
        final ResultApi resultApi = new ResultApi() {
            @Override
            public void onResponse(Result result) {
                gettable.runIfNotCanceled(() -> imageReceiver.onGotImage(href, result.getContent(), gettable));
            }

            @Override
            public void onError(ResolverError error) {
                gettable.runIfNotCanceled(() -> imageReceiver.onError(error, gettable));
            }
        };
        return  gettable.setRunnable(() -> {
            request.setDelay(gettable.randomDelay());
            requestClient.request(request, resultApi);
        });
    }


    /**
     * Fetches any REST path relative to baseUrl and delivers the toString text of the result
     * without parsing it.
     */
    @NotNull
    public Gettable createJsonGetter(@NotNull String href, @NotNull JsonReceiver jsonReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final GetRequest request = new GetRequest(baseUrl, href, gettable.randomDelay());
        final ResultApi resultApi = new ResultApi() {
            @Override
            public void onResponse(Result result) {
                gettable.runIfNotCanceled(() -> jsonReceiver.onGotResponse(result.toString(), gettable));
            }

            @Override
            public void onError(ResolverError error) {
                gettable.runIfNotCanceled(() -> jsonReceiver.onError(error, gettable));
            }
        };
        return  gettable.setRunnable(() -> {
            request.setDelay(gettable.randomDelay());
            requestClient.request(request, resultApi);
        });
    }


    /**
     * Looks up the newest firmware for a connectivity unit id; success requires a non-null result
     * and no errors.
     */
    @NotNull
    public Gettable createLatestFirmwareForConnectivityUnitOffroadGetter(@NotNull String bearerToken, @NotNull String cuoId, @NotNull LatestFirmwareForConnectivityUnitOffroadReceiver latestFirmwareForConnectivityUnitOffroadReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloQueryCall<LatestFirmwareForConnectivityUnitOffroadQuery.Data> apolloCall = client.query(new LatestFirmwareForConnectivityUnitOffroadQuery(cuoId));
        final ApolloCall.Callback<LatestFirmwareForConnectivityUnitOffroadQuery.Data> callback = new ApolloCall.Callback<LatestFirmwareForConnectivityUnitOffroadQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<LatestFirmwareForConnectivityUnitOffroadQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        if (response.getData().latestFirmwareForConnectivityUnitOffroad() != null && !response.hasErrors()) {
                            LatestFirmwareForConnectivityUnitOffroadQuery.LatestFirmwareForConnectivityUnitOffroad latestFirmwareForConnectivityUnitOffroad = response.getData().latestFirmwareForConnectivityUnitOffroad();
                            Objects.requireNonNull(latestFirmwareForConnectivityUnitOffroad);
                            latestFirmwareForConnectivityUnitOffroadReceiver.onGotLatestFirmwareForConnectivityUnitOffroad(latestFirmwareForConnectivityUnitOffroad, gettable);

                        } else {
                            latestFirmwareForConnectivityUnitOffroadReceiver.onError(ResolverError.protocol(response.hasErrors() ? response.getErrors().get(0).getMessage() : "no latest firmware returned"), gettable);
                        }
                    } catch (Exception e) {
                        latestFirmwareForConnectivityUnitOffroadReceiver.onError(ResolverError.protocol("not able to fetch latest cuo firmware update" + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> latestFirmwareForConnectivityUnitOffroadReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Creates a case from the given input and reports only the new case id.
     */
    @NotNull
    public Gettable createRsaCaseGetter(@NotNull String bearerToken, @Nullable SparxCaseInput sparxCaseInput, @NotNull CreateRsaCaseReceiver createRsaCaseReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        // A null input is passed to the mutation builder unchanged.
        final ApolloMutationCall<CreateSparxCaseMutation.Data> apolloCall = client.mutate(CreateSparxCaseMutation.builder().sparxCaseInput(sparxCaseInput).build());
        final ApolloCall.Callback<CreateSparxCaseMutation.Data> callback = new ApolloCall.Callback<CreateSparxCaseMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<CreateSparxCaseMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        // The creation result object is dereferenced before the null checks on the
                        // following lines, so a missing result throws into the catch rather than
                        // reaching the error branch.
                        if (response.getData().createSparxCase().caseId() != null && !response.hasErrors()) {
                            CreateSparxCaseMutation.CreateSparxCase createSparxCase = response.getData().createSparxCase();
                            Objects.requireNonNull(createSparxCase);
                            String caseId = createSparxCase.caseId();
                            Objects.requireNonNull(caseId);
                            createRsaCaseReceiver.onRsaCaseCreated(caseId, gettable);

                        } else {
                            createRsaCaseReceiver.onError(ResolverError.protocol(response.hasErrors() ? response.getErrors().get(0).getMessage() : "no case id returned"), gettable);
                        }
                    } catch (Exception e) {
                        createRsaCaseReceiver.onError(ResolverError.protocol("can not create rsa case" + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> createRsaCaseReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Reads the service status over REST, using a GetRequest with an empty map and JSON content
     * type, and parses the body into Status. Unlike the other getters, responses and errors reach
     * the receiver directly rather than through runIfNotCanceled.
     */
    @NotNull
    public Gettable createStatusGetter(@NotNull StatusReceiver getStatusApi) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        // Built without a delay argument; the delay is first set inside the runnable.
        final GetRequest request = new GetRequest(baseUrl, STATUS_API, new HashMap<>(), ContentType.APPLICATION_JSON);
        final ResultApi resultApi = new ResultApi() {
            @Override
            public void onResponse(Result result) {
                try {
                    getStatusApi.onGotStatus(gsonParser.fromJson(result.toJsonElement(), Status.class), gettable);
                } catch (Exception e) {
                    getStatusApi.onError(ResolverError.protocol("can not parse json data " + e.getMessage()), gettable);
                }
            }

            @Override
            public void onError(ResolverError error) {
                getStatusApi.onError(error, gettable);
            }
        };
        return gettable.setRunnable(() -> {
            request.setDelay(gettable.randomDelay());
            requestClient.request(request, resultApi);
        });
    }

    /**
     * Replaces the connectivity unit data of a bike. A first error whose statusCode is 404 becomes
     * not found, and any other error a protocol error.
     */
    @NotNull
    public Gettable createUpdateConnectivityUnitOffroadGetter(@NotNull String bearerToken, @NotNull String bikeId, @NotNull String firmwareVersion, @NotNull String hardwareVersion, @NotNull String dataMatrixCode, @NotNull UpdateConnectivityUnitOffroadReceiver updateConnectivityUnitOffroadReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloMutationCall<UpdateConnectivityUnitOffroadMutation.Data> apolloCall = client.mutate(UpdateConnectivityUnitOffroadMutation.builder().bikeId(bikeId).newCuoInput(CuoInput.builder().firmwareVersion(firmwareVersion).hardwareVersion(hardwareVersion).dataMatrixCode(dataMatrixCode).build()).build());
        final ApolloCall.Callback<UpdateConnectivityUnitOffroadMutation.Data> callback = new ApolloCall.Callback<UpdateConnectivityUnitOffroadMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<UpdateConnectivityUnitOffroadMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        if (!response.hasErrors()) {
                            updateConnectivityUnitOffroadReceiver.onConnectivityUnitOffroadUpdated(response.getData(),gettable);
                        } else if (response.getErrors().get(0).getCustomAttributes().get("statusCode").toString().equals("404")) {
                            updateConnectivityUnitOffroadReceiver.onError(ResolverError.notFound(response.getErrors().get(0).getMessage()), gettable);
                        } else {
                            updateConnectivityUnitOffroadReceiver.onError(ResolverError.protocol(response.getErrors().get(0).getMessage()), gettable);
                        }
                    } catch (Exception e) {
                        updateConnectivityUnitOffroadReceiver.onError(ResolverError.protocol("can not update connectivity unit offroad " + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> updateConnectivityUnitOffroadReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * Updates one service entry, identified by serviceEntryId set as _id on the
     * ServiceEntryUpdate. Error mapping checks the first error's statusCode: 404 gives not found,
     * 400 gives bad request, and anything else gives a protocol error.
     */
    @NotNull
    public Gettable createUpdateServiceHistoryEntryGetter(@NotNull String bearerToken, @NotNull String bikeId, @NotNull String serviceEntryId, @Nullable String date, @Nullable String action, @Nullable String dealer, @Nullable String dealerSapNumber, @Nullable String comment, @Nullable Float operationDuration, @Nullable OperationDurationUnit operationDurationUnit, @NotNull UpdateServiceHistoryEntryReceiver updateServiceHistoryEntryReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        // The entry id is always set, so every update names the entry it targets.
        ServiceEntryUpdate.Builder builder = ServiceEntryUpdate.builder()._id(serviceEntryId);
        if (date != null) builder.date(date);
        if (action != null) builder.action(action);
        if (dealer != null) builder.dealer(dealer);
        if (dealerSapNumber != null) builder.dealerSapNumber(dealerSapNumber);
        if (comment != null) builder.comment(comment);
        // Unlike the other optional fields, which are simply not set when null, operationDuration
        // is always set. With Apollo's generated input builders, an explicitly set null is written
        // as a null field, while unset fields are left out of the request.
        if (operationDuration != null) builder.operationDuration(operationDuration.doubleValue());
        else builder.operationDuration(null);
        if (operationDurationUnit != null) builder.operationDurationUnit(operationDurationUnit);

        final ApolloMutationCall<UpdateServiceHistoryEntryMutation.Data> apolloCall = client.mutate(UpdateServiceHistoryEntryMutation.builder().bikeId(bikeId).serviceEntryUpdate(builder.build()).build());
        final ApolloCall.Callback<UpdateServiceHistoryEntryMutation.Data> callback = new ApolloCall.Callback<UpdateServiceHistoryEntryMutation.Data>() {
            @Override
            public void onResponse(@NotNull Response<UpdateServiceHistoryEntryMutation.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        if (!response.hasErrors()) {
                            updateServiceHistoryEntryReceiver.onServiceHistoryEntryUpdated(response.getData(), gettable);

                        } else if (response.getErrors().get(0).getCustomAttributes().get("statusCode").toString().equals("404")) {
                            updateServiceHistoryEntryReceiver.onError(ResolverError.notFound(response.getErrors().get(0).getMessage()), gettable);

                        } else if (response.getErrors().get(0).getCustomAttributes().get("statusCode").toString().equals("400")) {
                            updateServiceHistoryEntryReceiver.onError(ResolverError.badRequest(response.getErrors().get(0).getMessage()), gettable);
                        } else {
                            updateServiceHistoryEntryReceiver.onError(ResolverError.protocol(response.getErrors().get(0).getMessage()), gettable);
                        }

                    } catch (Exception e) {
                        updateServiceHistoryEntryReceiver.onError(ResolverError.protocol("can not update service history entry " + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> updateServiceHistoryEntryReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }


    /**
     * Looks up vehicle information for a VIN. On failure the error text is the first GraphQL
     * error's statusCode attribute. If vehicleInfo is null and no errors came back, the null or
     * empty error list throws and the catch reports a protocol error.
     */
    @NotNull
    public Gettable createVehicleInfoGetter(@Nullable String bearerToken, @NotNull String vin, @NotNull VehicleInfoReceiver vehicleInfoReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloQueryCall<GetBikeForVINQuery.Data> apolloCall = client.query(new GetBikeForVINQuery(vin));
        final ApolloCall.Callback<GetBikeForVINQuery.Data> callback = new ApolloCall.Callback<GetBikeForVINQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<GetBikeForVINQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        // The first dereference of getData() is unguarded; the later
                        // requireNonNull only repeats that check.
                        if (response.getData().vehicleInfo() != null && !response.hasErrors()) {
                            GetBikeForVINQuery.VehicleInfo vehicleSummary = Objects.requireNonNull(response.getData()).vehicleInfo();
                            Objects.requireNonNull(vehicleSummary);
                            vehicleInfoReceiver.onGotVehicleInfo(vehicleSummary, gettable);
                        } else {
                            List<Error> errors = response.getErrors();
                            Objects.requireNonNull(errors);
                            vehicleInfoReceiver.onError(ResolverError.protocol(errors.get(0).getCustomAttributes().get("statusCode").toString()), gettable);
                        }
                    } catch (Exception e) {
                        vehicleInfoReceiver.onError(ResolverError.protocol("can not get user bikes" + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> vehicleInfoReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }

    /**
     * With the sink dropped, log calls do nothing.
     */
    public void disableDebug() throws ResolverException {
        throwIfNotInitialized();
        debugApi = null;
    }

    /**
     * Replaces any sink set earlier; only one debug sink is active at a time.
     */
    public void enableDebug(@NotNull ResolverDebugApi debugApi) throws ResolverException {
        throwIfNotInitialized();
        this.debugApi = debugApi;
    }

    /**
     * Decodes the result's bytes as UTF-8 and parses them through the String overload, so parse
     * failures surface as ResolverException. It does not require initialize.
     */
    public <T> T fromJson(@NotNull Result result, @NotNull Class<T> elementClass) throws ResolverException {
        return fromJson(new String(result.getContent(), StandardCharsets.UTF_8), elementClass);
    }

    /**
     * Renders the request client's per-URL states as a text table with one line per base URL. Each
     * line holds the URL left-aligned and padded to the longest URL, a tab, the context, and, when
     * present, a tab and the status.
     */
    @NotNull
    public String getResolverState() throws ResolverException {
        throwIfNotInitialized();
        final Hashtable<URL, BaseUrlStatus> resolverState = requestClient.getResolverState();
        // An empty state table gives this fixed message instead of a table.
        if (resolverState.size() == 0) {
            return "no internal states available";
        }
        StringBuilder resolverStateText = new StringBuilder();
        // Starting at 1 keeps the width in the format string positive, because a left-justify flag
        // needs a width.
        int maxUrlLength = 1;
        for (final Enumeration<URL> urlKeys = resolverState.keys(); urlKeys.hasMoreElements(); ) {
            final String url = urlKeys.nextElement().toString();
            if (url.length() > maxUrlLength) {
                maxUrlLength = url.length();
            }
        }
        // For example, with URLs of 20 and 34 characters the format is %-34s, so the shorter URL
        // is followed by 14 spaces and the tab columns line up.
        final String urlFormat = "%-" + maxUrlLength + "s";
        // Line order follows the Hashtable's key enumeration, which is not sorted.
        for (final Enumeration<URL> baseUrls = resolverState.keys(); baseUrls.hasMoreElements(); ) {
            final URL stateUrl = baseUrls.nextElement();
            final BaseUrlStatus status = resolverState.get(stateUrl);
            resolverStateText.append(String.format(urlFormat, stateUrl.toString()));
            resolverStateText.append("\t");
            resolverStateText.append(status.context());
            if (status.status() != null) {
                resolverStateText.append("\t");
                resolverStateText.append(status.status());
            }
            resolverStateText.append("\n");
        }
        return resolverStateText.toString();
    }

    /**
     * Must be called once before any other guarded method; a second call fails with status 406. It
     * creates the request client, parses DEFAULT_BASE_URL, records the storage root and makes sure
     * the cache subdirectory exists. isInitialized is set only after all these succeed, so a
     * failed attempt can be retried, though requestClient and the static root may already have
     * been replaced by then.
     */
    public void initialize(@NotNull File persistenceStorageRootDir) throws ResolverException {
        if (isInitialized) {
            throw new ResolverException(new ResolverError(ResolverError.Level.RUNTIME, 406, "Not Acceptable", "resolver already initialized"));
        }
        requestClient = new RequestClient();
        try {
            baseUrl = new URL(DEFAULT_BASE_URL);
        } catch (MalformedURLException e) {
            throw new ResolverException(new ResolverError(ResolverError.Level.RUNTIME, 406, "Not Acceptable", "base URL " + DEFAULT_BASE_URL + "not valid URL"));
        }
        Resolver.persistenceStorageRootDir = persistenceStorageRootDir;
        try {
            // mkdirs is only tried when the directory is missing. If it returns false the call
            // fails with CACHE_ERROR 500, and a SecurityException from the file checks is reported
            // the same way with its message.
            if (!fileCacheDir().exists() && !fileCacheDir().mkdirs()) {
                throw new ResolverException(new ResolverError(ResolverError.Level.CACHE_ERROR, 500, "Filesystem", "could not create directory"));
            }
        } catch (SecurityException e) {
            throw new ResolverException(new ResolverError(ResolverError.Level.CACHE_ERROR, 500, "Security Violation", e.getMessage()));
        }
        isInitialized = true;
    }

    public boolean isDebugEnabled() throws ResolverException {
        throwIfNotInitialized();
        return debugApi != null;
    }

    @NotNull
    public String listCacheEntries() throws ResolverException {
        throwIfNotInitialized();
        return FileCacheHandler.listCacheEntries(persistenceStorageRootDir);
    }

    /**
     * Has no initialization check, so it can be called at any time; text is dropped while no debug
     * sink is set.
     */
    public void log(@NotNull String text) {
        if (debugApi != null) debugApi.log(text);
    }
    /**
     * Not guarded by throwIfNotInitialized and does no validation. The values take effect only for
     * GraphQL getters created after this call.
     */
    public void setBackendUrlAndKeys(String backendUrl, String subscriptionKey) {
        backendApiUrl = backendUrl;
        backendSubscriptionKey = subscriptionKey;
    }
    /**
     * Rejects malformed URLs with status 406 and keeps the previous base URL, because the field is
     * assigned only after the URL parses.
     */
    public void setBaseUrl(@NotNull String baseUrl) throws ResolverException {
        throwIfNotInitialized();
        try {
            this.baseUrl = new URL(baseUrl);
        } catch (MalformedURLException e) {
            throw new ResolverException(new ResolverError(ResolverError.Level.RUNTIME, 406, "Not Acceptable", "base URL " + baseUrl + " not a valid URL"));
        }

    }

    /**
     * Loads a bike model list over REST. With a null brand it reads the whole list from
     * BIKE_MODELS_API; otherwise it uses the brand endpoint with the brand appended after a slash.
     * Parsed models are sorted with Arrays.sort, which uses BikeModel's natural ordering, before
     * delivery.
     */
    @NotNull
    private Gettable createAllBikeModelsGetter(@Nullable String brand, @NotNull AllBikeModelReceiver allBikeModelReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        // The brand text is appended as given, with no escaping in this method.
        final GetRequest request = new GetRequest(baseUrl, brand == null ? BIKE_MODELS_API : BRAND_BIKE_MODELS_API + "/" + brand, gettable.randomDelay());
        final ResultApi resultApi = new ResultApi() {
            @Override
            public void onResponse(Result result) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        BikeModel[] bikeModels = gsonParser.fromJson(result.toJsonElement(), BikeModel[].class);
                        // Sorting needs BikeModel to be Comparable. A ClassCastException, or a
                        // null element coming from a JSON null in the array, is caught and
                        // reported as a parse error like a JSON failure.
                        Arrays.sort(bikeModels);
                        allBikeModelReceiver.onGotAllBikeModels(bikeModels, gettable);
                    } catch (Exception e) {
                        allBikeModelReceiver.onError(ResolverError.protocol("can not parse json data " + e.getMessage()), gettable);
                    }
                });
            }

            @Override
            public void onError(ResolverError error) {
                gettable.runIfNotCanceled(() -> allBikeModelReceiver.onError(error, gettable));
            }
        };
        return gettable.setRunnable(() -> {
            request.setDelay(gettable.randomDelay());
            requestClient.request(request, resultApi);
        });
    }

    /**
     * Loads the product list for a brand, which may be null, through GraphQL. Each product is
     * mapped into a reduced BikeModel with identity, images, colour, segment and the app flag, but
     * without plugins or tech data. Any GraphQL error aborts with a protocol error naming only the
     * first error's message.
     */
    @NotNull
    private Gettable createAllBikeModelsGetter(@Nullable String bearerToken, @Nullable String brand, @NotNull AllBikeModelReceiver allBikeModelReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        // A null brand is passed into ProductsQuery unchanged.
        final ApolloQueryCall<ProductsQuery.Data> apolloCall = client.query(new ProductsQuery(brand));
        final ApolloCall.Callback<ProductsQuery.Data> callback = new ApolloCall.Callback<ProductsQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<ProductsQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {
                        if (response.hasErrors()) {
                            allBikeModelReceiver.onError(ResolverError.protocol("error response: first error = " + response.getErrors().get(0).getMessage()),gettable);
                        } else {
                            // The array is sized from products().size() up front, so a null
                            // products list throws here, before the requireNonNull inside the
                            // loop.
                            final BikeModel[] bikeModels = new BikeModel[response.getData().products().size()];
                            for (int i = 0; i < response.getData().products().size(); i++) {
                                BikeModel model = new BikeModel();
                                List<ProductsQuery.Product> products = response.getData().products();
                                Objects.requireNonNull(products);
                                ProductsQuery.Product product = products.get(i);
                                model.articleId = product.articleId();
                                // A null article name becomes an empty string here, while the
                                // single-product mapping copies it unchanged.
                                model.articleDescription = product.articleName() != null ? product.articleName() : "";
                                model.modelYear = product.modelYear();
                                model.spec = product.spec();
                                // brandName is used here, whereas the single-product mapping
                                // stores brandId as text.
                                model.brand = product.brandName();
                                ImageDef imageDef = new ImageDef();
                                imageDef.type = (product.images().size() != 0) ? ImageType.valueOf(product.images().get(0).frontView().get(0).type().toUpperCase(Locale.ROOT)) : ImageType.UNKNOWN;
                                imageDef.href = (product.images().size() != 0) ? product.images().get(0).frontView().get(0).href() : "";
                                model.images.frontView = imageDef;

                                ImageDef thumbnailImage = new ImageDef();
                                thumbnailImage.type = (product.thumbnails().size() != 0) ? ImageType.valueOf(product.thumbnails().get(0).frontView().get(0).type().toUpperCase(Locale.ROOT)) : ImageType.UNKNOWN;
                                // A non-empty thumbnail list whose first front view has a null
                                // href throws through requireNonNull, which fails the whole list
                                // rather than one model.
                                thumbnailImage.href = (product.thumbnails().size() != 0) ? (Objects.requireNonNull(product.thumbnails().get(0).frontView().get(0).href())) : ("");
                                model.thumbnails.frontView = thumbnailImage;
                                model.colour = product.colour() != null ? product.colour() : "";
                                model.segment = product.segment() != null ? product.segment() : "";
                                // appEnabled is assigned without the false default used in the
                                // single-product mapping.
                                model.appEnabled = product.appEnabled();
                                bikeModels[i] = model;
                            }
                            allBikeModelReceiver.onGotAllBikeModels(bikeModels, gettable);

                        }
                    } catch (Exception e) {
                        allBikeModelReceiver.onError(ResolverError.protocol("can not get bike models" + e.getMessage()),gettable);
                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> allBikeModelReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }


    /**
     * Despite its name, this overload sends BikePropertiesQuery for one bike id and returns the
     * properties data. Errors or a missing properties object are reported with the first error's
     * message. A null bike or data object throws and is reported from the catch.
     */
    @NotNull
    public Gettable createGarageGetter(@Nullable String bearerToken, @NotNull String bikeId, @NotNull BikePropertiesReceiver bikePropertiesReceiver) throws ResolverException {
        throwIfNotInitialized();
        final GettableImpl gettable = new GettableImpl();
        final ApolloClient client = Apollo.getClient(backendApiUrl, backendSubscriptionKey, bearerToken);
        final ApolloQueryCall<BikePropertiesQuery.Data> apolloCall = client.query(new BikePropertiesQuery(bikeId));
        final ApolloCall.Callback<BikePropertiesQuery.Data> callback = new ApolloCall.Callback<BikePropertiesQuery.Data>() {
            @Override
            public void onResponse(@NotNull Response<BikePropertiesQuery.Data> response) {
                gettable.runIfNotCanceled(() -> {
                    try {


                        if (response.hasErrors() || response.getData().bike().properties() == null) {
                            List<Error> errors = response.getErrors();
                            Objects.requireNonNull(errors);
                            bikePropertiesReceiver.onError(ResolverError.protocol(errors.get(0).getMessage()), gettable);

                        } else {

                            bikePropertiesReceiver.onGotBikeProperties(response.getData(), gettable);
                        }
                    } catch (Exception e) {
                        bikePropertiesReceiver.onError(ResolverError.protocol("can not get user garage" + e.getMessage()), gettable);

                    }
                });
            }

            @Override
            public void onFailure(@NotNull ApolloException e) {
                gettable.runIfNotCanceled(() -> bikePropertiesReceiver.onError(new ResolverError(ResolverError.Level.BAD_RESPONSE, 400, e.getMessage(), e.getMessage()), gettable));
            }
        };
        return gettable.setRunnable(() -> apolloCall.enqueue(callback));
    }


    /**
     * Holder class: the JVM creates INSTANCE once, on first access through getInstance, not when
     * Resolver itself loads.
     */
    private static class ResolverHelper {
        private static final Resolver INSTANCE = new Resolver();
    }

    /**
     * Returns the same instance on every call; callers still have to run initialize on it once.
     */
    public static Resolver getInstance() {
        return ResolverHelper.INSTANCE;
    }

    /**
     * Builds a new File on each call. Before initialize sets the root, the static field is null,
     * and the cache name is then resolved as a relative path.
     */
    File fileCacheDir() {
        return new File(persistenceStorageRootDir, CACHE_DIRECTORY);
    }

    /**
     * Catches the runtime exceptions that Gson and number parsing can raise and rewraps them as
     * protocol ResolverExceptions. Other runtime exceptions pass through unchanged.
     */
    public <T> T fromJson(@NotNull String jsonData, @NotNull Class<T> elementClass) throws ResolverException {
        final T data;
        try {
            data = gsonParser.fromJson(jsonData, elementClass);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            throw new ResolverException(ResolverError.protocol("can not parse json data " + e.getMessage()));
        }
        return data;
    }

    @NotNull
    public URL getBaseUrl() {
        return baseUrl;
    }

    /**
     * Matches without regard to case by upper-casing in the default locale. For example, cuo and
     * CCU3 map to CUO and CCU3, and other text such as xyz maps to UNKNOWN. A null input throws on
     * toUpperCase.
     */
    private ConnectivityUnit GetConnectivityUnitForString(String connectivityUnit) {

        switch (connectivityUnit.toUpperCase()) {
            case "CUO": {
                return ConnectivityUnit.CUO;
            }
            case "BCCU": {
                return ConnectivityUnit.BCCU;
            }
            case "CCU2": {
                return ConnectivityUnit.CCU2;
            }
            case "CCU3": {
                return ConnectivityUnit.CCU3;
            }

        }
        return ConnectivityUnit.UNKNOWN;
    }

    /**
     * Keeps the input order and length, so cuo, ccu2, xyz becomes CUO, CCU2, UNKNOWN.
     */
    private ConnectivityUnit[] GetListOfConnectivityUnits(List<String> ccuList) {
        ConnectivityUnit[] connectivityUnitList;
        if (ccuList == null || ccuList.size() == 0) {
            connectivityUnitList = new ConnectivityUnit[0];
        } else {

            connectivityUnitList = new ConnectivityUnit[ccuList.size()];

            for (int i = 0; i < ccuList.size(); i++) {
                connectivityUnitList[i] = GetConnectivityUnitForString(ccuList.get(i));
            }

        }

        return connectivityUnitList;
    }

    /**
     * Status 425 tells a call made before initialize apart from the 406 of a repeated initialize.
     */
    private void throwIfNotInitialized() throws ResolverException {
        if (!isInitialized)
            throw new ResolverException(new ResolverError(ResolverError.Level.RUNTIME, 425, "Too Early", "resolver not yet initialized"));
    }

    /**
     * Debug sink set by enableDebug and called by log.
     */
    public interface ResolverDebugApi {
        void log(@NotNull String text);
    }

    /**
     * Common error callback that every receiver below extends. Each getter reports failures
     * through onError, passing the gettable it created.
     */
    public interface ErrorReceiver {
        void onError(@NotNull ResolverError error, @NotNull Gettable gettable);
    }

    /**
     * Receives the toString text of the mutation data, not a parsed value.
     */
    public interface AddDeviceTokenReceiver extends ErrorReceiver {
        void onDeviceTokenAdded(@NotNull String response, @NotNull Gettable gettable);
    }

    /**
     * Receives the id of the newly created garage.
     */
    public interface AddGarageReceiver extends ErrorReceiver {
        void onGarageAdded(@NotNull String response, @NotNull Gettable gettable);
    }

    public interface AddOrUpdateCommentOnServiceHistoryEntryReceiver extends ErrorReceiver {
        void onCommentOnServiceHistoryEntryAddedOrUpdated(@NotNull AddOrUpdateCommentOnServiceHistoryEntryMutation.Data data, @NotNull Gettable gettable);
    }

    /**
     * The array is sorted in the REST path and left in backend order in the GraphQL path.
     */
    public interface AllBikeModelReceiver extends ErrorReceiver {
        void onGotAllBikeModels(@NotNull BikeModel[] bikeModel, @NotNull Gettable gettable);
    }

    /**
     * Also called with an unfilled BikeModel when the GraphQL query returns no product.
     */
    public interface BikeModelReceiver extends ErrorReceiver {
        void onGotBikeModel(@NotNull BikeModel bikeModel, @NotNull Gettable gettable);
    }

    public interface CheckForCuoFirmwareUpdateReceiver extends ErrorReceiver {
        void onGotCuoFirmwareUpdate(@NotNull CheckForCuoFirmwareUpdateQuery.CheckForCuoFirmwareUpdate checkForCuoFirmwareUpdateQuery, @NotNull Gettable gettable);
    }

    public interface ConnectivityUnitOffroadReceiver extends ErrorReceiver {
        void onConnectivityUnitOffroadReceived(@NotNull ConnectivityUnitOffroadQuery.Data connectivityUnitOffroadQuery, @NotNull Gettable gettable);
    }

    public interface CreateConnectivityUnitOffroadReceiver extends ErrorReceiver {
        void onConnectivityUnitOffroadCreated(@NotNull CreateConnectivityUnitOffroadMutation.Data connectivityUnitOffroadMutation, @NotNull Gettable gettable);
    }

    public interface CreateRsaReviewReceiver extends ErrorReceiver {
        void onRsaReviewCreated(@NotNull CreateCustomerFeedbackMutation.Data createRsaReview, @NotNull Gettable gettable);
    }

    public interface CreateServiceHistoryEntryReceiver extends ErrorReceiver {
        void onServiceHistoryEntryCreated(@NotNull CreateServiceHistoryEntryMutation.Data createServiceHistoryEntryMutation, @NotNull Gettable gettable);
    }

    public interface DeleteConnectivityUnitOffroadReceiver extends ErrorReceiver {
        void onConnectivityUnitOffroadDeleted(@NotNull DeleteConnectivityUnitOffroadMutation.Data deleteConnectivityUnitOffroadMutation, @NotNull Gettable gettable);
    }

    /**
     * Receives the toString text of the delete mutation data.
     */
    public interface DeleteDeviceTokenReceiver extends ErrorReceiver {
        void onDeviceTokenDeleted(@NotNull String deleteDeviceToken, @NotNull Gettable gettable);
    }

    public interface DeleteServiceHistoryEntryReceiver extends ErrorReceiver {
        void onServiceHistoryEntryDeleted(@NotNull DeleteServiceHistoryEntryMutation.Data deleteServiceHistoryEntryMutation, @NotNull Gettable gettable);
    }

    public interface EngineProfilesReceiver extends ErrorReceiver {
        void onGotEngineProfiles(@NotNull List<ProfilesQuery.Profile> engineProfilesQueries, @NotNull Gettable gettable);
    }

    public interface GarageReceiver extends ErrorReceiver {
        void onGotGarage(@NotNull GarageQuery.Garage garageQuery, @NotNull Gettable gettable);
    }

    /**
     * Receives only the garage's _id value.
     */
    public interface GarageIdReceiver extends ErrorReceiver {
        void onGotGarageId(@NotNull String garageId, @NotNull Gettable gettable);
    }

    public interface GetRsaCasesReceiver extends ErrorReceiver {
        void onGotRsaCases(@NotNull GetSparxCasesQuery.SparxCases getRsaCases, @NotNull Gettable gettable);
    }

    public interface GetRsaServiceExecutionReceiver extends ErrorReceiver {
        void onGotRsaServiceExecution(@NotNull GetServiceExecutionQuery.ServiceExecution getRsaExecution, @NotNull Gettable gettable);
    }

    public interface GetServiceHistoryForBikeReceiver extends ErrorReceiver {
        void onGotServiceHistoryForBikeReceiver(@NotNull List<GetServiceHistoryForBikeQuery.Data1> getServiceHistoryForBikeQuery, @NotNull Gettable gettable);
    }

    /**
     * imageData holds the raw bytes returned for href.
     */
    public interface ImageReceiver extends ErrorReceiver {
        void onGotImage(@NotNull String href, @NotNull byte[] imageData, @NotNull Gettable gettable);
    }
    /**
     * Used by the bike-properties overload of createGarageGetter.
     */
    public interface BikePropertiesReceiver extends ErrorReceiver {
        void onGotBikeProperties(@NotNull BikePropertiesQuery.Data bikePropertiesReceiver , @NotNull Gettable gettable);
    }

    /**
     * Gets the unparsed text of a REST result.
     */
    public interface JsonReceiver extends ErrorReceiver {
        void onGotResponse(@NotNull String jsonResponse, @NotNull Gettable gettable);
    }

    public interface LatestFirmwareForConnectivityUnitOffroadReceiver extends ErrorReceiver {
        void onGotLatestFirmwareForConnectivityUnitOffroad(@NotNull LatestFirmwareForConnectivityUnitOffroadQuery.LatestFirmwareForConnectivityUnitOffroad latestFirmwareForConnectivityUnitOffroadQuery, @NotNull Gettable gettable);
    }

    /**
     * Receives only the new case id, never the full mutation data.
     */
    public interface CreateRsaCaseReceiver extends ErrorReceiver {
        void onRsaCaseCreated(@NotNull String createRsaCaseMutation, @NotNull Gettable gettable);
    }

    /**
     * Unlike the other receivers, called directly from the request callbacks without
     * runIfNotCanceled.
     */
    public interface StatusReceiver extends ErrorReceiver {
        void onGotStatus(@NotNull Status status, @NotNull Gettable gettable);
    }

    public interface UpdateConnectivityUnitOffroadReceiver extends ErrorReceiver {
        void onConnectivityUnitOffroadUpdated(@NotNull UpdateConnectivityUnitOffroadMutation.Data updateConnectivityUnitOffroadMutation, @NotNull Gettable gettable);
    }

    public interface UpdateServiceHistoryEntryReceiver extends ErrorReceiver {
        void onServiceHistoryEntryUpdated(@NotNull UpdateServiceHistoryEntryMutation.Data updateServiceHistoryEntryMutation, @NotNull Gettable gettable);
    }

    /**
     * Receives the vehicle info object for the requested VIN.
     */
    public interface VehicleInfoReceiver extends ErrorReceiver {
        void onGotVehicleInfo(@NotNull GetBikeForVINQuery.VehicleInfo vehicleSummaryNr, @NotNull Gettable gettable);
    }
}
