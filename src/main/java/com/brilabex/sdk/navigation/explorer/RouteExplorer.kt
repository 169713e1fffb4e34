/*
 * Exposes four route searches, for charging stations, incidents, places and traffic, that run in
 * native code. Each public method wraps the caller's two-method listener in a generic wrapper
 * built from a success lambda, an error lambda and the optional executor, then passes the route
 * and inputs to the matching native function. Native code reports back only through that wrapper.
 * The list searches deliver a list with an integer progress value, traffic delivers a single
 * notification, and each kind reports failures with its own manager's error code. The object keeps
 * no state, so every call stands alone.
 */
package com.brilabex.sdk.navigation.explorer

import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.incidents.IncidentsManager
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo
import com.brilabex.sdk.navigation.traffic.TrafficManager
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.places.PlacesManager
import com.brilabex.sdk.route.ChargingStation
import com.brilabex.sdk.route.EVProfile
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling2
import java.util.concurrent.Executor

object RouteExplorer {

    @JvmOverloads
    fun exploreChargingStationsOnRoute(route: Route,
                                       profile: EVProfile,
                                       listener: OnExploreChargingStationsOnRouteListener,
                                       executor: Executor? = null) {
        // The first lambda forwards a list with its progress value and the second forwards an
        // error code; the native side and the wrapper decide which runs, how often and on what
        // thread.
        ExploreChargingStationsOnRoute(route,
                profile,
                GenericListenerWrapperWithErrorHandling2({ chargingStations, progress ->
                    listener.onExploreChargingStationsLoaded(chargingStations, progress)
                }, { error ->
                    listener.onExploreChargingStationsError(error)
                }, executor))
    }

    @JvmOverloads
    fun exploreIncidentsOnRoute(route: Route,
                                filter: List<String>,
                                listener: OnExploreIncidentsOnRouteListener,
                                executor: Executor? = null) {
        // The filter list goes to native code as it is, with no check for empty or duplicate
        // entries here.
        ExploreIncidentsOnRoute(route,
                filter,
                GenericListenerWrapperWithErrorHandling2({ incidents, progress ->
                    listener.onExploreIncidentsLoaded(incidents, progress)
                }, { error ->
                    listener.onExploreIncidentsError(error)
                }, executor))
    }

    @JvmOverloads
    fun explorePlacesOnRoute(route: Route,
                             filter: List<String>,
                             listener: OnExplorePlacesOnRouteListener,
                             executor: Executor? = null) {
        // Place results share PlacesManager.ErrorCode with the charging station search.
        ExplorePlacesOnRoute(route,
                filter,
                GenericListenerWrapperWithErrorHandling2({ places, progress ->
                    listener.onExplorePlacesLoaded(places, progress)
                }, { error ->
                    listener.onExplorePlacesError(error)
                }, executor))
    }

    @JvmOverloads
    fun exploreTrafficOnRoute(route: Route,
                              listener: OnExploreTrafficOnRouteListener,
                              executor: Executor? = null) {
        // Traffic uses the one-value wrapper, so success carries one TrafficNotification and no
        // progress value.
        ExploreTrafficOnRoute(route,
                GenericListenerWrapperWithErrorHandling({ info ->
                    listener.onExploreTrafficLoaded(info)
                }, { error ->
                    listener.onExploreTrafficError(error)
                }, executor))
    }

    /**
     * These are JNI bindings, and their wrapper type parameters fix the argument types that native
     * code must pass back: a list, an Int progress and an error code, or a notification and an
     * error code.
     */
    private external fun ExploreChargingStationsOnRoute(route: Route,
                                                        evProfile: EVProfile,
                                                        listener: GenericListenerWrapperWithErrorHandling2<List<ChargingStation>, Int, PlacesManager.ErrorCode>)

    private external fun ExploreIncidentsOnRoute(route: Route,
                                                 filter: List<String>,
                                                 listener: GenericListenerWrapperWithErrorHandling2<List<IncidentInfo>, Int, IncidentsManager.ErrorCode>)

    private external fun ExplorePlacesOnRoute(route: Route,
                                              filter: List<String>,
                                              listener: GenericListenerWrapperWithErrorHandling2<List<PlaceInfo>, Int, PlacesManager.ErrorCode>)

    private external fun ExploreTrafficOnRoute(route: Route,
                                               listener: GenericListenerWrapperWithErrorHandling<TrafficNotification, TrafficManager.ErrorCode>)

    /**
     * Callers implement these interfaces, and RouteExplorer reaches them only through the lambdas
     * above, never directly.
     */
    interface OnExploreChargingStationsOnRouteListener {
        fun onExploreChargingStationsLoaded(info: List<ChargingStation>, progress: Int)

        fun onExploreChargingStationsError(error: PlacesManager.ErrorCode)
    }

    interface OnExploreIncidentsOnRouteListener: NativeMethodsReceiver.NativeListener {
        fun onExploreIncidentsLoaded(incidents: List<IncidentInfo>, progress: Int)

        fun onExploreIncidentsError(error: IncidentsManager.ErrorCode)
    }

    interface OnExplorePlacesOnRouteListener: NativeMethodsReceiver.NativeListener {
        fun onExplorePlacesLoaded(info: List<PlaceInfo>, progress: Int)

        fun onExplorePlacesError(error: PlacesManager.ErrorCode)
    }

    /**
     * Unlike the other three listeners, the success callback here takes no progress parameter.
     */
    interface OnExploreTrafficOnRouteListener: NativeMethodsReceiver.NativeListener {
        fun onExploreTrafficLoaded(info: TrafficNotification)

        fun onExploreTrafficError(error: TrafficManager.ErrorCode)
    }

}
