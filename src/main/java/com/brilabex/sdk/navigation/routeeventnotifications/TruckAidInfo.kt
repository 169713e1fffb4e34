package com.brilabex.sdk.navigation.routeeventnotifications

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Notification raised when truck restriction is nearby on road or on route defines further truck information at maneuver.
 */
@Deprecated("Use VehicleAidInfo", ReplaceWith("VehicleAidInfo"))
@Parcelize
data class TruckAidInfo(
    /**
     * Position of maneuver, where restriction starts.
     */
    val maneuverPosition: GeoCoordinates,

    /**
     * Position of restriction.
     */
    val restrictionPosition: GeoCoordinates,

    /**
     * ISO code of restriction.
     */
    val iso: String,

    /**
     * Describes restriction type.
     */
    val restrictionType: RestrictionType,

    /**
     * Describes if overtaking turn is required, or needs to go straight.
     */
    val turnClassification: TurnClassification,

    /**
     * Describes importance of restriction, based on type.
     */
    val importance: TruckAidImportance,

    /**
     * Restriction value, it is related to restriction type.
     */
    val restrictionValue: Int,

    /**
     * Index of the junction in route geometry.
     */
    val junctionIndex: Int,

    /**
     * Distance of the maneuver in the shape units measured from the start of the route.
     */
    val distanceToManeuver: Int,

    /**
     * Distance of the prohibited element in the shape units measured from the start of the route.
     */
    val distanceToProhibitedElement: Int,

    /**
     * Describes is restriction on road or on route.
     */
    val restrictedRoad: Boolean,
) : Parcelable {

    /**
     * Describes takes exact restriction, e.g. [MaxWeight] means [TruckAidInfo.restrictionValue] will be max total weight.
     */
    @Parcelize
    enum class RestrictionType : Parcelable {
        /**
         * No restriction, falls back to road restrictions.
         */
        None,

        /**
         * Dead end road, has no information about further restrictions.
         */
        DeadEnd,

        /**
         * Hazardous material vehicles are prohibited to pass this road.
         */
        Hazmat,

        /**
         * Maximal weight limit is set.
         */
        MaxWeight,

        /**
         * Maximal weight limit per axle is set.
         */
        AxleWeight,

        /**
         * Maximal width limit is set.
         */
        MaxWidth,

        /**
         * Maximal height limit is set.
         */
        MaxHeight,

        /**
         * Maximal length limit is set.
         */
        MaxLength,

        /**
         * Prohibited maneuver has to be done, this restriction will take effect on following maneuver, which may be immediate if current one.
         */
        ProhibitedManeuver,

        /**
         * Entering this road is prohibited, it might be end of current road.
         */
        ProhibitedEntry,
    }

    /**
     * Takes classification of following maneuver, which may be immediate after current.
     */
    @Parcelize
    enum class TurnClassification : Parcelable {

        /**
         * Following maneuver is straight to go.
         */
        Straight,

        /**
         * Following maneuver is left turn.
         */
        Left,

        /**
         * Following maneuver is right turn.
         */
        Right,

        /**
         * Following maneuver is sharp left turn, probably U-turn.
         */
        SharpLeft,

        /**
         * Following maneuver is sharp right turn, probably U-turn.
         */
        SharpRight,
    }

    /**
     * Takes classification of restriction importance.
     */
    @Parcelize
    enum class TruckAidImportance : Parcelable {

        /**
         * Standard prohibit.
         */
        Standard,

        /**
         * Minor restriction, mostly allowed one obtained from vehicle wide properties.
         */
        Minor,

        /**
         * Major restriction which should be avoided.
         */
        Major,
    }

}
