/*
 * Defines the Apollo query named Garage, which takes no variables and fetches the garage together
 * with each bike's details, model, plugins and suspension tables. The nested data classes mirror
 * the selection tree of operationDocument level by level: Data holds Garage, Garage lists Bike
 * entries, and each Bike wraps BikeDetails beside its ownership flags. BikeDetails then leads to
 * BikeSettings, Product and BikeModel, and BikeModel leads to Plugins. Apollo sends document() or
 * id(), decodes the JSON reply through adapter(), and takes the precompiled selection tree from
 * rootField(). The document string, the data classes, GarageSelections and the adapter have to
 * change together, and because the query has no state, all instances compare equal.
 */
package com.veldanix.bikeapp

import app.adapters.BikeAdapters
import app.graphql.schema.BikeOwnershipStatus2
import app.graphql.schema.ConnectivityUnit2
import app.graphql.schema.QueryType
import app.selections.GarageSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The class holds no fields, so every instance builds the same request, and the overrides below
 * return only companion constants or shared objects.
 */
class GarageQuery2 : Query<GarageQuery2.Data> {

    // region data types
    data class Data(
        val garage: Garage?
    ) : Query.Data {
        /**
         * The labels "Bike1", "FrontView" and "FrontView1" below differ from their class names. Any
         * log matching relies on these labels.
         */
        override fun toString(): String = "Data(garage=$garage)"
    }

    /**
     * The garage itself may be null in Data. A null bikes list is a separate case from an
     * empty one, and callers need to handle both.
     */
    data class Garage(
        val garageId: String,
        val userId: String?,
        val bikes: List<Bike?>?,
        val createdAt: String?,
        val updatedAt: String?
    )

    /**
     * One entry of Garage.bikes. The document selects bike { ... } first and then existing,
     * verificationPending, ownershipStatus, nickname, isFavorite and the timestamps, so these
     * flags sit beside the details rather than inside them. The bike property itself may be null
     * even when the entry is present.
     */
    data class Bike(
        val bike: BikeDetails?,
        val existing: Boolean?,
        val verificationPending: Boolean?,
        val ownershipStatus: BikeOwnershipStatus2?,
        val nickname: String?,
        val isFavorite: Boolean?,
        val createdAt: String?,
        val updatedAt: String?
    )


    /**
     * Holds the fields selected inside bike, and bikeId is filled from the server's _id. Only
     * bikeId and garageId are declared non-null. bikeModel is still selected in the document and
     * kept here, although it is marked deprecated in favour of product.
     */
    data class BikeDetails(
        val bikeId: String,
        val bikeSettings: BikeSettings?,
        val garageId: String,
        val vin: String?,
        val product: Product?,
        val roadsideAssistanceCountryCode: String?,
        val typeOfRoadSideAssistance: String?,
        val roadsideAssistanceServiceEndDate: String?,
        @Deprecated(message = "bikeModel is deprecated. Use product instead.")
        val bikeModel: BikeModel?,
        val deliveryCertificateNumber: Double?,
        val bluetoothDeviceId: String?,
        val properties: List<Property?>?,
        val connectivityUnit: ConnectivityUnit2?,
        val updatedAt: String?,
        val createdAt: String?
    ) {
        @Suppress("DEPRECATION")
        override fun toString(): String =
            "Bike1(_id=${bikeId}, bikeSettings=$bikeSettings, garageId=$garageId, vin=$vin, product=$product" +
                ", roadsideAssistanceCountryCode=$roadsideAssistanceCountryCode" +
                ", typeOfRoadSideAssistance=$typeOfRoadSideAssistance" +
                ", roadsideAssistanceServiceEndDate=$roadsideAssistanceServiceEndDate, bikeModel=$bikeModel" +
                ", deliveryCertificateNumber=$deliveryCertificateNumber, bluetoothDeviceId=$bluetoothDeviceId" +
                ", properties=$properties, connectivityUnit=$connectivityUnit, updatedAt=$updatedAt" +
                ", createdAt=$createdAt)"
    }

    /**
     * A null here means there is no settings object at all. An object whose
     * connectivityUnitOffroad is null means the settings exist without the offroad unit.
     */
    data class BikeSettings(
        val connectivityUnitOffroad: ConnectivityUnitOffroad?
    )

    /**
     * The three version and code strings are non-null, while both timestamps may be null; every
     * createdAt and updatedAt in this file stays an unparsed String.
     */
    data class ConnectivityUnitOffroad(
        val firmwareVersion: String,
        val hardwareVersion: String,
        val dataMatrixCode: String,
        val createdAt: String?,
        val updatedAt: String?
    )

    /**
     * appCCUs is the only property in the file with a default value (null), so Product(appEnabled
     * = true) compiles. The flag, the list and each list element can all be null.
     */
    data class Product(
        val appEnabled: Boolean?,
        val appCCUs: List<String?>? = null
    ) {
        /**
         * Prints the same shape as the generated data-class form, e.g. Product(appEnabled=true,
         * appCCUs=null).
         */
        override fun toString(): String = "Product(appEnabled=$appEnabled, appCCUs=$appCCUs)"
    }

    /**
     * id (from _id), modelYear, brandName, articleId and articleName are declared non-null.
     * thumbnails, images and techData are nullable lists whose elements may also be null, so code
     * reading them must skip null entries.
     */
    data class BikeModel(
        val id: String,
        val modelYear: Int,
        val thumbnails: List<Thumbnail?>?,
        val images: List<Image?>?,
        val brand: Int?,
        val brandName: String,
        val articleId: String,
        val segment: String?,
        val colour: String?,
        val spec: String?,
        val articleName: String,
        val techData: List<TechDatum?>?,
        val plugins: Plugins?,
        val createdAt: String?,
        val updatedAt: String?
    ) {
        /**
         * Lists id under the label _id. Nested lists print through their elements' own toString,
         * so a thumbnail shows up as Thumbnail(thumnailFrontView=[FrontView(type=..., href=...)]).
         */
        override fun toString(): String =
            "BikeModel(_id=${id}, modelYear=$modelYear, thumbnails=$thumbnails, images=$images, brand=$brand" +
                ", brandName=$brandName, articleId=$articleId, segment=$segment, colour=$colour, spec=$spec" +
                ", articleName=$articleName, techData=$techData, plugins=$plugins, createdAt=$createdAt" +
                ", updatedAt=$updatedAt)"
    }

    /**
     * The document selects this list as frontView inside thumbnails, and the property name
     * thumnailFrontView does not match it. The pairing therefore rests on the adapter, not on the
     * name.
     */
    data class Thumbnail(
        val thumnailFrontView: List<ThumbnailFrontView?>?
    )
    /**
     * This class has the same shape as ImageFrontView but is kept as a separate type, and only the
     * toString labels tell the two apart in text.
     */
    data class ThumbnailFrontView(
        val type: String?,
        val href: String?
    ) {
        override fun toString(): String = "FrontView(type=$type, href=$href)"
    }

    /**
     * Like Thumbnail, this wraps the frontView list that the document selects inside images, under
     * a different property name.
     */
    data class Image(
        val imageFrontView: List<ImageFrontView?>?
    )
    data class ImageFrontView(
        val type: String?,
        val href: String?
    ) {
        override fun toString(): String = "FrontView1(type=$type, href=$href)"
    }

    /**
     * The document selects available in all six plugins. A null plugin and a plugin with
     * available=false are therefore two distinct states.
     */
    data class Plugins(
        val navigation: Navigation?,
        val wifiConfigService: WifiConfigService?,
        val baseService: BaseService?,
        val userSettings: UserSettings?,
        val suspensionRecommendation: SuspensionRecommendation?,
        val trackLogging: TrackLogging?
    )

    data class Navigation(
        val available: Boolean?,
        val nav: String?,
        val basic: String?
    )

    data class WifiConfigService(
        val available: Boolean?,
        val bluetoothDeviceName: String?
    )

    data class BaseService(
        val available: Boolean?
    ) {
        override fun toString(): String = "BaseService(available=$available)"
    }

    data class UserSettings(
        val available: Boolean?,
        val motorType: String?,
        val quickShifterEnabled: Boolean?
    )

    /**
     * wheelDiameterRear and the two tables below are each nullable on their own, independent of
     * the available flag.
     */
    data class SuspensionRecommendation(
        val available: Boolean?,
        val wheelDiameterRear: Double?,
        val sagSettings: SagSettings?,
        val suspensionSettings: SuspensionSettings?
    )

    /**
     * sagSettingsType is the only non-null field. The nine optional Int fields are four min/max
     * pairs (static, staticOptimum, rider, riderOptimum) plus bikeOnStandMax.
     */
    data class SagSettings(
        val sagSettingsType: String,
        val bikeOnStandMax: Int?,
        val staticMin: Int?,
        val staticMax: Int?,
        val staticOptimumMin: Int?,
        val staticOptimumMax: Int?,
        val riderMin: Int?,
        val riderMax: Int?,
        val riderOptimumMin: Int?,
        val riderOptimumMax: Int?,
        val createdAt: String?,
        val updatedAt: String?
    )

    /**
     * settingsId, filled from _id, and suspensionSettingsType are the only non-null fields. The
     * rest follow a grid of suffixes: weight lists P1 to P3 (nullable lists of nullable Doubles),
     * skills Basic/Advanced/Pro, tracks Mx/Enduro and seven terrains from Sand to HardEnduro.
     * forkPressure takes the weights, skills and tracks, and forkHeight takes the terrains. lsp
     * has one shared set of weight lists but skills, tracks and terrains for each of Fc, Fr, Rc
     * and Rr, while hsp has all of them for Rhc only. Both sit beside their click or turn bounds.
     */
    data class SuspensionSettings(
        val settingsId: String,
        val suspensionSettingsType: String,
        val forkPressureDefault: Double?,
        val forkPressureWeightP1: List<Double?>?,
        val forkPressureWeightP2: List<Double?>?,
        val forkPressureWeightP3: List<Double?>?,
        val forkPressureSkillBasic: Double?,
        val forkPressureSkillAdvanced: Double?,
        val forkPressureSkillPro: Double?,
        val forkPressureTrackMx: Double?,
        val forkPressureTrackEnduro: Double?,
        val forkHeightSand: Double?,
        val forkHeightSoft: Double?,
        val forkHeightMedium: Double?,
        val forkHeightHard: Double?,
        val forkHeightCrossCountry: Double?,
        val forkHeightClassic: Double?,
        val forkHeightHardEnduro: Double?,
        val lspClicksMin: Double?,
        val lspClicksMax: Double?,
        val lspFcClicks: Double?,
        val lspFrClicks: Double?,
        val lspRcClicks: Double?,
        val lspRrClicks: Double?,
        val lspWeightP1: List<Double?>?,
        val lspWeightP2: List<Double?>?,
        val lspWeightP3: List<Double?>?,
        val lspFcSkillBasic: Double?,
        val lspFcSkillAdvanced: Double?,
        val lspFcSkillPro: Double?,
        val lspFrSkillBasic: Double?,
        val lspFrSkillAdvanced: Double?,
        val lspFrSkillPro: Double?,
        val lspRcSkillBasic: Double?,
        val lspRcSkillAdvanced: Double?,
        val lspRcSkillPro: Double?,
        val lspRrSkillBasic: Double?,
        val lspRrSkillAdvanced: Double?,
        val lspRrSkillPro: Double?,
        val lspFcTrackMx: Double?,
        val lspFcTrackEnduro: Double?,
        val lspFrTrackMx: Double?,
        val lspFrTrackEnduro: Double?,
        val lspRcTrackMx: Double?,
        val lspRcTrackEnduro: Double?,
        val lspRrTrackMx: Double?,
        val lspRrTrackEnduro: Double?,
        val lspFcSand: Double?,
        val lspFcSoft: Double?,
        val lspFcMedium: Double?,
        val lspFcHard: Double?,
        val lspFcCrossCountry: Double?,
        val lspFcClassic: Double?,
        val lspFcHardEnduro: Double?,
        val lspFrSand: Double?,
        val lspFrSoft: Double?,
        val lspFrMedium: Double?,
        val lspFrHard: Double?,
        val lspFrCrossCountry: Double?,
        val lspFrClassic: Double?,
        val lspFrHardEnduro: Double?,
        val lspRcSand: Double?,
        val lspRcSoft: Double?,
        val lspRcMedium: Double?,
        val lspRcHard: Double?,
        val lspRcCrossCountry: Double?,
        val lspRcClassic: Double?,
        val lspRcHardEnduro: Double?,
        val lspRrSand: Double?,
        val lspRrSoft: Double?,
        val lspRrMedium: Double?,
        val lspRrHard: Double?,
        val lspRrCrossCountry: Double?,
        val lspRrClassic: Double?,
        val lspRrHardEnduro: Double?,
        val hspTurnsMin: Double?,
        val hspTurnsMax: Double?,
        val hspRhcTurns: Double?,
        val hspWeightP1: List<Double?>?,
        val hspWeightP2: List<Double?>?,
        val hspWeightP3: List<Double?>?,
        val hspRhcSkillBasic: Double?,
        val hspRhcSkillAdvanced: Double?,
        val hspRhcSkillPro: Double?,
        val hspRhcTrackMx: Double?,
        val hspRhcTrackEnduro: Double?,
        val hspRhcSand: Double?,
        val hspRhcSoft: Double?,
        val hspRhcMedium: Double?,
        val hspRhcHard: Double?,
        val hspRhcCrossCountry: Double?,
        val hspRhcClassic: Double?,
        val hspRhcHardEnduro: Double?,
        val createdAt: String?,
        val updatedAt: String?
    )

    data class TrackLogging(
        val available: Boolean?,
        val href: String?
    )

    data class TechDatum(
        val key: String?,
        val value: String?
    )

    /**
     * This class has the same key/value shape as TechDatum but stays distinct: Property fills
     * BikeDetails.properties, and TechDatum fills BikeModel.techData.
     */
    data class Property(
        val key: String?,
        val value: String?
    ) {
        override fun toString(): String = "Property(key=$key, value=$value)"
    }
    // endregion

    override fun id(): String = operationId
    /**
     * Returns Garage, which matches the operation name written after the query keyword in
     * operationDocument.
     */
    override fun name(): String = operationName
    /**
     * Garage declares no variables, so nothing is written to writer. This is also why equals and
     * hashCode below can ignore instance state.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // no variables
    }

    /**
     * Gives Apollo a compiled form of the same selection tree, rooted at a field named data of
     * QueryType, so code such as the normalized cache can walk it without parsing the document
     * text.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type)
            .selections(GarageSelections.INSTANCE.garageSelections)
            .build()

    /**
     * This adapter turns the response into Data, so any field added to or removed from the
     * document or data classes must also change there.
     */
    override fun adapter(): Adapter<Data> =
        BikeAdapters.GarageWrapperAdapter.obj()

    /**
     * Reads the companion getter, which returns the same string literal on every call.
     */
    override fun document(): String = operationDocument

    /**
     * Keeps the values shared by all instances, so id(), name() and document() never depend on
     * instance state.
     */
    companion object {
        /**
         * Returned by id() and treated as an opaque constant. Apollo can send an id like this in
         * place of the document when persisted queries are in use.
         */
        const val operationId: String =
            "6de0d32e59342d4497e094380c4d655fce39b2629f84537d11b61a36f121d477"
        const val operationName: String = "Garage"

        /**
         * Field names, nesting and aliases here must agree with the data classes, the selections
         * and the adapter. "brand: brandId" puts the server's brandId into BikeModel.brand, so
         * renaming either side breaks that mapping.
         */
        val operationDocument: String
            get() =
                "query Garage { garage { _id userId bikes { bike { _id bikeSettings { connectivityUnitOffroad { firmwareVersion hardwareVersion dataMatrixCode createdAt updatedAt } } garageId vin product { appEnabled appCCUs } roadsideAssistanceCountryCode typeOfRoadSideAssistance roadsideAssistanceServiceEndDate bikeModel { _id modelYear thumbnails { frontView { type href } } images { frontView { type href } } brand: brandId brandName articleId segment colour spec articleName techData { key value } plugins { navigation { available nav basic } wifiConfigService { available bluetoothDeviceName } baseService { available } userSettings { available motorType quickShifterEnabled } suspensionRecommendation { available wheelDiameterRear sagSettings { sagSettingsType bikeOnStandMax staticMin staticMax staticOptimumMin staticOptimumMax riderMin riderMax riderOptimumMin riderOptimumMax createdAt updatedAt } suspensionSettings { _id suspensionSettingsType forkPressureDefault forkPressureWeightP1 forkPressureWeightP2 forkPressureWeightP3 forkPressureSkillBasic forkPressureSkillAdvanced forkPressureSkillPro forkPressureTrackMx forkPressureTrackEnduro forkHeightSand forkHeightSoft forkHeightMedium forkHeightHard forkHeightCrossCountry forkHeightClassic forkHeightHardEnduro lspClicksMin lspClicksMax lspFcClicks lspFrClicks lspRcClicks lspRrClicks lspWeightP1 lspWeightP2 lspWeightP3 lspFcSkillBasic lspFcSkillAdvanced lspFcSkillPro lspFrSkillBasic lspFrSkillAdvanced lspFrSkillPro lspRcSkillBasic lspRcSkillAdvanced lspRcSkillPro lspRrSkillBasic lspRrSkillAdvanced lspRrSkillPro lspFcTrackMx lspFcTrackEnduro lspFrTrackMx lspFrTrackEnduro lspRcTrackMx lspRcTrackEnduro lspRrTrackMx lspRrTrackEnduro lspFcSand lspFcSoft lspFcMedium lspFcHard lspFcCrossCountry lspFcClassic lspFcHardEnduro lspFrSand lspFrSoft lspFrMedium lspFrHard lspFrCrossCountry lspFrClassic lspFrHardEnduro lspRcSand lspRcSoft lspRcMedium lspRcHard lspRcCrossCountry lspRcClassic lspRcHardEnduro lspRrSand lspRrSoft lspRrMedium lspRrHard lspRrCrossCountry lspRrClassic lspRrHardEnduro hspTurnsMin hspTurnsMax hspRhcTurns hspWeightP1 hspWeightP2 hspWeightP3 hspRhcSkillBasic hspRhcSkillAdvanced hspRhcSkillPro hspRhcTrackMx hspRhcTrackEnduro hspRhcSand hspRhcSoft hspRhcMedium hspRhcHard hspRhcCrossCountry hspRhcClassic hspRhcHardEnduro createdAt updatedAt } } trackLogging { available href } } createdAt updatedAt } deliveryCertificateNumber bluetoothDeviceId properties { key value } connectivityUnit updatedAt createdAt } existing verificationPending ownershipStatus nickname isFavorite createdAt updatedAt } createdAt updatedAt } }"
    }

    /**
     * Any two GarageQuery2 instances are equal because the class carries no state. The exact
     * runtime-class comparison matches only GarageQuery2 itself, since the class is not declared
     * open and so has no subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        return other::class.java == this::class.java
    }
    /**
     * Returns the KClass hash, so all instances share one value, which keeps hashCode consistent
     * with equals.
     */
    override fun hashCode(): Int = GarageQuery2::class.hashCode()
}
