/*
 * Describes, as Apollo compiled selections, the response shape of a "garage" root field: the
 * garage, its bike entries, each bike with its settings, product and model, and under the model
 * its images, technical data and a tree of plugin settings. The static initializer assigns the
 * leaf lists first and the enclosing ones later, since a parent field receives its children
 * through selections(...) and a blank final cannot be read before it is assigned. Only the
 * outermost list is public, through getGarageSelections on the shared INSTANCE; the other lists
 * are private and are used as nested children inside that one tree. The deepest path, garage →
 * bikes → bike → bikeModel → plugins → suspensionRecommendation → suspensionSettings, runs seven
 * fields down from the root.
 */
package app.selections;

import androidx.compose.runtime.internal.StabilityInferred;

import app.graphql.schema.BaseServiceType;
import app.graphql.schema.BikeOwnershipStatus2;
import app.graphql.schema.BikeSettingsType;
import app.graphql.schema.BikeType2;
import app.graphql.schema.BooleanType;
import app.graphql.schema.ConnectivityUnit2;
import app.graphql.schema.CuoDataType;
import app.graphql.schema.FloatType;
import app.graphql.schema.FrontViewType;
import app.graphql.schema.GarageType;
import app.graphql.schema.ImagesType;
import app.graphql.schema.IntType;
import app.graphql.schema.NavigationType;
import app.graphql.schema.PluginsType;
import app.graphql.schema.ProductType;
import app.graphql.schema.PropertiesType;
import app.graphql.schema.RelGarageBikeType;
import app.graphql.schema.SagSettingsType;
import app.graphql.schema.StringType;
import app.graphql.schema.SuspensionRecommendationType;
import app.graphql.schema.SuspensionSettingsType;
import app.graphql.schema.TechDataType;
import app.graphql.schema.TrackLoggingType;
import app.graphql.schema.UserSettingsType;
import app.graphql.schema.WifiConfigServiceType;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GarageSelections {
    public static final int $stable;
    /**
     * Single shared instance; the private constructor keeps any other from being created.
     */
    @NotNull
    public static final GarageSelections INSTANCE = new GarageSelections();
    /**
     * Fields of a bike model, including images, technical data and the plugins tree; nested under
     * "bikeModel" in bikeSelections.
     */
    @NotNull
    private static final List<CompiledSelection> bikeModelSelections;
    /**
     * Fields of one bike, nested under "bike" in garageBikesSelections.
     */
    @NotNull
    private static final List<CompiledSelection> bikeSelections;
    /**
     * Fields of a connectivity unit, nested under "connectivityUnitOffroad".
     */
    @NotNull
    private static final List<CompiledSelection> connectivityUnitFields;
    /**
     * Wrapper list holding only "connectivityUnitOffroad"; used as the children of "bikeSettings".
     */
    @NotNull
    private static final List<CompiledSelection> connectivityUnitOffroadSelections;
    /**
     * type/href pair used under "frontView" in the thumbnails list.
     */
    @NotNull
    private static final List<CompiledSelection> frontViewFields;
    /**
     * Fields of one garage-to-bike entry, nested under "bikes".
     */
    @NotNull
    private static final List<CompiledSelection> garageBikesSelections;
    /**
     * Fields of the garage object itself, nested under "garage".
     */
    @NotNull
    private static final List<CompiledSelection> garageDataSelections;
    /**
     * Outermost list returned by the getter; holds only the "garage" field.
     */
    @NotNull
    private static final List<CompiledSelection> garageSelections;
    /**
     * A second type/href pair with the same fields as frontViewFields, used under "frontView" in
     * the images list.
     */
    @NotNull
    private static final List<CompiledSelection> imageFields;
    /**
     * Children of each "images" entry on a bike model.
     */
    @NotNull
    private static final List<CompiledSelection> imagesSelections;
    /**
     * Children of the "navigation" plugin.
     */
    @NotNull
    private static final List<CompiledSelection> navigationSelections;
    /**
     * Children of "plugins": one entry per plugin, each with its own nested list.
     */
    @NotNull
    private static final List<CompiledSelection> pluginsSelections;
    /**
     * Children of the "product" field on a bike.
     */
    @NotNull
    private static final List<CompiledSelection> productSelections;
    /**
     * key/value pairs listed under a bike's "properties".
     */
    @NotNull
    private static final List<CompiledSelection> propertiesSelections;
    /**
     * Children of "sagSettings" inside the suspension recommendation.
     */
    @NotNull
    private static final List<CompiledSelection> sagSettingsSelections;
    /**
     * Children of "suspensionRecommendation", which nest the sag and suspension settings.
     */
    @NotNull
    private static final List<CompiledSelection> suspensionRecommendationSelections;
    /**
     * Children of "suspensionSettings"; the longest list in this class.
     */
    @NotNull
    private static final List<CompiledSelection> suspensionSettingsSelections;
    /**
     * key/value pairs listed under a bike model's "techData".
     */
    @NotNull
    private static final List<CompiledSelection> techDataSelections;
    /**
     * Children of each "thumbnails" entry on a bike model.
     */
    @NotNull
    private static final List<CompiledSelection> thumbnailsSelections;
    /**
     * Children of the "trackLogging" plugin.
     */
    @NotNull
    private static final List<CompiledSelection> trackLoggingSelections;
    /**
     * Children of the "userSettings" plugin.
     */
    @NotNull
    private static final List<CompiledSelection> userSettingsSelections;
    /**
     * Children of the "wifiConfigService" plugin.
     */
    @NotNull
    private static final List<CompiledSelection> wifiConfigSelections;
    /**
     * Children of the "baseService" plugin, a single availability flag.
     */
    @NotNull
    private static final List<CompiledSelection> baseServiceSelections;

    /**
     * Private so that INSTANCE stays the only instance.
     */
    private GarageSelections() {
    }

    static {
        // Kept in a local and in its field so the next line can nest it; firmwareVersion,
        // hardwareVersion and dataMatrixCode are non-null, so a unit missing any of them does not
        // match this shape.
        List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("firmwareVersion", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("hardwareVersion", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("dataMatrixCode", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build());
        connectivityUnitFields = listOf;
        // Wraps the unit fields in a single object field; the resulting one-element list becomes
        // the children of "bikeSettings" further down.
        connectivityUnitOffroadSelections = CollectionsKt.listOf(new CompiledField.Builder("connectivityUnitOffroad", CuoDataType.Companion.getType()).selections(listOf).build());
        // appCCUs is a nullable list of nullable strings, since neither the list nor its item type
        // is wrapped in CompiledNotNullType.
        productSelections = CollectionsKt.listOf(new CompiledField.Builder("appEnabled", BooleanType.Companion.getType()).build(), new CompiledField.Builder("appCCUs", new CompiledListType(StringType.Companion.getType())).build());
        // Local kept so the thumbnails line can reference it before or without reading the field.
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("type", StringType.Companion.getType()).build(), new CompiledField.Builder("href", StringType.Companion.getType()).build());
        frontViewFields = listOf2;
        // The field is named "frontView" and is a list, so each thumbnail carries zero or more
        // type/href entries.
        thumbnailsSelections = CollectionsKt.listOf(new CompiledField.Builder("frontView", new CompiledListType(FrontViewType.Companion.getType())).selections(listOf2).build());
        // Built as a separate list with the same two fields as frontViewFields rather than reusing
        // that one.
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("type", StringType.Companion.getType()).build(), new CompiledField.Builder("href", StringType.Companion.getType()).build());
        imageFields = listOf3;
        // Same field name "frontView" as in thumbnails, but its children come from imageFields.
        imagesSelections = CollectionsKt.listOf(new CompiledField.Builder("frontView", new CompiledListType(FrontViewType.Companion.getType())).selections(listOf3).build());
        // Both key and value are nullable strings.
        techDataSelections = CollectionsKt.listOf(new CompiledField.Builder("key", StringType.Companion.getType()).build(), new CompiledField.Builder("value", StringType.Companion.getType()).build());
        // All three navigation fields are nullable.
        navigationSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getType()).build(), new CompiledField.Builder("nav", StringType.Companion.getType()).build(), new CompiledField.Builder("basic", StringType.Companion.getType()).build());
        // The Wi-Fi configuration plugin reports availability and a device name, both nullable.
        wifiConfigSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getType()).build(), new CompiledField.Builder("bluetoothDeviceName", StringType.Companion.getType()).build());
        // Must be assigned before pluginsSelections reads it below.
        baseServiceSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getType()).build());
        // available and quickShifterEnabled are nullable booleans; motorType is a nullable string.
        userSettingsSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getType()).build(), new CompiledField.Builder("motorType", StringType.Companion.getType()).build(), new CompiledField.Builder("quickShifterEnabled", BooleanType.Companion.getType()).build());
        // Only sagSettingsType is non-null; the min/max and optimum bounds are nullable ints, so a
        // consumer must handle each bound being absent.
        sagSettingsSelections = CollectionsKt.listOf(new CompiledField.Builder("sagSettingsType", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("bikeOnStandMax", IntType.Companion.getType()).build(), new CompiledField.Builder("staticMin", IntType.Companion.getType()).build(), new CompiledField.Builder("staticMax", IntType.Companion.getType()).build(), new CompiledField.Builder("staticOptimumMin", IntType.Companion.getType()).build(), new CompiledField.Builder("staticOptimumMax", IntType.Companion.getType()).build(), new CompiledField.Builder("riderMin", IntType.Companion.getType()).build(), new CompiledField.Builder("riderMax", IntType.Companion.getType()).build(), new CompiledField.Builder("riderOptimumMin", IntType.Companion.getType()).build(), new CompiledField.Builder("riderOptimumMax", IntType.Companion.getType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build());
        // Of the many fields here only _id and suspensionSettingsType are non-null; the WeightP1
        // to P3 entries are nullable lists of nullable floats, and every other setting is a
        // nullable float.
        suspensionSettingsSelections = CollectionsKt.listOf(new CompiledField.Builder("_id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("suspensionSettingsType", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("forkPressureDefault", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkPressureWeightP1", new CompiledListType(FloatType.Companion.getType())).build(), new CompiledField.Builder("forkPressureWeightP2", new CompiledListType(FloatType.Companion.getType())).build(), new CompiledField.Builder("forkPressureWeightP3", new CompiledListType(FloatType.Companion.getType())).build(), new CompiledField.Builder("forkPressureSkillBasic", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkPressureSkillAdvanced", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkPressureSkillPro", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkPressureTrackMx", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkPressureTrackEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkHeightSand", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkHeightSoft", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkHeightMedium", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkHeightHard", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkHeightCrossCountry", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkHeightClassic", FloatType.Companion.getType()).build(), new CompiledField.Builder("forkHeightHardEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspClicksMin", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspClicksMax", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcClicks", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrClicks", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcClicks", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrClicks", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspWeightP1", new CompiledListType(FloatType.Companion.getType())).build(), new CompiledField.Builder("lspWeightP2", new CompiledListType(FloatType.Companion.getType())).build(), new CompiledField.Builder("lspWeightP3", new CompiledListType(FloatType.Companion.getType())).build(), new CompiledField.Builder("lspFcSkillBasic", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcSkillAdvanced", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcSkillPro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrSkillBasic", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrSkillAdvanced", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrSkillPro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcSkillBasic", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcSkillAdvanced", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcSkillPro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrSkillBasic", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrSkillAdvanced", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrSkillPro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcTrackMx", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcTrackEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrTrackMx", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrTrackEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcTrackMx", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcTrackEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrTrackMx", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrTrackEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcSand", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcSoft", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcMedium", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcHard", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcCrossCountry", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcClassic", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFcHardEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrSand", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrSoft", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrMedium", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrHard", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrCrossCountry", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrClassic", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspFrHardEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcSand", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcSoft", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcMedium", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcHard", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcCrossCountry", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcClassic", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRcHardEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrSand", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrSoft", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrMedium", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrHard", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrCrossCountry", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrClassic", FloatType.Companion.getType()).build(), new CompiledField.Builder("lspRrHardEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspTurnsMin", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspTurnsMax", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcTurns", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspWeightP1", new CompiledListType(FloatType.Companion.getType())).build(), new CompiledField.Builder("hspWeightP2", new CompiledListType(FloatType.Companion.getType())).build(), new CompiledField.Builder("hspWeightP3", new CompiledListType(FloatType.Companion.getType())).build(), new CompiledField.Builder("hspRhcSkillBasic", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcSkillAdvanced", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcSkillPro", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcTrackMx", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcTrackEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcSand", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcSoft", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcMedium", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcHard", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcCrossCountry", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcClassic", FloatType.Companion.getType()).build(), new CompiledField.Builder("hspRhcHardEnduro", FloatType.Companion.getType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build());
        // Must follow both the sag and suspension settings lines, since it nests their lists;
        // wheelDiameterRear is a nullable float.
        suspensionRecommendationSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getType()).build(), new CompiledField.Builder("wheelDiameterRear", FloatType.Companion.getType()).build(), new CompiledField.Builder("sagSettings", SagSettingsType.Companion.getType()).selections(sagSettingsSelections).build(), new CompiledField.Builder("suspensionSettings", SuspensionSettingsType.Companion.getType()).selections(suspensionSettingsSelections).build());
        // Needs no nested list; both fields are leaves.
        trackLoggingSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getType()).build(), new CompiledField.Builder("href", StringType.Companion.getType()).build());
        // Must follow every plugin list it nests; baseService and suspensionRecommendation take
        // their types from the getBaseServiceType and getSuspensionRecommendationType accessors
        // rather than getType.
        pluginsSelections = CollectionsKt.listOf(new CompiledField.Builder("navigation", NavigationType.Companion.getType()).selections(navigationSelections).build(), new CompiledField.Builder("wifiConfigService", WifiConfigServiceType.Companion.getType()).selections(wifiConfigSelections).build(), new CompiledField.Builder("baseService", BaseServiceType.Companion.getBaseServiceType()).selections(baseServiceSelections).build(), new CompiledField.Builder("userSettings", UserSettingsType.Companion.getType()).selections(userSettingsSelections).build(), new CompiledField.Builder("suspensionRecommendation", SuspensionRecommendationType.Companion.getSuspensionRecommendationType()).selections(suspensionRecommendationSelections).build(), new CompiledField.Builder("trackLogging", TrackLoggingType.Companion.getType()).selections(trackLoggingSelections).build());
        // brandId is requested under the alias "brand", so the JSON key in the response is "brand"
        // while the schema field stays brandId; _id, modelYear, brandName, articleId and
        // articleName are non-null, and thumbnails and images each nest their own frontView list.
        bikeModelSelections = CollectionsKt.listOf(new CompiledField.Builder("_id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("modelYear", new CompiledNotNullType(IntType.Companion.getType())).build(), new CompiledField.Builder("thumbnails", new CompiledListType(ImagesType.Companion.getImagesType())).selections(thumbnailsSelections).build(), new CompiledField.Builder("images", new CompiledListType(ImagesType.Companion.getImagesType())).selections(imagesSelections).build(), new CompiledField.Builder("brandId", IntType.Companion.getType()).alias("brand").build(), new CompiledField.Builder("brandName", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("articleId", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("segment", StringType.Companion.getType()).build(), new CompiledField.Builder("colour", StringType.Companion.getType()).build(), new CompiledField.Builder("spec", StringType.Companion.getType()).build(), new CompiledField.Builder("articleName", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("techData", new CompiledListType(TechDataType.Companion.getType())).selections(techDataSelections).build(), new CompiledField.Builder("plugins", PluginsType.Companion.getType()).selections(pluginsSelections).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build());
        // Same key/value shape as techDataSelections but held in its own list.
        propertiesSelections = CollectionsKt.listOf(new CompiledField.Builder("key", StringType.Companion.getType()).build(), new CompiledField.Builder("value", StringType.Companion.getType()).build());
        // Must follow the product, bike model, properties and connectivity lists it nests; only
        // _id and garageId are non-null, and connectivityUnit is listed without a nested selection
        // list, unlike the object fields around it.
        bikeSelections = CollectionsKt.listOf(new CompiledField.Builder("_id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("bikeSettings", BikeSettingsType.Companion.getType()).selections(connectivityUnitOffroadSelections).build(), new CompiledField.Builder("garageId", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("vin", StringType.Companion.getType()).build(), new CompiledField.Builder("product", ProductType.Companion.getType()).selections(productSelections).build(), new CompiledField.Builder("roadsideAssistanceCountryCode", StringType.Companion.getType()).build(), new CompiledField.Builder("typeOfRoadSideAssistance", StringType.Companion.getType()).build(), new CompiledField.Builder("roadsideAssistanceServiceEndDate", StringType.Companion.getType()).build(), new CompiledField.Builder("bikeModel", ProductType.Companion.getType()).selections(bikeModelSelections).build(), new CompiledField.Builder("deliveryCertificateNumber", FloatType.Companion.getType()).build(), new CompiledField.Builder("bluetoothDeviceId", StringType.Companion.getType()).build(), new CompiledField.Builder("properties", new CompiledListType(PropertiesType.Companion.getType())).selections(propertiesSelections).build(), new CompiledField.Builder("connectivityUnit", ConnectivityUnit2.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build());
        // Every field of a garage entry is nullable, including the nested bike and
        // ownershipStatus, which also carries no nested list.
        garageBikesSelections = CollectionsKt.listOf(new CompiledField.Builder("bike", BikeType2.Companion.getBikeType()).selections(bikeSelections).build(), new CompiledField.Builder("existing", BooleanType.Companion.getType()).build(), new CompiledField.Builder("verificationPending", BooleanType.Companion.getType()).build(), new CompiledField.Builder("ownershipStatus", BikeOwnershipStatus2.Companion.getType()).build(), new CompiledField.Builder("nickname", StringType.Companion.getType()).build(), new CompiledField.Builder("isFavorite", BooleanType.Companion.getType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build());
        // Only _id is non-null; "bikes" is a nullable list whose entries follow
        // garageBikesSelections.
        garageDataSelections = CollectionsKt.listOf(new CompiledField.Builder("_id", new CompiledNotNullType(StringType.Companion.getType())).build(), new CompiledField.Builder("userId", StringType.Companion.getType()).build(), new CompiledField.Builder("bikes", new CompiledListType(RelGarageBikeType.Companion.getType())).selections(garageBikesSelections).build(), new CompiledField.Builder("createdAt", StringType.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getType()).build());
        // Built last because it wraps garageDataSelections, which in turn depends on every list
        // above.
        garageSelections = CollectionsKt.listOf(new CompiledField.Builder("garage", GarageType.Companion.getType()).selections(garageDataSelections).build());
        $stable = 8;
    }

    /**
     * Returns the same list object on every call; it is the single public entry into the whole
     * tree.
     */
    @NotNull
    public final List<CompiledSelection> getGarageSelections() {
        return garageSelections;
    }
}
