/*
 * Represents a charging stop on a route: a Waypoint that also carries an optional place link,
 * alternative stops, a charging power, a charging time and whether routing suggested the stop or
 * the user requested it. Each public constructor sets only one of link, power or time and leaves
 * the others at null or -1. Each one also reuses originalPosition as the navigable position and
 * ends in the single private constructor. Equality and hashing extend the base class with link and
 * alternatives only. Compatibility with an EV profile is checked by external native functions,
 * either synchronously or through a wrapper that relays the result to a listener.
 */
package com.brilabex.sdk.route

import com.brilabex.sdk.places.PlaceLink
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.listeners.EvProfileCompatibilityCheckListener
import com.brilabex.sdk.utils.GenericListenerWrapper
import java.util.concurrent.Executor

@Suppress("DEPRECATION")
class ChargingWaypoint : Waypoint {

    /**
     * Null unless the stop was built through a link-taking constructor.
     */
    val link: PlaceLink?
    val alternatives: List<ChargingWaypoint>
    /**
     * Holds -1 when the stop was built from a link or a charging time.
     */
    val chargingPower: Float
    /**
     * Holds -1 when the stop was built from a link or a charging power.
     */
    val chargingTime: Int
    val chargingWPType: ChargingWaypointType

    enum class ChargingWaypointType {
        SuggestedByRouting,
        RequestedByUser
    }

    /**
     * This is the only place the fields are assigned. Public constructors pass 0 for delay and
     * distanceFromStart and leave vehicleInfo at its null default.
     */
    private constructor(
        link: PlaceLink? = null,
        alternatives: List<ChargingWaypoint>,
        chargingPower: Float = -1F,
        chargingTime: Int = -1,
        chargingWPType: ChargingWaypointType,
        originalPosition: GeoCoordinates,
        navigablePosition: GeoCoordinates,
        delay: Long,
        @Waypoint.Type type: Int,
        @Waypoint.Status status: Int,
        distanceFromStart: Int,
        payload: String? = null,
        vehicleInfo: VehicleInfo? = null
    ) : super(
        originalPosition,
        navigablePosition,
        delay,
        type,
        status,
        distanceFromStart,
        payload,
        vehicleInfo
    ) {
        this.link = link
        this.alternatives = alternatives
        this.chargingPower = chargingPower
        this.chargingTime = chargingTime
        this.chargingWPType = chargingWPType
    }

    constructor(
        link: PlaceLink,
        originalPosition: GeoCoordinates,
        @Waypoint.Type type: Int,
        @Waypoint.Status status: Int,
        chargingType: ChargingWaypointType,
        payload: String? = null
    ) : this(
        link,
        emptyList(),
        -1F,
        -1,
        chargingType,
        originalPosition,
        originalPosition,
        0,
        type,
        status,
        0,
        payload
    )

    /**
     * Kotlin picks this overload or the Int one by argument type: passing 30F sets chargingPower
     * to 30 and chargingTime to -1, while passing 30 does the reverse.
     */
    constructor(
        chargingPower: Float,
        originalPosition: GeoCoordinates,
        @Waypoint.Type type: Int,
        @Waypoint.Status status: Int,
        chargingType: ChargingWaypointType,
        payload: String? = null
    ) : this(
        null,
        emptyList(),
        chargingPower,
        -1,
        chargingType,
        originalPosition,
        originalPosition,
        0,
        type,
        status,
        0,
        payload
    )

    constructor(
        chargingTime: Int,
        originalPosition: GeoCoordinates,
        @Waypoint.Type type: Int,
        @Waypoint.Status status: Int,
        chargingType: ChargingWaypointType,
        payload: String? = null
    ) : this(
        null,
        emptyList(),
        -1F,
        chargingTime,
        chargingType,
        originalPosition,
        originalPosition,
        0,
        type,
        status,
        0,
        payload
    )

    /**
     * The three overloads without status pass 0 as the status to their full counterparts.
     */
    constructor(
        link: PlaceLink,
        originalPosition: GeoCoordinates,
        @Waypoint.Type type: Int,
        chargingType: ChargingWaypointType,
        payload: String? = null
    ) : this(link, originalPosition, type, 0, chargingType, payload)

    constructor(
        chargingPower: Float,
        originalPosition: GeoCoordinates,
        @Waypoint.Type type: Int,
        chargingType: ChargingWaypointType,
        payload: String? = null
    ) : this(
        chargingPower,
        originalPosition,
        type,
        0,
        chargingType,
        payload
    )

    constructor(
        chargingTime: Int,
        originalPosition: GeoCoordinates,
        @Waypoint.Type type: Int,
        chargingType: ChargingWaypointType,
        payload: String? = null
    ) : this(
        chargingTime,
        originalPosition,
        type,
        0,
        chargingType,
        payload
    )

    /**
     * Always true for this subtype, so callers can tell charging stops apart without a type check.
     */
    override fun isCharging(): Boolean {
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class comparison means a plain Waypoint never equals a ChargingWaypoint, even when
        // the base fields match.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChargingWaypoint

        // chargingPower, chargingTime and chargingWPType are not compared, so two stops that
        // differ only in these are equal.
        if (link != other.link) return false
        if (alternatives != other.alternatives) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null link adds 0, and only the fields used by equals feed the hash, so equal objects
        // hash alike.
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (alternatives.hashCode())
        return result
    }

    /**
     * Function to check whether profile of [EVProfile] and charging station are compatible.
     * Check is done asynchronously and [listener] is invoked on provided [executor].
     */
    fun isCompatibleWithEVProfile(evProfile: EVProfile, listener: EvProfileCompatibilityCheckListener, executor: Executor? = null) {
        // The result reaches listener.onCompatibilityChecked through the wrapper, which is handed
        // the executor as given, including null.
        return IsCompatibleWithEVProfile(evProfile, GenericListenerWrapper<Boolean>({ listener.onCompatibilityChecked(it) }, executor))
    }

    /**
     * Function to check whether profile of [EVProfile] and charging station are compatible.
     * Check is done synchronously.
     */
    @Deprecated(
        "Please use asynchronous version of this function",
        ReplaceWith("isCompatibleWithEVProfile(evProfile, listener, executor)")
    )
    fun isCompatibleWithEVProfile(evProfile: EVProfile): Boolean {
        return IsCompatibleWithEVProfileSync(evProfile)
    }

    /**
     * Native implementation behind the asynchronous check.
     */
    private external fun IsCompatibleWithEVProfile(evProfile: EVProfile, listener: GenericListenerWrapper<Boolean>)

    private external fun IsCompatibleWithEVProfileSync(evProfile: EVProfile): Boolean
}
