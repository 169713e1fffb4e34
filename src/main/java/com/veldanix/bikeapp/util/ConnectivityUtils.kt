/*
 * Derives which connectivity units a bike model has or supports from its supported-unit list,
 * segment, model year, navigation plugin and feature flags, and builds display strings for bike
 * data. resolveConnectivityUnit picks one unit and getSupportedUnits lists all candidates, and the
 * latter gates CUO and BCCU behind their feature flags in the same way getEnabledUnit does.
 * Off-road status comes only from the lowercased segment text. Retrofit eligibility for ETBT is
 * read from Firebase Remote Config on each call.
 */
@file:JvmName("ConnectivityUtils")

package com.veldanix.bikeapp.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.model.BikeData
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.type.ConnectivityUnit

fun BikeModel.isLc8Model(): Boolean = plugins.wifiConfigService.bluetoothDeviceName.contains("LC8")

fun Array<ConnectivityUnit>.isAllUnknown(): Boolean = isNotEmpty() && all { it == ConnectivityUnit.UNKNOWN }

/**
 * Determine the connectivity unit based on supportedConnectivityUnits and other data
 * @param isRetrofitted If true, the CUO feature flag is ignored for off-road models from 2020 to 2022
 */
fun BikeModel.resolveConnectivityUnit(
    enabledFeatures: Set<FeatureFlag>,
    isRetrofitted: Boolean = false,
): ConnectivityUnit =
    when {
        // Branches are checked in order, so a listed BCCU wins over any segment or year rule; e.g.
        // an enduro 2021 model with flag Cuo that is not retrofitted yields CUO, but a retrofitted
        // one yields CCU2.
        supportedConnectivityUnits.contains(ConnectivityUnit.BCCU) -> {
            ConnectivityUnit.BCCU
        }

        modelYear == null || isNotOffRoad() -> {
            ConnectivityUnit.UNKNOWN
        }

        modelYear!! < 2020 -> {
            ConnectivityUnit.CCU2
        }

        modelYear!! >= 2023 -> {
            ConnectivityUnit.CUO
        }

        !isRetrofitted && enabledFeatures.contains(FeatureFlag.Cuo) -> {
            ConnectivityUnit.CUO
        }

        else -> {
            ConnectivityUnit.CCU2
        }
    }

fun BikeModel.getSupportedUnits(enabledFeatures: Set<FeatureFlag>): List<ConnectivityUnit> {
    // An array holding only UNKNOWN means no unit, whereas an empty array falls through to the
    // segment and year rules; results are then filtered so CUO and BCCU only remain with their
    // flags, e.g. an enduro 2021 model with no flags yields [CCU2].
    if (supportedConnectivityUnits.isAllUnknown()) return emptyList()
    return when {
        supportedConnectivityUnits.isNotEmpty() -> supportedConnectivityUnits.toSet()
        isOffRoadSegment() && modelYear != null && modelYear!! >= 2023 -> setOf(ConnectivityUnit.CUO)
        isOffRoadSegment() && modelYear != null && modelYear in 2020..2022 -> setOf(ConnectivityUnit.CCU2, ConnectivityUnit.CUO)
        isOffRoadSegment() -> setOf(ConnectivityUnit.CCU2)
        // Excludes devices whose Bluetooth name is the literal text "null".
        isNavigationAvailable() && this.plugins.wifiConfigService.bluetoothDeviceName != "null" -> setOf(ConnectivityUnit.CCU2)
        else -> emptySet()
    }.filter { unit -> unit != ConnectivityUnit.CUO || FeatureFlag.Cuo in enabledFeatures }
        .filter { unit -> unit != ConnectivityUnit.BCCU || FeatureFlag.Bccu in enabledFeatures }
}

fun BikeModel.isOffRoadSegment(): Boolean {
    // A null segment matches no off-road name, and matching ignores case.
    val segment = this.segment?.lowercase() ?: ""
    return segment in setOf("motocross", "enduro", "supermoto", "cross country")
}

private const val retrofittableBikesKey = "etbt_retrofittable_bikes"
private fun isRetrofittableArticle(articleId: String): Boolean? =
    FirebaseRemoteConfig
        .getInstance()
        .getString(retrofittableBikesKey)
        .takeIf { it.isNotEmpty() }
        ?.contains(articleId)

/** Checks if the model has ETBT navigation, either directly or as a retrofittable TBT article. */
fun BikeModel.hasEtbtNavigation(): Boolean {
    val direct = plugins.navigation.available && plugins.navigation.nav == "ETBT"
    val isRoadBike = plugins.navigation.available && plugins.navigation.nav == "TBT"
    // Parsed as isRoadBike && (lookup ?: true): when the remote value is empty every TBT bike
    // counts, otherwise the article ID must appear as a substring of that value.
    val viaRetrofit = isRoadBike && isRetrofittableArticle(articleId) ?: true
    return direct || viaRetrofit
}

// Helper to check if bike is NOT off-road (for year-based CUO logic)
fun BikeModel.isNotOffRoad(): Boolean = !isOffRoadSegment()

// Helper to check if navigation is available
fun BikeModel.isNavigationAvailable(): Boolean = plugins.navigation.available

fun ConnectivityUnit.isUnitEnabled(
    enabledFeatures: Set<FeatureFlag>,
): Boolean = getEnabledUnit(enabledFeatures) != null

fun ConnectivityUnit.getEnabledUnit(
    enabledFeatures: Set<FeatureFlag>,
): ConnectivityUnit? =
    when {
        this == ConnectivityUnit.CUO && FeatureFlag.Cuo !in enabledFeatures -> {
            null
        }

        this == ConnectivityUnit.BCCU && FeatureFlag.Bccu !in enabledFeatures -> {
            null
        }

        else -> {
            this
        }
    }

fun BikeModel.isNotOffRoadModel(): Boolean = isNotOffRoad()

fun BikeData.buildDisplayName(): String =
    listOf(cleanArticleDescription() ?: "", articleEdition, spec?.let { "($it)" })
        .filterNotNull()
        .joinToString(" ")

fun BikeData.buildTitleWithYear(): String =
    listOf(cleanArticleDescription() ?: "", articleEdition, modelYear?.toString())
        .filterNotNull()
        .joinToString(" ")

/**
 * Year is stripped before edition, so "Adventure S 2021" with edition S and year 2021 becomes
 * "Adventure"; a suffix is removed only when it is the whole last space-separated word.
 */
fun BikeData.cleanArticleDescription(): String? {
    var result = articleDescription ?: return null
    result = result.stripSuffix(modelYear?.toString())
    result = result.stripSuffix(articleEdition)
    return result
}

private fun String.stripSuffix(suffix: String?): String =
    if (suffix != null && substringAfterLast(" ", "") == suffix) {
        substringBeforeLast(" ")
    } else {
        this
    }
