package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.incidents.IncidentsManager
import com.brilabex.sdk.navigation.explorer.RouteExplorer
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo
import com.brilabex.sdk.navigation.traffic.TrafficManager
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.places.PlacesManager
import com.brilabex.sdk.route.ChargingStation
import com.brilabex.sdk.route.EVProfile
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.rx.incidents.RxIncidentsException
import com.brilabex.sdk.rx.places.RxPlacesManager.RxPlacesManagerException
import com.brilabex.sdk.utils.Executors
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Reactive wrapper around [RouteExplorer] for getting data on a specific route.
 */
object RxRouteExplorer {

    /**
     * Returns charging stations along specified route.
     * @param route Route for which will charging stations be returned.
     * @param evProfile Electric vehicle profile used for the search.
     * @throws RxPlacesManagerException If charging stations can't be obtained.
     * @return Returns all found charging stations along specified route and progress.
     */
    fun exploreChargingStationsOnRoute(route: Route, evProfile: EVProfile): Observable<Pair<List<ChargingStation>, Int>> =
            Observable.create<Pair<List<ChargingStation>, Int>> { emitter ->
                RouteExplorer.exploreChargingStationsOnRoute(
                        route,
                        evProfile,
                        object : RouteExplorer.OnExploreChargingStationsOnRouteListener {
                            override fun onExploreChargingStationsLoaded(info: List<ChargingStation>, progress: Int) {
                                emitter.onNext(info to progress)
                                // Completion is keyed only to a progress value of exactly 100. The
                                // final batch is emitted first so subscribers still receive it. If
                                // progress never reaches 100, the stream stays open until the
                                // subscriber disposes it.
                                if (progress == 100) {
                                    emitter.onComplete()
                                }
                            }

                            override fun onExploreChargingStationsError(error: PlacesManager.ErrorCode) {
                                // RxJava drops onNext and onComplete after disposal, but onError
                                // on a disposed emitter goes to RxJavaPlugins.onError as an
                                // undeliverable exception. The guard keeps a late failure from
                                // reaching that global handler.
                                if (!emitter.isDisposed) {
                                    emitter.onError(RxPlacesManagerException(error))
                                }
                            }
                        },
                        Executors.inPlace()
                )
            }

    /**
     * Exploring incidents on route.
     *
     * @param route Route where the incidents will be searched.
     * @param filter List of events types to filter the incidents. Empty list will get all. (optional)
     * @throws RxIncidentsException when error loading incidents.
     * @return List of found incidents and progress.
     */
    fun exploreIncidentsOnRoute(route: Route, filter: List<String> = emptyList()): Observable<Pair<List<IncidentInfo>, Int>> =
            Observable.create { emitter ->
                RouteExplorer.exploreIncidentsOnRoute(
                        route,
                        filter,
                        object : RouteExplorer.OnExploreIncidentsOnRouteListener {
                            override fun onExploreIncidentsLoaded(incidents: List<IncidentInfo>, progress: Int) {
                                emitter.onNext(incidents to progress)
                                // Each callback emits one batch with its progress. Reaching 100
                                // ends the stream; other values only add batches.
                                if (progress == 100) {
                                    emitter.onComplete()
                                }
                            }

                            override fun onExploreIncidentsError(error: IncidentsManager.ErrorCode) {
                                // Same guard as for charging stations: an error arriving after
                                // disposal is skipped instead of being reported as undeliverable.
                                if (!emitter.isDisposed) {
                                    emitter.onError(RxIncidentsException(error))
                                }
                            }
                        },
                        Executors.inPlace()
                )
            }

    /**
     * Returns POIs along specified route.
     * @param route Route for which will POIs be returned.
     * @param filter Categories of POIs to return.
     * @throws RxPlacesManagerException If POIs can't be obtained.
     * @return Returns all found POIs along specified route and progress.
     */
    fun explorePlacesOnRoute(route: Route, filter: List<String> = emptyList()): Observable<Pair<List<PlaceInfo>, Int>> =
            Observable.create<Pair<List<PlaceInfo>, Int>> { emitter ->
                RouteExplorer.explorePlacesOnRoute(
                        route,
                        filter,
                        object : RouteExplorer.OnExplorePlacesOnRouteListener {
                            override fun onExplorePlacesLoaded(info: List<PlaceInfo>, progress: Int) {
                                emitter.onNext(info to progress)
                                // The stream completes only after the batch marked with progress
                                // 100 has been emitted.
                                if (progress == 100) {
                                    emitter.onComplete()
                                }
                            }

                            override fun onExplorePlacesError(error: PlacesManager.ErrorCode) {
                                // Skips errors that arrive after the subscriber has disposed, so
                                // they are not routed to the global RxJava error handler.
                                if (!emitter.isDisposed) {
                                    emitter.onError(RxPlacesManagerException(error))
                                }
                            }
                        },
                        Executors.inPlace()
                )
            }

    /**
     * Gets traffic events along specified route.
     * When traffic download fails an error is emitted.
     *
     * @param route Route along which will traffic notifications be downloaded.
     * @throws RxTrafficOnRouteException If traffic can't be obtained.
     * @return Emits the route together with its current traffic notification.
     */
    fun exploreTrafficOnRoute(route: Route): Single<Pair<Route, TrafficNotification>> =
            Single.create { emitter ->
                RouteExplorer.exploreTrafficOnRoute(
                        route,
                        object : RouteExplorer.OnExploreTrafficOnRouteListener {
                            override fun onExploreTrafficLoaded(info: TrafficNotification) {
                                // The route is paired with the result so that a subscriber
                                // exploring several routes can tell which one this traffic belongs
                                // to.
                                emitter.onSuccess(route to info)
                            }

                            override fun onExploreTrafficError(error: TrafficManager.ErrorCode) {
                                // Keeps errors that arrive after disposal away from the global
                                // RxJava error handler.
                                if (!emitter.isDisposed) {
                                    emitter.onError(RxTrafficOnRouteException(route, error))
                                }
                            }
                        },
                        Executors.inPlace()
                )
            }

    /**
     * The message includes the route's routeId, and the error code is kept for callers to inspect.
     */
    class RxTrafficOnRouteException(route: Route, val error: TrafficManager.ErrorCode) :
            Exception("Getting traffic data for route ${route.routeId} failed with error: $error")
}
