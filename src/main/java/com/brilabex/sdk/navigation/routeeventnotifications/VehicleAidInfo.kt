package com.brilabex.sdk.navigation.routeeventnotifications

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Notification raised when truck restriction is nearby on road or on route defines further truck information at maneuver.
 */
@Parcelize
data class VehicleAidInfo(
    /**
     * Position of maneuver, where restriction starts.
     */
    val maneuverPosition: GeoCoordinates,

    /**
     * Describes exact restriction info at position of this prior maneuver.
     */
    val restriction: RestrictionInfo,

    /**
     * Position of restriction.
     */
    val restrictionPosition: GeoCoordinates,

    /**
     * Describes if overtaking turn is required, or needs to go straight.
     */
    val turnClassification: TurnClassification,

    /**
     * Describes importance of restriction, based on type.
     */
    val importance: VehicleAidImportance,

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
     * Takes classification of following maneuver, which may be immediate after current.
     */
    enum class TurnClassification {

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
    enum class VehicleAidImportance {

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
