/*
 * Turns a navigation target (POI data, a brief route JSON, or an already computed route plus a
 * waypoint flag) into a primary route, draws it on the map and hands it to the navigation manager.
 * Every path runs through setRouteForNavigation, whose subscriber tells tbtManager the route is
 * computed and, unless a current route already existed, fires the walk or drive signal and starts
 * turn-by-turn. Any failure along the chain ends in onComputeError, which clears the restorable
 * route, emits a dialog and reports the error kind to tbtManager. The route field is written
 * inside the chain and read by the subscriber, and onCleared disposes any compute still pending.
 */
package com.brilabex.navi.map.viewmodel

import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.tbt.PoiNavigation
import com.brilabex.navi.navigation.tbt.RouteNavigation
import com.brilabex.navi.navigation.tbt.TbtDataNavigation
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.utils.Components.DialogComponent
import com.brilabex.navi.utils.extensions.computePrimaryRoute
import com.brilabex.navi.utils.extensions.computePrimaryRouteFromJSONString
import com.brilabex.navi.utils.extensions.toWaypointPayload
import com.brilabex.navi.utils.gpx.GpxImporter
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.Router.RouteComputeStatus
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

open class BaseMapFragmentViewModel(
        protected val tbtManager: TbtManager,
        private val mapDataModel: MapDataModel,
        private val poiResultManager: PoiResultManager,
        private val rxPositionManager: RxPositionManager,
        private val rxNavigationManager: RxNavigationManager,
        private val rxReverseGeocoder: RxReverseGeocoder,
        private val rxRouter: RxRouter,
        private val currentRouteModel: CurrentRouteModel,
        private val restoreRouteManager: RestoreRouteManager,
        private val gson: Gson,
        protected val settingsManager: SettingsManager,
        private val actionResultManager: ActionResultManager,
        protected val featuresManager: FeaturesManager,
        protected val gpxImporter: GpxImporter
) : BindableViewModel(), DefaultLifecycleObserver {
    /**
     * Last route accepted by the chain; the success callback reads its transport mode to pick the
     * navigation screen.
     */
    private var route: Route? = null

    private val showDialogSignal = SignalingLiveData<DialogComponent>()
    val showDialog: LiveData<DialogComponent> = showDialogSignal

    /**
     * Both signals carry the isWayPointRoute flag, not the route itself.
     */
    private val startWalkWithRouteNavigationSignal = SignalingObservable<Boolean>()
    val startWalkWithRouteNavigation: Observable<Boolean> = startWalkWithRouteNavigationSignal

    private val startDriveWithRouteNavigationSignal = SignalingObservable<Boolean>()
    val startDriveWithRouteNavigation: Observable<Boolean> = startDriveWithRouteNavigationSignal

    private val disposables = CompositeDisposable()
    /**
     * Set to false as soon as any route is submitted and never set back to true here, even when
     * computing fails.
     */
    protected var canAutostartFreeDrive = true

    /**
     * Starts at the POI loaded for the user's position, not at the raw position. If the last known
     * position is invalid, it waits for the next position update for up to 10 seconds; a timeout
     * error flows on to onComputeError's generic branch.
     */
    private fun createRouteRequest(data: PoiData): Single<RouteRequest> {
        return rxPositionManager.lastKnownPosition
            .flatMap {
                if (it.isValid) {
                    Single.just(it)
                } else {
                    rxPositionManager.position.timeout(10, TimeUnit.SECONDS)
                }
            }
            .flatMap { poiResultManager.loadPoiData(it.coordinates) }
            .map { poi ->
                RouteRequest().apply {
                    routingOptions = RoutingOptions().apply {
                        // Mode 2 is one that startNavigationFragment sends to the drive signal.
                        transportMode = 2
                        settingsManager.routePlanningSettings.applySettingsTo(this)
                    }
                    setDestination(data.coordinates, data.toWaypointPayload().getJsonString(gson))
                    setStart(poi.coordinates, poi.toWaypointPayload().getJsonString(gson))
                }
            }
    }

    /**
     * The restorable route is deleted first, so a failed compute never leaves it to be restored
     * later.
     */
    private fun onComputeError(error: Throwable) {
        restoreRouteManager.deleteRoute()

        var isStopSelectionError = false
        if (error is RxRouter.RxComputeRouteException) {
            when (error.error) {
                // These three statuses and the two map statuses below count as stop-selection
                // errors (tbtManager.errorNavigation). All other statuses, and any non-router
                // error such as a position timeout, lead to cannotCreateRouteError.
                RouteComputeStatus.InvalidSelection,
                RouteComputeStatus.UnreachableTarget,
                RouteComputeStatus.PathNotFound -> {
                    isStopSelectionError = true
                    showDialogSignal.value = DialogComponent(
                            R.string.stop_far_away,
                            R.string.choose_new_stop,
                            R.string.close
                    )
                }
                RouteComputeStatus.SelectionOutsideOfMap,
                RouteComputeStatus.MapNotAvailable -> {
                    isStopSelectionError = true
                    showDialogSignal.value = DialogComponent(
                            R.string.compute_error,
                            R.string.download_missing_maps,
                            R.string.close
                    )
                }
                else -> {
                    showDialogSignal.value = DialogComponent(
                            R.string.cannot_create_route,
                            R.string.edit_and_try_again,
                            R.string.close
                    )
                }
            }
        } else {
            showDialogSignal.value = DialogComponent(
                    R.string.compute_error,
                    R.string.cannot_create_route,
                    R.string.close
            )
        }
        if (isStopSelectionError) {
            tbtManager.errorNavigation()
        } else {
            tbtManager.cannotCreateRouteError()
        }
    }

    protected fun onNavigateTo(tbtDataNavigation: TbtDataNavigation) {
        // Old routes are cleared before computing, so the map shows no route while the new one is
        // pending.
        mapDataModel.clearRoutes()
        val single: Single<Route> = when (tbtDataNavigation) {
            is PoiNavigation -> {
                createRouteRequest(tbtDataNavigation.poiData)
                        .flatMap { routePlan -> rxRouter.computePrimaryRoute(routePlan) }
            }
            is RouteNavigation -> {
                rxRouter.computePrimaryRouteFromJSONString(tbtDataNavigation.briefJson)
            }
        }
        // Passes true when a route is already current, so success only marks the route computed
        // and opens no navigation screen. For example, with no current route, success calls
        // computed, fires a signal and calls startNavigation.
        setRouteForNavigation(single, currentRouteModel.currentRoute != null)
    }

    protected fun setRouteForNavigation(single: Single<Route>, isNewRoute: Boolean = false, isWayPointRoute: Boolean = false) {
        canAutostartFreeDrive = false
        disposables += single
                .flatMapCompletable { route ->
                    this.route = route
                    mapDataModel.addRoute(MapRoute.from(route)
                            .setType(MapRoute.RouteType.Primary)
                            .build(), null)
                    // Completes only after the navigation manager accepts the route. The map route
                    // of the primary type is already added before this step.
                    rxNavigationManager.setRouteForNavigation(route)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    tbtManager.computed()
                    if (isNewRoute) return@subscribe
                    // A null anywhere in this chain gives a null mode, which
                    // startNavigationFragment treats as drive.
                    startNavigationFragment(route?.routeRequest?.routingOptions?.transportMode, isWayPointRoute)
                    tbtManager.startNavigation()
                }, {
                    onComputeError(it)
                })
    }

    protected fun startNavigationFragment(transportMode: Int?, isWayPointRoute: Boolean) {
        // 1 goes to walk. 2 and every other value, including null, go to drive.
        when (transportMode) {
            1 -> startWalkWithRouteNavigationSignal.onNext(isWayPointRoute)
            2 -> startDriveWithRouteNavigationSignal.onNext(isWayPointRoute)
            else -> startDriveWithRouteNavigationSignal.onNext(isWayPointRoute)
        }
    }

    /**
     * Expects a positional array: index 0 a Route and index 1 a Boolean. Any other shape throws a
     * cast or index exception before anything is computed.
     */
    protected fun onNavigateTo(routeResult: Array<Any?>) {
        mapDataModel.clearRoutes()
        val sourceRoute = routeResult[0] as Route
        val isWayPointRoute = routeResult[1] as Boolean
        // The given route is serialized to brief JSON and recomputed rather than used directly, so
        // it follows the same path as RouteNavigation.
        val singleRoute = rxRouter.computePrimaryRouteFromJSONString(sourceRoute.serializeToBriefJSON())
        setRouteForNavigation(singleRoute, currentRouteModel.currentRoute != null, isWayPointRoute)
    }

    @CallSuper
    override fun onCleared() {
        // Disposing cancels a compute that is still running, so no callback reaches a cleared view
        // model. Subclasses overriding this must call super.
        disposables.dispose()
    }
}
