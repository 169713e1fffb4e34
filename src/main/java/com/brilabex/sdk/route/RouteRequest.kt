package com.brilabex.sdk.route

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.listeners.RouteRequestDeserializedListener
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling
import java.util.concurrent.Executor
import kotlinx.parcelize.Parcelize

/**
 * A request for routing. You can set its parameters such as waypoints and routing options. Optionally it carries an
 * [EVProfile] with [EVPreferences], an [AETRProfile] or a [GuidedRouteProfile].
 */
@Parcelize
class RouteRequest @JvmOverloads constructor(
    var routingOptions: RoutingOptions = RoutingOptions(),
    var start: Waypoint? = null,
    var destination: Waypoint? = null,
    val viaPoints: MutableList<Waypoint> = mutableListOf(),
    val evProfile: EVProfile? = null,
    val evPreferences: EVPreferences? = null,
    val aetrProfile: AETRProfile? = null,
    val guidedRouteProfile: GuidedRouteProfile? = null
) : Parcelable {

    /**
     * Construct an electric vehicle route request with no start and destination set.
     *
     * @property evProfile A profile containing settings for the electric vehicle.
     * @property evPreferences Optional preferences for the electric vehicle route.
     */
    @JvmOverloads
    constructor(evProfile: EVProfile, evPreferences: EVPreferences? = null) : this(
        routingOptions = RoutingOptions(),
        start = null,
        destination = null,
        viaPoints = mutableListOf(),
        evProfile = evProfile,
        evPreferences = evPreferences,
        aetrProfile = null,
        guidedRouteProfile = null
    )

    /**
     * Construct an AETR request with no start and destination set.
     *
     * @property aetrProfile The [AETRProfile] of the request.
     */
    constructor(aetrProfile: AETRProfile) : this(
        routingOptions = RoutingOptions(),
        start = null,
        destination = null,
        viaPoints = mutableListOf(),
        evProfile = null,
        evPreferences = null,
        aetrProfile = aetrProfile,
        guidedRouteProfile = null
    )

    /**
     *  Construct a Guided route request with no start and destination set.
     *
     * @property guidedRouteProfile The [GuidedRouteProfile] of the request.
     */
    constructor(guidedRouteProfile: GuidedRouteProfile) : this(
        routingOptions = RoutingOptions(),
        start = null,
        destination = null,
        viaPoints = mutableListOf(),
        evProfile = null,
        evPreferences = null,
        aetrProfile = null,
        guidedRouteProfile = guidedRouteProfile
    )

    /**
     * Adds a via point to the calculated route.
     *
     * @param viaPoint A viaPoint to add.
     * @param index The index at which the via point is added. Specifying a negative index will result in adding the
     * waypoint to the end of the list.
     */
    @JvmOverloads
    fun addViaPoint(viaPoint: Waypoint, index: Int = -1) {
        // A non-negative index must not exceed the list size. With three via points, index 3
        // appends and index 4 throws IndexOutOfBoundsException.
        if (index >= 0) viaPoints.add(index, viaPoint)
        else viaPoints.add(viaPoint)
    }

    /**
     * Adds a via point to the calculated route.
     *
     * @param geoCoordinates The coordinates of the via point.
     * @param customName A name describing the via point.
     * @param index The index of the via point. Specifying a negative index will result in adding the waypoint to the
     * end of the list.
     */
    @JvmOverloads
    fun addViaPoint(geoCoordinates: GeoCoordinates, customName: String? = null, index: Int = -1) {
        // Via points built here always pass 2 as the second Waypoint argument. The start uses 0
        // and the destination uses 1.
        val waypoint = Waypoint(geoCoordinates, 2, customName)
        // The bounds rule matches the Waypoint overload: a negative index appends, and an index
        // above the size throws.
        if (index >= 0) viaPoints.add(index, waypoint)
        else viaPoints.add(waypoint)
    }

    /**
     * Set the destination of the route.
     *
     * @param geoCoordinates The coordinates of the destination.
     * @param customName A name describing the destination.
     */
    @JvmOverloads
    fun setDestination(geoCoordinates: GeoCoordinates, customName: String? = null) {
        // Replaces any earlier destination, including one passed to the constructor.
        destination = Waypoint(geoCoordinates, 1, customName)
    }

    /**
     * Set the start of the route.
     *
     * @param geoCoordinates Coordinates of the start of the route.
     * @param customName A name describing the start point.
     */
    @JvmOverloads
    fun setStart(geoCoordinates: GeoCoordinates, customName: String? = null) {
        // Replaces any earlier start. The property can also be set to null directly.
        start = Waypoint(geoCoordinates, 0, customName)
    }

    /**
     * Remove a via point at the specified index.
     *
     * @param index The index of the via point to remove.
     */
    fun removeViaPointAtIndex(index: Int) {
        // There is no bounds handling here, so a negative or too-large index throws
        // IndexOutOfBoundsException.
        viaPoints.removeAt(index)
    }

    /**
     * Remove all via points from the route request.
     */
    fun removeAllViaPoints() = viaPoints.clear()

    /**
     * Waypoints are shown only by their navigablePosition, so their custom names are not printed.
     */
    override fun toString(): String = StringBuilder().apply {
        append("routingOptions=$routingOptions")

        append("start=")
        // A missing start or destination prints as the text "null".
        append(start?.navigablePosition)
        append("destination=")
        append(destination?.navigablePosition)

        // With no via points this appends "viaPoints=[]".
        append(
            viaPoints.joinToString(separator = ",", prefix = "viaPoints=[", postfix = "]") { viaPoint ->
                viaPoint.navigablePosition.toString()
            }
        )

        append("evProfile=")
        append(evProfile)
        append("evPreferences=")
        append(evPreferences)
        append("aetrProfile=")
        append(aetrProfile)
        append("guidedRouteProfile=")
        append(guidedRouteProfile)
    }.toString()

    companion object {

        /**
         * Deserialize a route request from a JSON string.
         *
         * @param json JSON encoded string.
         * @param listener The callback to which the result of the deserialization is reported.
         * @param executor The [Executor] on which the listener will be called.
         */
        @JvmStatic
        @JvmOverloads
        fun createRouteRequestFromJSONString(
            json: String,
            listener: RouteRequestDeserializedListener,
            executor: Executor? = null
        ) = CreateRouteRequestFromJSONString(
            json,
            GenericListenerWrapperWithErrorHandling(
                listener::onSuccess,
                listener::onError,
                executor
            )
        )

        // Implemented in native code. The result reaches the listener only through the wrapper,
        // which passes a RouteRequest to onSuccess or a RouteDeserializerError to onError.
        private external fun CreateRouteRequestFromJSONString(
            json: String,
            responseCallback: GenericListenerWrapperWithErrorHandling<RouteRequest, RouteDeserializerError>
        )
    }
}
