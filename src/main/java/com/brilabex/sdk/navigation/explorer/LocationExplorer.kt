package com.brilabex.sdk.navigation.explorer

import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.ChargingStation
import com.brilabex.sdk.route.EVECode
import com.brilabex.sdk.route.EVProfile
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.utils.GenericListenerWrapperWithErrorHandling
import java.util.concurrent.Executor

/**
 *  Queries charging stations at a particular location.
 */
object LocationExplorer {

    /**
     *  Charging stations at particular location information query.
     *  Invokes callbacks in [OnExploreChargingStationsAtPositionListener] when the search is finished.
     *
     *  @param position Location of interest.
     *  @param profile EV profile used for the query.
     *  @param options The routing options used for the query.
     *  @param listener Used for waiting for query result.
     *  @param executor The executor which will be used for listener callback.
     */
    @JvmOverloads
    fun exploreChargingStationsAtLocation(
            position: GeoCoordinates,
            profile: EVProfile,
            options: RoutingOptions,
            listener: OnExploreChargingStationsAtPositionListener,
            executor: Executor? = null
    ) {
        // Both callbacks are wrapped together with the executor, so success delivers the station
        // list and failure delivers an EVECode. JvmOverloads gives Java callers a variant without
        // the executor, which then passes null.
        ExploreChargingStationsAtLocation(
            position,
            profile,
            options,
            GenericListenerWrapperWithErrorHandling<List<ChargingStation>, EVECode>(
                    { chargingStations -> listener.onExploreChargingStationsAtPositionLoaded(chargingStations) },
                    { errorCode -> listener.onExploreChargingStationsAtPositionError(errorCode) },
                    executor)
        )
    }

    /**
     *  Charging stations at particular location information query.
     *  Invokes callbacks in [OnExploreChargingStationsAtPositionListener] when the search is finished.
     *
     *  @param position Position of interest.
     *  @param profile EV profile used for the query.
     *  @param route The route used for the query.
     *  @param listener Used for waiting for query result.
     *  @param executor The executor which will be used for listener callback.
     */
    @JvmOverloads
    fun exploreChargingStationsAtLocation(
            position: GeoCoordinates,
            profile: EVProfile,
            route: Route,
            listener: OnExploreChargingStationsAtPositionListener,
            executor: Executor? = null
    ) {
        // Although both public methods share one name, this Route overload reaches a different
        // native entry point than the RoutingOptions one; renaming either external breaks that
        // pairing.
        ExploreChargingStationsAtPosition(
            position,
            profile,
            route,
            GenericListenerWrapperWithErrorHandling<List<ChargingStation>, EVECode>(
                    { chargingStations -> listener.onExploreChargingStationsAtPositionLoaded(chargingStations) },
                    { errorCode -> listener.onExploreChargingStationsAtPositionError(errorCode) },
                    executor
            )
        )
    }

    /**
     * Implemented in native code. The JNI symbol is derived from this exact name and package, so
     * renaming or moving it unbinds the call, and using it before the native library loads throws
     * UnsatisfiedLinkError.
     */
    private external fun ExploreChargingStationsAtLocation(
            position: GeoCoordinates,
            profile: EVProfile,
            options: RoutingOptions,
            listener: GenericListenerWrapperWithErrorHandling<List<ChargingStation>, EVECode>
    )

    /**
     * Same native binding rules apply; the result comes only through the wrapper, never as a
     * return value.
     */
    private external fun ExploreChargingStationsAtPosition(
            position: GeoCoordinates,
            profile: EVProfile,
            route: Route,
            listener: GenericListenerWrapperWithErrorHandling<List<ChargingStation>, EVECode>
    )

    /**
     * Receives the result of a charging stations query.
     */
    interface OnExploreChargingStationsAtPositionListener {
        /**
         *  Called when exploring call ends successfully.
         *  @param stations List of charging stations found.
         */
        fun onExploreChargingStationsAtPositionLoaded(stations: List<ChargingStation>)

        /**
         *  Called when exploring call ends with an error.
         *  @param ecode The reason of the error.
         */
        fun onExploreChargingStationsAtPositionError(ecode: EVECode)
    }
}
