/*
 * Stores one bike model as a flat Realm record and converts it to and from two other shapes: the
 * garage query result (GarageQuery2.BikeModel) and the resolver's BikeModel. Nested suspension,
 * sag and UST profile settings are kept as Gson JSON strings in single columns, and connectivity
 * units as their raw strings, so every column is a plain value. Each map overload fills a
 * brand-new instance and returns it, leaving the receiver unchanged, while the bikeModel property
 * rebuilds a BikeModel from the stored columns by parsing that JSON back.
 */
package com.veldanix.bikeapp.model.realm

import com.google.gson.Gson
import com.veldanix.bikeapp.GarageQuery2
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.resolver.datamodel.Sag
import com.veldanix.mob.resolver.datamodel.SupportedPlugins
import com.veldanix.mob.resolver.datamodel.Suspension
import com.veldanix.mob.services.ust.params.UstProfiles
import com.veldanix.mob.type.ConnectivityUnit
import io.realm.RealmObject
import io.realm.RealmSet
import io.realm.annotations.PrimaryKey
import java.util.Date
import java.util.Objects

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * Realm needs, and the class is open so Realm can subclass it. articleId is the primary key, so
 * records with the same articleId are the same row as far as Realm is concerned; the empty default
 * is only a placeholder until one of the map methods sets it.
 */
open class BikeModelData(

    @PrimaryKey
    var articleId: String = "",

    var modelYear: Int = 0,

    var image: String? = null,

    var brandId: String? = null,

    var segment: String? = null,

    var colour: String? = null,

    var spec: String? = null,

    var articleName: String? = null,

    var displacement: Double = 0.0,

    var transmission: String? = null,

    var navigationAvailable: Boolean = false,

    var navigationBasic: String? = null,

    var nav: String? = null,

    var wifiConfigServiceAvailable: Boolean = false,

    var bluetoothDeviceName: String? = null,

    var baseServiceAvailable: Boolean = false,

    var userSettingsAvailable: Boolean = false,

    var suspensionRecommendationAvailable: Boolean = false,

    var trackLoggingAvailable: Boolean = false,

    var ustProfiles: String? = null,

    var motorType: String? = null,

    var quickShifterAvailable: Boolean = false,

    var creationTs: Date = Date(),

    var createdAt: String? = null,

    var updatedAt: String? = null,

    var suspension: String? = null,

    var suspensionId: String? = null,

    var sag: String? = null,

    var sagId: String? = null,

    var appEnabled: Boolean = false,

    // Realm stores the connectivity units as their raw string values
    private var supportedConnectivityUnitsAsStrings: RealmSet<String> = RealmSet()
) : RealmObject() {

    /**
     * Typed view over the stored raw strings. Each get decodes into a new Set, so changing the
     * returned set does not persist; assign a whole new set instead, which the setter turns back
     * into a fresh RealmSet of raw values.
     */
    var supportedConnectivityUnits: Set<ConnectivityUnit>
        get() = supportedConnectivityUnitsAsStrings.mapNotNull {
            // Any stored string for which safeValueOf gives null is dropped by mapNotNull rather
            // than failing the read.
            ConnectivityUnit.safeValueOf(it)
        }.toSet()
        set(value) {
            supportedConnectivityUnitsAsStrings = RealmSet(value.map { it.rawValue() })
        }

    /**
     * Equality compares field by field but leaves out ustProfiles, suspension, sag, sagId and
     * creationTs, so two records that differ only in those columns are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass is never equal to a plain
        // BikeModelData.
        if (javaClass != other?.javaClass) return false

        other as BikeModelData

        if (modelYear != other.modelYear) return false
        if (image != other.image) return false
        if (brandId != other.brandId) return false
        if (articleId != other.articleId) return false
        if (segment != other.segment) return false
        if (colour != other.colour) return false
        if (spec != other.spec) return false
        if (articleName != other.articleName) return false
        if (displacement != other.displacement) return false
        if (navigationAvailable != other.navigationAvailable) return false
        if (navigationBasic != other.navigationBasic) return false
        if (nav != other.nav) return false
        if (wifiConfigServiceAvailable != other.wifiConfigServiceAvailable) return false
        if (bluetoothDeviceName != other.bluetoothDeviceName) return false
        if (baseServiceAvailable != other.baseServiceAvailable) return false
        if (userSettingsAvailable != other.userSettingsAvailable) return false
        if (motorType != other.motorType) return false
        if (quickShifterAvailable != other.quickShifterAvailable) return false
        if (suspensionRecommendationAvailable != other.suspensionRecommendationAvailable) return false
        if (suspensionId != other.suspensionId) return false
        if (trackLoggingAvailable != other.trackLoggingAvailable) return false
        if (createdAt != other.createdAt) return false
        // Compares the decoded sets, so the order of the stored strings does not matter and
        // undecodable entries are ignored on both sides.
        if (supportedConnectivityUnits != other.supportedConnectivityUnits) return false
        if (appEnabled != other.appEnabled) return false
        if (transmission != other.transmission) return false

        return updatedAt == other.updatedAt
    }

    /**
     * Hashes only articleId; this stays consistent with equals because equal objects always share
     * the same articleId.
     */
    override fun hashCode(): Int = articleId.hashCode()

    /**
     * Builds a new record from the garage query result; appEnabled comes from the caller, not the
     * product. ustProfiles, createdAt and updatedAt are not set here and keep their defaults, and
     * creationTs is the moment of construction.
     */
    fun map(product: GarageQuery2.BikeModel, appEnabled: Boolean): BikeModelData {
        val bikeModelData = BikeModelData()

        bikeModelData.articleId = product.articleId
        bikeModelData.modelYear = product.modelYear
        bikeModelData.brandId = product.brand.toString()
        bikeModelData.spec = product.spec
        // An empty image list gives "". Otherwise the first image's first front view href is used,
        // and if the list is null or that href is missing the !! throws a NullPointerException.
        bikeModelData.image =
            if (product.images?.size == 0) "" else product.images?.get(0)?.imageFrontView
                ?.get(0)?.href!!
        bikeModelData.articleName = product.articleName
        bikeModelData.colour = product.colour ?: ""
        bikeModelData.segment = product.segment ?: ""

        val wifiConfigService = product.plugins?.wifiConfigService
        // When the plugin is absent the flag is false, but a present plugin with a null available
        // flag throws at the !!; the same pattern holds for userSettings,
        // suspensionRecommendation, navigation and trackLogging below.
        bikeModelData.wifiConfigServiceAvailable =
            if (wifiConfigService != null) wifiConfigService.available!! else false
        // An absent plugin gives "", while a present plugin can still pass a null device name
        // through.
        bikeModelData.bluetoothDeviceName =
            if (wifiConfigService != null) wifiConfigService.bluetoothDeviceName else ""
        val supportedPlugins = SupportedPlugins()
        bikeModelData.baseServiceAvailable =
            product.plugins?.baseService?.available == true
        val userSettings = product.plugins?.userSettings
        bikeModelData.userSettingsAvailable =
            if (userSettings != null) userSettings.available!! else false
        // motorType is "" when userSettings is absent and may be null when it is present.
        bikeModelData.motorType = if (userSettings != null) userSettings.motorType else ""
        bikeModelData.quickShifterAvailable =
            product.plugins?.userSettings?.quickShifterEnabled == true
        val suspensionRecommendation = product.plugins?.suspensionRecommendation
        bikeModelData.suspensionRecommendationAvailable =
            if (suspensionRecommendation != null) suspensionRecommendation.available!! else false
        val suspensionSetting = suspensionRecommendation?.suspensionSettings
        // suspensionId and sagId store the settings type string, or "" when the matching settings
        // block is absent.
        bikeModelData.suspensionId =
            if (suspensionSetting != null) suspensionSetting.suspensionSettingsType else ""
        val sagSettings = suspensionRecommendation?.sagSettings
        bikeModelData.sagId = if (sagSettings != null) sagSettings.sagSettingsType else ""
        // The suspension column is written only when settings exist; otherwise it stays null, and
        // the bikeModel getter then has no JSON to parse.
        if (suspensionSetting != null) {
            val suspension = Suspension()
            // The ?.toInt() calls keep a missing value null and otherwise convert it to Int before
            // it goes into the JSON.
            suspension.forkHeightClassic = suspensionSetting.forkHeightClassic?.toInt()
            suspension.forkHeightCrossCountry =
                suspensionSetting.forkHeightCrossCountry?.toInt()
            suspension.forkHeightHard = suspensionSetting.forkHeightHard?.toInt()
            suspension.forkHeightMedium = suspensionSetting.forkHeightMedium?.toInt()
            suspension.forkHeightSand = suspensionSetting.forkHeightSand?.toInt()
            suspension.forkHeightHardEnduro = suspensionSetting.forkHeightHardEnduro?.toInt()
            suspension.forkHeightSoft = suspensionSetting.forkHeightSoft?.toInt()
            suspension.forkPressureDefault = suspensionSetting.forkPressureDefault
            suspension.forkPressureSkillAdvanced = suspensionSetting.forkPressureSkillAdvanced
            suspension.forkPressureSkillBasic = suspensionSetting.forkPressureSkillBasic
            suspension.forkPressureSkillPro = suspensionSetting.forkPressureSkillPro
            suspension.forkPressureTrackEnduro = suspensionSetting.forkPressureTrackEnduro
            suspension.forkPressureTrackMx = suspensionSetting.forkPressureTrackMx
            suspension.forkPressureWeightP1 = suspensionSetting.forkPressureWeightP1
            suspension.forkPressureWeightP2 = suspensionSetting.forkPressureWeightP2
            suspension.forkPressureWeightP3 = suspensionSetting.forkPressureWeightP3
            suspension.hspTurnsMin = suspensionSetting.hspTurnsMin
            suspension.hspTurnsMax = suspensionSetting.hspTurnsMax
            suspension.hspRhcTurns = suspensionSetting.hspRhcTurns
            suspension.hspWeightP1 = suspensionSetting.hspWeightP1
            suspension.hspWeightP2 = suspensionSetting.hspWeightP2
            suspension.hspWeightP3 = suspensionSetting.hspWeightP3
            suspension.hspRhcSkillBasic = suspensionSetting.hspRhcSkillBasic
            suspension.hspRhcSkillAdvanced = suspensionSetting.hspRhcSkillAdvanced
            suspension.hspRhcSkillPro = suspensionSetting.hspRhcSkillPro
            suspension.hspRhcTrackMx = suspensionSetting.hspRhcTrackMx
            suspension.hspRhcTrackEnduro = suspensionSetting.hspRhcTrackEnduro
            suspension.hspRhcSand = suspensionSetting.hspRhcSand
            suspension.hspRhcSoft = suspensionSetting.hspRhcSoft
            suspension.hspRhcMedium = suspensionSetting.hspRhcMedium
            suspension.hspRhcHard = suspensionSetting.hspRhcHard
            suspension.hspRhcCrossCountry = suspensionSetting.hspRhcCrossCountry
            suspension.hspRhcClassic = suspensionSetting.hspRhcClassic
            suspension.hspRhcHardEnduro = suspensionSetting.hspRhcHardEnduro
            suspension.lspClicksMin = suspensionSetting.lspClicksMin?.toInt()
            suspension.lspClicksMax = suspensionSetting.lspClicksMax?.toInt()
            suspension.lspFcClicks = suspensionSetting.lspFcClicks?.toInt()
            suspension.lspFrClicks = suspensionSetting.lspFrClicks?.toInt()
            suspension.lspRcClicks = suspensionSetting.lspRcClicks?.toInt()
            suspension.lspRrClicks = suspensionSetting.lspRrClicks?.toInt()
            // Each weight list keeps its order; a null list stays null, but a null entry inside it
            // throws at it!!.
            suspension.lspWeightP1 = suspensionSetting.lspWeightP1?.map { it!!.toInt() }
            suspension.lspWeightP2 = suspensionSetting.lspWeightP2?.map { it!!.toInt() }
            suspension.lspWeightP3 = suspensionSetting.lspWeightP3?.map { it!!.toInt() }
            suspension.lspFcSkillBasic = suspensionSetting.lspFcSkillBasic?.toInt()
            suspension.lspFcSkillAdvanced = suspensionSetting.lspFcSkillAdvanced?.toInt()
            suspension.lspFcSkillPro = suspensionSetting.lspFcSkillPro?.toInt()
            suspension.lspFrSkillBasic = suspensionSetting.lspFrSkillBasic?.toInt()
            suspension.lspFrSkillAdvanced = suspensionSetting.lspFrSkillAdvanced?.toInt()
            suspension.lspFrSkillPro = suspensionSetting.lspFrSkillPro?.toInt()
            suspension.lspRcSkillBasic = suspensionSetting.lspRcSkillBasic?.toInt()
            suspension.lspRcSkillAdvanced = suspensionSetting.lspRcSkillAdvanced?.toInt()
            suspension.lspRcSkillPro = suspensionSetting.lspRcSkillPro?.toInt()
            suspension.lspRrSkillBasic = suspensionSetting.lspRrSkillBasic?.toInt()
            suspension.lspRrSkillAdvanced = suspensionSetting.lspRrSkillAdvanced?.toInt()
            suspension.lspRrSkillPro = suspensionSetting.lspRrSkillPro?.toInt()
            suspension.lspFcTrackMx = suspensionSetting.lspFcTrackMx?.toInt()
            suspension.lspFcTrackEnduro = suspensionSetting.lspFcTrackEnduro?.toInt()
            suspension.lspFrTrackMx = suspensionSetting.lspFrTrackMx?.toInt()
            suspension.lspFrTrackEnduro = suspensionSetting.lspFrTrackEnduro?.toInt()
            suspension.lspRcTrackMx = suspensionSetting.lspRcTrackMx?.toInt()
            suspension.lspRcTrackEnduro = suspensionSetting.lspRcTrackEnduro?.toInt()
            suspension.lspRrTrackMx = suspensionSetting.lspRrTrackMx?.toInt()
            suspension.lspRrTrackEnduro = suspensionSetting.lspRrTrackEnduro?.toInt()
            suspension.lspFcSand = suspensionSetting.lspFcSand?.toInt()
            suspension.lspFcSoft = suspensionSetting.lspFcSoft?.toInt()
            suspension.lspFcMedium = suspensionSetting.lspFcMedium?.toInt()
            suspension.lspFcHard = suspensionSetting.lspFcHard?.toInt()
            suspension.lspFcCrossCountry = suspensionSetting.lspFcCrossCountry?.toInt()
            suspension.lspFcClassic = suspensionSetting.lspFcClassic?.toInt()
            suspension.lspFcHardEnduro = suspensionSetting.lspFcHardEnduro?.toInt()
            suspension.lspFrSand = suspensionSetting.lspFrSand?.toInt()
            suspension.lspFrSoft = suspensionSetting.lspFrSoft?.toInt()
            suspension.lspFrMedium = suspensionSetting.lspFrMedium?.toInt()
            suspension.lspFrHard = suspensionSetting.lspFrHard?.toInt()
            suspension.lspFrCrossCountry = suspensionSetting.lspFrCrossCountry?.toInt()
            suspension.lspFrClassic = suspensionSetting.lspFrClassic?.toInt()
            suspension.lspFrHardEnduro = suspensionSetting.lspFrHardEnduro?.toInt()
            suspension.lspRcSand = suspensionSetting.lspRcSand?.toInt()
            suspension.lspRcSoft = suspensionSetting.lspRcSoft?.toInt()
            suspension.lspRcMedium = suspensionSetting.lspRcMedium?.toInt()
            suspension.lspRcHard = suspensionSetting.lspRcHard?.toInt()
            suspension.lspRcCrossCountry = suspensionSetting.lspRcCrossCountry?.toInt()
            suspension.lspRcClassic = suspensionSetting.lspRcClassic?.toInt()
            suspension.lspRcHardEnduro = suspensionSetting.lspRcHardEnduro?.toInt()
            suspension.lspRrSand = suspensionSetting.lspRrSand?.toInt()
            suspension.lspRrSoft = suspensionSetting.lspRrSoft?.toInt()
            suspension.lspRrMedium = suspensionSetting.lspRrMedium?.toInt()
            suspension.lspRrHard = suspensionSetting.lspRrHard?.toInt()
            suspension.lspRrCrossCountry = suspensionSetting.lspRrCrossCountry?.toInt()
            suspension.lspRrClassic = suspensionSetting.lspRrClassic?.toInt()
            suspension.lspRrHardEnduro = suspensionSetting.lspRrHardEnduro?.toInt()

            // The whole Suspension object is stored as one JSON string, so adding a field to
            // Suspension changes the stored text without a schema change.
            bikeModelData.suspension = Gson().toJson(suspension)
        }
        // The sag column follows the same rule as suspension: written only when sagSettings exist,
        // otherwise left null.
        if (sagSettings != null) {
            val sag = Sag()
            sag.bikeOnStandMax = sagSettings.bikeOnStandMax
            sag.riderMax = sagSettings.riderMax
            sag.riderMin = sagSettings.riderMin
            sag.riderOptimumMax = sagSettings.riderOptimumMax
            sag.riderOptimumMin = sagSettings.riderOptimumMin
            sag.staticMax = sagSettings.staticMax
            sag.staticMin = sagSettings.staticMin
            sag.staticOptimumMax = sagSettings.staticOptimumMax
            sag.staticOptimumMin = sagSettings.staticOptimumMin
            supportedPlugins.suspensionRecommendation.sag = sag

            // Serialized the same way as suspension, so the getter can read it back with the Sag
            // class.
            bikeModelData.sag = Gson().toJson(sag)
        }

        supportedPlugins.legacyTbtService.available = false
        val navigation = product.plugins?.navigation
        bikeModelData.navigationAvailable =
            if (navigation != null) navigation.available!! else false
        // nav falls back to "" when navigation is absent, whereas navigationBasic below simply
        // stays null in that case.
        bikeModelData.nav = if (navigation != null) navigation.nav else ""
        bikeModelData.navigationBasic = navigation?.basic
        val trackLogging = product.plugins?.trackLogging
        bikeModelData.trackLoggingAvailable =
            if (trackLogging != null) trackLogging.available!! else false
        // techData must not be null, or this throws; an empty list leaves displacement at 0.0 and
        // transmission null.
        val techDataList = product.techData!!
        if (techDataList.size != 0) {
            // Every entry is checked, so if a key repeats the last entry wins. For example, key
            // DISPLACEMENT_NOMINAL with value "889.0" sets displacement to 889.0; a null value
            // throws from requireNonNull, and a non-numeric value throws NumberFormatException
            // from Double.valueOf.
            techDataList.forEach {
                if (it?.key == "DISPLACEMENT_NOMINAL")
                    bikeModelData.displacement =
                        java.lang.Double.valueOf(Objects.requireNonNull(it?.value))
                if (it?.key == "TRANSMISSION")
                    bikeModelData.transmission = Objects.requireNonNull(it?.value)
            }
        }

        // Set last, independent of any data in the product.
        bikeModelData.appEnabled = appEnabled

        return bikeModelData
    }

    /**
     * Builds a new record from a resolver BikeModel, whose plugin objects are read without null
     * checks. Unlike the other overload it also fills ustProfiles and the connectivity units, and
     * it always writes the suspension and sag columns, while createdAt and updatedAt keep their
     * defaults.
     */
    fun map(bikeModel: BikeModel): BikeModelData {
        val bikeModelData = BikeModelData()
        // A missing model year is stored as 0, and a missing displacement below as 0.0.
        bikeModelData.modelYear = bikeModel.modelYear ?: 0
        bikeModelData.image = bikeModel.images.frontView.href
        bikeModelData.brandId = bikeModel.brand
        bikeModelData.articleId = bikeModel.articleId
        bikeModelData.segment = bikeModel.segment ?: ""
        bikeModelData.colour = bikeModel.colour ?: ""
        bikeModelData.spec = bikeModel.spec
        bikeModelData.articleName = bikeModel.articleDescription
        bikeModelData.displacement = bikeModel.displacement ?: 0.0
        bikeModelData.navigationAvailable = bikeModel.plugins.navigation.available
        bikeModelData.nav = bikeModel.plugins.navigation.nav
        bikeModelData.navigationBasic = bikeModel.plugins.navigation.basic
        bikeModelData.wifiConfigServiceAvailable = bikeModel.plugins.wifiConfigService.available
        bikeModelData.bluetoothDeviceName =
            bikeModel.plugins.wifiConfigService.bluetoothDeviceName
        bikeModelData.userSettingsAvailable = bikeModel.plugins.userSettings.available
        bikeModelData.baseServiceAvailable = bikeModel.plugins.baseService.available
        // motorType holds the userSettings href here, and the bikeModel getter writes it back to
        // the same href, so this overload round-trips that value.
        bikeModelData.motorType = bikeModel.plugins.userSettings.href
        // The profiles, suspension and sag objects are serialized with Gson so the getter can
        // parse them back with UstProfiles, Suspension and Sag.
        bikeModelData.ustProfiles =
            Gson().toJson(bikeModel.plugins.userSettings.ustprofiles)
        bikeModelData.quickShifterAvailable = bikeModel.plugins.userSettings.quickShifterEnabled
        bikeModelData.suspensionRecommendationAvailable =
            bikeModel.plugins.suspensionRecommendation.available
        bikeModelData.suspension =
            Gson().toJson(bikeModel.plugins.suspensionRecommendation.suspension)
        bikeModelData.suspensionId =
            bikeModel.plugins.suspensionRecommendation.suspensionHref
        bikeModelData.sagId = bikeModel.plugins.suspensionRecommendation.sagHref
        bikeModelData.sag = Gson().toJson(bikeModel.plugins.suspensionRecommendation.sag)
        bikeModelData.trackLoggingAvailable = bikeModel.plugins.trackLogging.available
        // Goes through the property setter, which stores each unit as its raw string.
        bikeModelData.supportedConnectivityUnits = bikeModel.supportedConnectivityUnits.toSet()
        bikeModelData.appEnabled = bikeModel.appEnabled
        bikeModelData.transmission = bikeModel.transmission
        return bikeModelData
    }

    /**
     * Recomputed on every access: each read builds a new BikeModel and parses three JSON columns,
     * so callers that need it repeatedly should keep the result.
     */
    val bikeModel: BikeModel
        get() {
            val _bikeModel = BikeModel()
            _bikeModel.modelYear = this.modelYear
            // toString on a null String gives the text "null", so a null image, brandId,
            // articleName, nav, navigationBasic, bluetoothDeviceName or motorType reaches the
            // BikeModel as "null", not as an empty string.
            _bikeModel.images.frontView.href = this.image.toString()
            _bikeModel.brand = this.brandId.toString()
            _bikeModel.articleId = this.articleId
            _bikeModel.segment = this.segment
            _bikeModel.colour = this.colour
            _bikeModel.spec = this.spec
            _bikeModel.articleDescription = this.articleName.toString()
            _bikeModel.displacement = this.displacement
            _bikeModel.plugins.navigation.available = this.navigationAvailable
            _bikeModel.plugins.navigation.nav = this.nav.toString()
            _bikeModel.plugins.navigation.basic = this.navigationBasic.toString()
            _bikeModel.plugins.wifiConfigService.available = this.wifiConfigServiceAvailable
            _bikeModel.plugins.wifiConfigService.bluetoothDeviceName =
                this.bluetoothDeviceName.toString()
            _bikeModel.plugins.userSettings.available = this.userSettingsAvailable
            _bikeModel.plugins.baseService.available = this.baseServiceAvailable
            _bikeModel.plugins.userSettings.href = this.motorType.toString()
            // Parses the JSON written by map; each Gson call here creates its own Gson instance
            // with default settings, matching the ones used when writing.
            _bikeModel.plugins.userSettings.ustprofiles =
                Gson().fromJson(this.ustProfiles, UstProfiles::class.java)
            _bikeModel.plugins.userSettings.quickShifterEnabled = this.quickShifterAvailable
            _bikeModel.plugins.suspensionRecommendation.available =
                this.suspensionRecommendationAvailable
            _bikeModel.plugins.suspensionRecommendation.suspensionHref =
                this.suspensionId
            _bikeModel.plugins.suspensionRecommendation.suspension =
                Gson().fromJson(this.suspension, Suspension::class.java)
            _bikeModel.plugins.suspensionRecommendation.sag =
                Gson().fromJson(this.sag, Sag::class.java)
            _bikeModel.plugins.suspensionRecommendation.sagHref = this.sagId
            _bikeModel.plugins.trackLogging.available = this.trackLoggingAvailable
            // The set becomes an array, so undecodable units were already dropped by the property
            // getter and no particular order is promised.
            _bikeModel.supportedConnectivityUnits = this.supportedConnectivityUnits.toTypedArray()
            _bikeModel.appEnabled = this.appEnabled
            _bikeModel.transmission = this.transmission

            return _bikeModel
        }

}
