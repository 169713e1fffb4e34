package com.brilabex.navi.routescreen

import android.os.Parcelable
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.utils.gpx.Gpx
import com.brilabex.sdk.route.RoutingOptions
import kotlinx.android.parcel.Parcelize

/**
 * Sealed, so a `when` over a request must cover each subclass. Parcelable, so any request can
 * travel in a Bundle.
 */
sealed class RoutePlannerRequest : Parcelable {
    /**
     * [RoutePlannerRequest] which is about offline saved route
     *
     * @param routeJson json representation of route
     */
    @Parcelize
    data class SavedRoute(
        val routeJson: String
    ) : RoutePlannerRequest()

    /**
     * [RoutePlannerRequest] which is about route from GPX
     *
     * @param gpx road section from gpx in GPX data model
     * @param selectedTrack index of selected route
     */
    @Parcelize
    data class GpxRoute(
            val gpx: Gpx,
            val selectedTrack: Int = 0
    ) : RoutePlannerRequest()

    /**
     * [RoutePlannerRequest] about route planner state.
     *
     * @param destinationPoi destination [PoiData]
     * @param startPoi start [PoiData]
     * @param wantStartFromMyPosition does user want start from his position
     * @param waypoints list of waypoint [PoiData]
     * @param transportMode route plan mode of transport
     */
    @Parcelize
    data class RouteSelection(
        var destinationPoi: PoiData? = null,
        var startPoi: PoiData? = null,
        val wantStartFromMyPosition: Boolean = startPoi == null,
        val waypoints: List<PoiData> = emptyList(),
        @RoutingOptions.TransportMode val transportMode: Int
    ) : RoutePlannerRequest() {

        /**
         * Reflects later assignments, since destinationPoi is mutable.
         */
        fun hasDestination(): Boolean = destinationPoi != null

        /**
         * Reads the current startPoi, whereas wantStartFromMyPosition keeps the default it got
         * from startPoi at construction. Setting startPoi later does not change that flag.
         */
        fun hasStart(): Boolean = startPoi != null
    }
}
