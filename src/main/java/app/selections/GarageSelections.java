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
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Compiled selection tree for the garage query, covering the garage, its bikes, each bike's
 * settings, product, model, images and plugins. Everything is built once in the static block and
 * shared through INSTANCE, and only the root list is exposed.
 */
@StabilityInferred(parameters = 0)
public final class GarageSelections {
    public static final int $stable;
    @NotNull
    public static final GarageSelections INSTANCE = new GarageSelections();
    @NotNull
    private static final List<CompiledSelection> bikeModelSelections;
    @NotNull
    private static final List<CompiledSelection> bikeSelections;
    @NotNull
    private static final List<CompiledSelection> connectivityUnitFields;
    @NotNull
    private static final List<CompiledSelection> connectivityUnitOffroadSelections;
    @NotNull
    private static final List<CompiledSelection> frontViewFields;
    @NotNull
    private static final List<CompiledSelection> garageBikesSelections;
    @NotNull
    private static final List<CompiledSelection> garageDataSelections;
    @NotNull
    private static final List<CompiledSelection> garageSelections;
    @NotNull
    private static final List<CompiledSelection> imageFields;
    @NotNull
    private static final List<CompiledSelection> imagesSelections;
    @NotNull
    private static final List<CompiledSelection> navigationSelections;
    @NotNull
    private static final List<CompiledSelection> pluginsSelections;
    @NotNull
    private static final List<CompiledSelection> productSelections;
    @NotNull
    private static final List<CompiledSelection> propertiesSelections;
    @NotNull
    private static final List<CompiledSelection> sagSettingsSelections;
    @NotNull
    private static final List<CompiledSelection> suspensionRecommendationSelections;
    @NotNull
    private static final List<CompiledSelection> suspensionSettingsSelections;
    @NotNull
    private static final List<CompiledSelection> techDataSelections;
    @NotNull
    private static final List<CompiledSelection> thumbnailsSelections;
    @NotNull
    private static final List<CompiledSelection> trackLoggingSelections;
    @NotNull
    private static final List<CompiledSelection> userSettingsSelections;
    @NotNull
    private static final List<CompiledSelection> wifiConfigSelections;
    @NotNull
    private static final List<CompiledSelection> baseServiceSelections;

    private GarageSelections() {
    }

    static {
        // Lists must be assigned leaves first. Each parent is built with whatever list object it
        // is handed, so a child list that is used before its assignment would be passed as null.
        // The connectivity unit fields come first because the offroad wrapper on the next line
        // reuses them.
        List<CompiledSelection> listOf = CollectionsKt.listOf(new CompiledField.Builder("firmwareVersion", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("hardwareVersion", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("dataMatrixCode", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build());
        connectivityUnitFields = listOf;
        // This wrapper is the whole selection under bikeSettings further down. The unit's
        // firmware, hardware and data matrix strings are required, and its timestamps are not.
        connectivityUnitOffroadSelections = CollectionsKt.listOf(new CompiledField.Builder("connectivityUnitOffroad", CuoDataType.Companion.getType()).selections(listOf).build());
        productSelections = CollectionsKt.listOf(new CompiledField.Builder("appEnabled", BooleanType.Companion.getBooleanType()).build());
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(new CompiledField.Builder("type", StringType.Companion.getStringType()).build(), new CompiledField.Builder("href", StringType.Companion.getStringType()).build());
        frontViewFields = listOf2;
        // Thumbnails and images each select frontView with the same type and href fields, but they
        // use two separate list objects. Changing one does not affect the other.
        thumbnailsSelections = CollectionsKt.listOf(new CompiledField.Builder("frontView", CompiledGraphQL._list_2(FrontViewType.Companion.getType())).selections(listOf2).build());
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(new CompiledField.Builder("type", StringType.Companion.getStringType()).build(), new CompiledField.Builder("href", StringType.Companion.getStringType()).build());
        imageFields = listOf3;
        imagesSelections = CollectionsKt.listOf(new CompiledField.Builder("frontView", CompiledGraphQL._list_2(FrontViewType.Companion.getType())).selections(listOf3).build());
        techDataSelections = CollectionsKt.listOf(new CompiledField.Builder("key", StringType.Companion.getStringType()).build(), new CompiledField.Builder("value", StringType.Companion.getStringType()).build());
        navigationSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getBooleanType()).build(), new CompiledField.Builder("nav", StringType.Companion.getStringType()).build(), new CompiledField.Builder("basic", StringType.Companion.getStringType()).build());
        wifiConfigSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getBooleanType()).build(), new CompiledField.Builder("bluetoothDeviceName", StringType.Companion.getStringType()).build());
        baseServiceSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getBooleanType()).build());
        userSettingsSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getBooleanType()).build(), new CompiledField.Builder("motorType", StringType.Companion.getStringType()).build(), new CompiledField.Builder("quickShifterEnabled", BooleanType.Companion.getBooleanType()).build());
        // Only sagSettingsType is required. Every min, max and optimum bound is a nullable Int, so
        // a missing bound has to be handled by whoever reads it.
        sagSettingsSelections = CollectionsKt.listOf(new CompiledField.Builder("sagSettingsType", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("bikeOnStandMax", IntType.Companion.getIntType()).build(), new CompiledField.Builder("staticMin", IntType.Companion.getIntType()).build(), new CompiledField.Builder("staticMax", IntType.Companion.getIntType()).build(), new CompiledField.Builder("staticOptimumMin", IntType.Companion.getIntType()).build(), new CompiledField.Builder("staticOptimumMax", IntType.Companion.getIntType()).build(), new CompiledField.Builder("riderMin", IntType.Companion.getIntType()).build(), new CompiledField.Builder("riderMax", IntType.Companion.getIntType()).build(), new CompiledField.Builder("riderOptimumMin", IntType.Companion.getIntType()).build(), new CompiledField.Builder("riderOptimumMax", IntType.Companion.getIntType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build());
        // Only _id and suspensionSettingsType are required. The fork, lsp and hsp WeightP1 to P3
        // fields are lists of floats. Every other setting is a single nullable Float, so consumers
        // must handle any value being absent. The list is long but flat, with no nested
        // selections.
        suspensionSettingsSelections = CollectionsKt.listOf(new CompiledField.Builder("_id", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("suspensionSettingsType", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("forkPressureDefault", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkPressureWeightP1", CompiledGraphQL._list_2(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("forkPressureWeightP2", CompiledGraphQL._list_2(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("forkPressureWeightP3", CompiledGraphQL._list_2(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("forkPressureSkillBasic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkPressureSkillAdvanced", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkPressureSkillPro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkPressureTrackMx", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkPressureTrackEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkHeightSand", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkHeightSoft", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkHeightMedium", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkHeightHard", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkHeightCrossCountry", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkHeightClassic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("forkHeightHardEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspClicksMin", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspClicksMax", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcClicks", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrClicks", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcClicks", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrClicks", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspWeightP1", CompiledGraphQL._list_2(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("lspWeightP2", CompiledGraphQL._list_2(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("lspWeightP3", CompiledGraphQL._list_2(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("lspFcSkillBasic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcSkillAdvanced", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcSkillPro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrSkillBasic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrSkillAdvanced", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrSkillPro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcSkillBasic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcSkillAdvanced", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcSkillPro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrSkillBasic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrSkillAdvanced", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrSkillPro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcTrackMx", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcTrackEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrTrackMx", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrTrackEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcTrackMx", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcTrackEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrTrackMx", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrTrackEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcSand", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcSoft", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcMedium", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcHard", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcCrossCountry", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcClassic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFcHardEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrSand", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrSoft", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrMedium", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrHard", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrCrossCountry", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrClassic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspFrHardEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcSand", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcSoft", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcMedium", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcHard", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcCrossCountry", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcClassic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRcHardEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrSand", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrSoft", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrMedium", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrHard", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrCrossCountry", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrClassic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("lspRrHardEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspTurnsMin", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspTurnsMax", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcTurns", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspWeightP1", CompiledGraphQL._list_2(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("hspWeightP2", CompiledGraphQL._list_2(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("hspWeightP3", CompiledGraphQL._list_2(FloatType.Companion.getFloatType())).build(), new CompiledField.Builder("hspRhcSkillBasic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcSkillAdvanced", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcSkillPro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcTrackMx", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcTrackEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcSand", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcSoft", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcMedium", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcHard", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcCrossCountry", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcClassic", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("hspRhcHardEnduro", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build());
        // This embeds the sag and suspension lists, so it has to stay after both of those
        // assignments. wheelDiameterRear and both nested objects are nullable.
        suspensionRecommendationSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getBooleanType()).build(), new CompiledField.Builder("wheelDiameterRear", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("sagSettings", SagSettingsType.Companion.getSagSettingsType()).selections(sagSettingsSelections).build(), new CompiledField.Builder("suspensionSettings", SuspensionSettingsType.Companion.getType()).selections(suspensionSettingsSelections).build());
        trackLoggingSelections = CollectionsKt.listOf(new CompiledField.Builder("available", BooleanType.Companion.getBooleanType()).build(), new CompiledField.Builder("href", StringType.Companion.getStringType()).build());
        // Each plugin embeds its own list built above, which pins this line after all six of them.
        // Every plugin field is nullable, so a null plugin object in the response is accepted
        // rather than treated as an error.
        pluginsSelections = CollectionsKt.listOf(new CompiledField.Builder("navigation", NavigationType.Companion.getType()).selections(navigationSelections).build(), new CompiledField.Builder("wifiConfigService", WifiConfigServiceType.Companion.getWifiConfigServiceType()).selections(wifiConfigSelections).build(), new CompiledField.Builder("baseService", BaseServiceType.COMPANION.getBaseServiceType()).selections(baseServiceSelections).build(), new CompiledField.Builder("userSettings", UserSettingsType.Companion.getType()).selections(userSettingsSelections).build(), new CompiledField.Builder("suspensionRecommendation", SuspensionRecommendationType.COMPANION.getSuspensionRecommendationType()).selections(suspensionRecommendationSelections).build(), new CompiledField.Builder("trackLogging", TrackLoggingType.Companion.getType()).selections(trackLoggingSelections).build());
        // brandId is requested under the alias brand, so the response carries it under the key
        // brand and not brandId. Any parser must read that key. _id, modelYear, brandName,
        // articleId and articleName are the required fields. Everything else on the model,
        // including plugins and techData, is nullable.
        bikeModelSelections = CollectionsKt.listOf(new CompiledField.Builder("_id", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("modelYear", CompiledGraphQL._notNull(IntType.Companion.getIntType())).build(), new CompiledField.Builder("thumbnails", CompiledGraphQL._list_2(ImagesType.COMPANION.getImagesType())).selections(thumbnailsSelections).build(), new CompiledField.Builder("images", CompiledGraphQL._list_2(ImagesType.COMPANION.getImagesType())).selections(imagesSelections).build(), new CompiledField.Builder("brandId", IntType.Companion.getIntType()).alias("brand").build(), new CompiledField.Builder("brandName", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("articleId", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("segment", StringType.Companion.getStringType()).build(), new CompiledField.Builder("colour", StringType.Companion.getStringType()).build(), new CompiledField.Builder("spec", StringType.Companion.getStringType()).build(), new CompiledField.Builder("articleName", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("techData", CompiledGraphQL._list_2(TechDataType.Companion.getType())).selections(techDataSelections).build(), new CompiledField.Builder("plugins", PluginsType.Companion.getType()).selections(pluginsSelections).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build());
        propertiesSelections = CollectionsKt.listOf(new CompiledField.Builder("key", StringType.Companion.getStringType()).build(), new CompiledField.Builder("value", StringType.Companion.getStringType()).build());
        // bikeSettings selects only the connectivityUnitOffroad wrapper. connectivityUnit gets no
        // sub-selection, so it is read as a leaf value rather than an object. _id and garageId are
        // the only required fields on the bike, and this list has to follow bikeModelSelections,
        // propertiesSelections and productSelections.
        bikeSelections = CollectionsKt.listOf(new CompiledField.Builder("_id", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("bikeSettings", BikeSettingsType.Companion.getType()).selections(connectivityUnitOffroadSelections).build(), new CompiledField.Builder("garageId", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("vin", StringType.Companion.getStringType()).build(), new CompiledField.Builder("product", ProductType.Companion.getType()).selections(productSelections).build(), new CompiledField.Builder("roadsideAssistanceCountryCode", StringType.Companion.getStringType()).build(), new CompiledField.Builder("typeOfRoadSideAssistance", StringType.Companion.getStringType()).build(), new CompiledField.Builder("roadsideAssistanceServiceEndDate", StringType.Companion.getStringType()).build(), new CompiledField.Builder("bikeModel", ProductType.Companion.getType()).selections(bikeModelSelections).build(), new CompiledField.Builder("deliveryCertificateNumber", FloatType.Companion.getFloatType()).build(), new CompiledField.Builder("bluetoothDeviceId", StringType.Companion.getStringType()).build(), new CompiledField.Builder("properties", CompiledGraphQL._list_2(PropertiesType.Companion.getType())).selections(propertiesSelections).build(), new CompiledField.Builder("connectivityUnit", ConnectivityUnit2.Companion.getType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build());
        // One entry per garage bike. It holds the bike itself plus fields selected on the relation
        // object: existing, verification, ownership, nickname and favourite flag. This list has to
        // follow bikeSelections.
        garageBikesSelections = CollectionsKt.listOf(new CompiledField.Builder("bike", BikeType2.COMPANION.getBikeType()).selections(bikeSelections).build(), new CompiledField.Builder("existing", BooleanType.Companion.getBooleanType()).build(), new CompiledField.Builder("verificationPending", BooleanType.Companion.getBooleanType()).build(), new CompiledField.Builder("ownershipStatus", BikeOwnershipStatus2.Companion.getValues()).build(), new CompiledField.Builder("nickname", StringType.Companion.getStringType()).build(), new CompiledField.Builder("isFavorite", BooleanType.Companion.getBooleanType()).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build());
        // Only the garage _id is required. bikes is a nullable list of relation objects, each
        // shaped by garageBikesSelections.
        garageDataSelections = CollectionsKt.listOf(new CompiledField.Builder("_id", CompiledGraphQL._notNull(StringType.Companion.getStringType())).build(), new CompiledField.Builder("userId", StringType.Companion.getStringType()).build(), new CompiledField.Builder("bikes", CompiledGraphQL._list_2(RelGarageBikeType.Companion.getType())).selections(garageBikesSelections).build(), new CompiledField.Builder("createdAt", StringType.Companion.getStringType()).build(), new CompiledField.Builder("updatedAt", StringType.Companion.getStringType()).build());
        // The root selection is a single garage field with no arguments, so this tree references
        // no operation variables.
        garageSelections = CollectionsKt.listOf(new CompiledField.Builder("garage", GarageType.Companion.getType()).selections(garageDataSelections).build());
        $stable = 8;
    }

    @NotNull
    public final List<CompiledSelection> getGarageSelections() {
        // Returns the same root list on every call. The nested lists are reached only through it.
        return garageSelections;
    }
}
