/*
 * Describes one restriction as a kind, an integer value and an ISO string. Being parcelable lets
 * it travel in Android bundles and intents.
 */
package com.brilabex.sdk.navigation.routeeventnotifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestrictionInfo(val type: RestrictionType,
                               val value: Int,
                               val iso: String) : Parcelable {

    /**
     * The 18 kinds cover weight, dimensional, driving, cargo, zone and limits rules; TandemWeight
     * and TridemWeight are weight kinds that lack the Weight prefix.
     */
    enum class RestrictionType {
        WeightMax,
        WeightAxle,
        TandemWeight,
        TridemWeight,
        DimensionalWidthMax,
        DimensionalHeightMax,
        DimensionalLengthMax,
        DimensionalTrailerLength,
        DrivingProhibitedManeuver,
        DrivingProhibitedEntry,
        DrivingDeadEnd,
        CargoHazmat,
        CargoTunnel,
        ZoneEmission,
        ZonePaid,
        ZoneDelivery,
        LimitsMaxTrailers,
        LimitsMaxAxles
    }

}
