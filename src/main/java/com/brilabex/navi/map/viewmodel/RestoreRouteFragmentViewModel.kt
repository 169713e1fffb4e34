/*
 * Offers to resume a previously stored route plan and drives the restore dialog, map preview and
 * navigation start from reactive streams. The constructor computes the route from the stored JSON
 * once and caches the result, so every subscriber shares that single computation. The continue
 * signal can come from settings, the event handler, the dialog or a driving timer. Combining it
 * with the cached route starts navigation, while a route error or cancel deletes the stored plan
 * and emits cancel. The lifecycle callback onCreate shows the dialog only when a plan exists and
 * nothing has confirmed it yet.
 */
package com.brilabex.navi.map.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexEventHandlerRegistry
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.RouteErrorType
import com.brilabex.navi.utils.extensions.computePrimaryRouteFromJSONString
import com.brilabex.navi.utils.extensions.getRouteErrors
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class RestoreRouteFragmentViewModel @Inject constructor(
    private val rxNavigationManager: RxNavigationManager,
    private val rxPositionManager: RxPositionManager,
    private val restoreRouteManager: RestoreRouteManager,
    private val rxRouter: RxRouter,
    private val cameraManager: CameraManager,
    private val settingsManager: SettingsManager,
    private val mapModel: MapDataModel,
    private val logger: BrilabexLogger
) : BindableViewModel(), DefaultLifecycleObserver {

    private val showRestoreRouteDialogSignal = SignalingObservable<RestoreData>()
    val showRestoreRouteDialog: Observable<RestoreData> = showRestoreRouteDialogSignal

    private val computingMessageSignal = SignalingObservable<Set<RouteErrorType>>()
    val computingToastMessages: Observable<Set<RouteErrorType>> = computingMessageSignal

    private val startRouteSignal = SignalingObservable<StartRouteData>()
    val startRoute: Observable<StartRouteData> = startRouteSignal

    private val cancelClickedSignal = SignalingObservable<RxUtils.Notification>()
    val cancelClicked: Observable<RxUtils.Notification> = cancelClickedSignal

    private val showFancyToastSignal = SignalingObservable<Components.FancyToastComponent>()
    val showFancyToast: Observable<Components.FancyToastComponent> = showFancyToastSignal

    /**
     * Private on purpose: the auto-restore flags, the dialog's continue callback and the driving
     * timer all feed this one stream.
     */
    private val continueRouteClickedSignal = SignalingObservable<RxUtils.Notification>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Assigned only when a stored plan exists; every read sits inside that branch, so the no-plan
     * path never touches it.
     */
    private lateinit var restoreRouteCache: Single<Route>

    /**
     * Read by onCreate to skip the dialog once continue has been signalled.
     */
    private var restoreConfirmed = false
    private var routePlanJson: String? = null

    private var dismissTimerDisposable: Disposable? = null
    private var positionsDisposable: Disposable? = null

    /**
     * Kept so a later bounding box or margin change can reframe the camera with the latest insets.
     */
    private var leftMapMargin = 0
    private var topMapMargin = 0
    private var rightMapMargin = 0
    private var bottomMapMargin = 0

    private var geoBoundingBox: GeoBoundingBox? = null

    init {
        if (settingsManager.isAutoRestoreRoute) {
            restoreConfirmed = true
            continueRouteClickedSignal.onNext(RxUtils.Notification)
        } else if (BrilabexEventHandlerRegistry.handler?.resumeFromRCM == true) {
            restoreConfirmed = true
            continueRouteClickedSignal.onNext(RxUtils.Notification)
        }

        restoreRouteManager.getRestoredRoute()?.let { routePlanJsonString ->
            routePlanJson = routePlanJsonString
            restoreRouteCache = rxRouter.computePrimaryRouteFromJSONString(routePlanJsonString).cache()

            // Draws the preview unless auto-restore is on, except when resumeFromRCM is explicitly
            // false. For example, auto-restore on with a null handler draws nothing, while
            // auto-restore on with resumeFromRCM false still draws.
            if (!settingsManager.isAutoRestoreRoute || BrilabexEventHandlerRegistry.handler?.resumeFromRCM?.not() == true) {
                compositeDisposable += restoreRouteCache.subscribe({ route ->
                    addRouteToMap(route)
                }, { throwable ->
                    logger.e("Restore route", throwable.toString())
                })
            }

            compositeDisposable += restoreRouteCache.flatMap { route ->
                route.getRouteErrors(rxPositionManager)
            }.subscribe({ routeErrors ->
                if (routeErrors.isNotEmpty()) {
                    // An empty error set produces no toast.
                    computingMessageSignal.onNext(routeErrors)
                }
            }, { throwable ->
                logger.e("Restore route", throwable.toString())
            })

            // cache replays the continue notification to both combineLatest subscribers below, so
            // neither misses a click made before it subscribed.
            val restoreRouteClicked = continueRouteClickedSignal.cache()
            // Emits true until the route is computed, then false; a failed computation also ends
            // in false, so this stream never errors.
            val routeComputing = restoreRouteCache.toObservable()
                .map { false }
                .startWith(true)
                .onErrorReturnItem(false)

            // Emits once continue has been signalled, and again when computing flips to false. The
            // loading toast therefore appears only if continue came while the route was still
            // computing.
            compositeDisposable += Observable.combineLatest(
                restoreRouteClicked,
                routeComputing,
                BiFunction<RxUtils.Notification, Boolean, Boolean> { _, computingRoute -> computingRoute })
                .subscribe { computingRoute ->
                    if (computingRoute) {
                        showFancyToastSignal.onNext(Components.FancyToastComponent(FormattedString.from(R.string.loading_route), R.drawable.ic_route_overview))
                    }
                    // once continue was signalled, the restore counts as confirmed
                    restoreConfirmed = true
                }

            // Navigation starts only when both the route and a continue signal exist, in either
            // order. Only a failed route computation can reach the error branch.
            compositeDisposable += Observable.combineLatest(
                restoreRouteCache.toObservable(),
                restoreRouteClicked,
                BiFunction<Route, RxUtils.Notification, Route> { route, _ -> route }
            )
                .subscribe(
                    { route ->
                        startNavigation(route)
                    },
                    {
                        deleteStoredRoute()
                    })
        } ?: run {
            // nothing to restore, cancel the restore
            logger.e("Restore route", "Restored route is null, auto cancel of restore route")
            // routePlanJson stays null here, so onCreate returns early and no dialog is shown.
            cancelClickedSignal.onNext(RxUtils.Notification)
        }
    }

    private fun addRouteToMap(route: Route) {
        mapModel.addRoute(MapRoute.from(route).build(), null)
        // Unlocks the camera before the camera manager fits it to the route's bounding box.
        cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
        // Stored so onMapMarginChanged can refit the same area later.
        geoBoundingBox = route.boundingBox
        updateMapRectangle(true)
    }

    private fun deleteStoredRoute() {
        restoreRouteManager.deleteRoute()
        mapModel.clearRoutes()
        // Emits cancel after the stored plan and the map routes are removed.
        cancelClickedSignal.onNext(RxUtils.Notification)
    }

    private fun startNavigation(route: Route) {
        compositeDisposable += rxNavigationManager
            .setRouteForNavigation(route)
            .subscribe {
                // Emitted only from the success callback of setRouteForNavigation, carrying the
                // transport mode of the original request.
                startRouteSignal.onNext(StartRouteData(route.routeRequest.routingOptions.transportMode))
            }
    }

    fun onMapMarginChanged(leftMapMargin: Int, topMapMargin: Int, rightMapMargin: Int, bottomMapMargin: Int) {
        this.leftMapMargin = leftMapMargin
        this.topMapMargin = topMapMargin
        this.rightMapMargin = rightMapMargin
        this.bottomMapMargin = bottomMapMargin

        // Refits without animation; this does nothing until a route has supplied a bounding box.
        updateMapRectangle(false)
    }

    private fun updateMapRectangle(useAnimation: Boolean) {
        geoBoundingBox?.let { geoBoundingBox ->
            cameraManager.setMapRectangle(
                geoBoundingBox,
                leftMapMargin,
                topMapMargin,
                rightMapMargin,
                bottomMapMargin,
                useAnimation
            )
        }
    }

    override fun onCleared() {
        compositeDisposable.clear()
        // The timer and position subscriptions live outside compositeDisposable, so they must be
        // disposed separately.
        stopDismissTimer()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        if (restoreConfirmed || routePlanJson == null) {
            return
        }

        // Drops any earlier position subscription so a repeated onCreate does not stack listeners.
        positionsDisposable?.dispose()
        positionsDisposable = rxPositionManager.positions
            .filter { position ->
                position.speed > 10.0
            }.subscribe { position ->
                if (dismissTimerDisposable == null)
                    // The null check lets only the first fast position start the 10-second
                    // countdown. The field is not reset after the timer fires, so later positions
                    // start no new timer until stopDismissTimer runs.
                    dismissTimerDisposable = Completable.complete()
                        .delay(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .subscribe {
                            // auto continue
                            continueRouteClickedSignal.onNext(RxUtils.Notification)
                        }
            }

        // Both buttons stop the countdown first, so a pending auto-continue cannot fire after the
        // user has chosen.
        showRestoreRouteDialogSignal.onNext(RestoreData({ _, _ ->
            // continue clicked
            stopDismissTimer()
            continueRouteClickedSignal.onNext(RxUtils.Notification)
        }, { _, _ ->
            // cancel clicked
            stopDismissTimer()
            deleteStoredRoute()
        }))
    }

    private fun stopDismissTimer() {
        dismissTimerDisposable?.dispose()
        // Nulling the fields lets a later onCreate start a fresh timer and position subscription.
        dismissTimerDisposable = null
        positionsDisposable?.dispose()
        positionsDisposable = null
    }
}
