/*
 * Drives the on-route driving screen. On construction it forces vehicle transport mode, starts
 * turn-by-turn, makes itself the POI-on-route delegate's callback, and subscribes to navigation,
 * scout, settings, action-result and TBT streams, mostly into the inherited compositeDisposable.
 * Screen state lives in the inherited navigateState: states 2 and 3 are entered only after the
 * camera state is stored and are left by restoring it to state 0, and updatePoiDetailPeekHeight is
 * recomputed after most transitions. compactUI follows the TBT connection and the compact setting,
 * and every change re-centres the camera. onCleared stops offroad tracking, restores any saved
 * tilt and disposes the field-held timers before the parent clean-up.
 */
package com.brilabex.navi.navigation.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brilabex.navi.BR
import com.brilabex.navi.di.utils.BreadcrumbRoute
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gesture.clicks
import com.brilabex.navi.interaction.AutoCloseCountDownTimer
import com.brilabex.navi.licensing.LicenseManager
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.managers.drawer.DrawerModel
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.theme.MapSkinManager
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.map.tracks.BreadcrumbsModel
import com.brilabex.navi.map.tracks.OffroadPositionManager
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.navigation.PoiOnRouteDelegate
import com.brilabex.navi.navigation.PoiOnRouteDelegateCallback
import com.brilabex.navi.navigation.PoiOnRouteViewData
import com.brilabex.navi.navigation.Requestor
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel
import com.brilabex.navi.navigation.RouteEventsManager
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel
import com.brilabex.navi.scoutcompute.models.ScoutComputeModel
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase
import com.brilabex.navi.utils.AddressFormatter
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.navi.utils.extensions.landscapeNaviMapCenterX
import com.brilabex.navi.utils.gpx.Gpx
import com.brilabex.navi.utils.gpx.GpxImporter
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.map.Camera
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelAndJoin

class DriveWithRouteFragmentViewModel @AssistedInject constructor(
    @Assisted poiDetailViewModel: BrilabexPoiDetailViewModel,
    @Assisted routeInfoBsViewModel: BrilabexBottomSheetViewModel,
    @Assisted quickMenuViewModel: QuickMenuViewModel,
    rxPositionManager: RxPositionManager,
    rxRouteExplorer: RxRouteExplorer,
    rxNavigationManager: RxNavigationManager,
    rxReverseGeocoder: RxReverseGeocoder,
    rxRouter: RxRouter,
    mapGesture: MapGesture,
    currentRouteModel: CurrentRouteModel,
    routeDemonstrateSimulatorModel: RouteDemonstrateSimulatorModel,
    viewObjectHolderTransformer: ViewObjectHolderTransformer,
    cameraManager: CameraManager,
    settingsManager: SettingsManager,
    mapRequestor: MapRequestor,
    poiResultManager: PoiResultManager,
    connectivityManager: ConnectivityManager,
    distanceFormatter: DistanceFormatter,
    durationFormatter: DateTimeFormatter,
    favoritesManager: FavoritesManager,
    featuresManager: FeaturesManager,
    toastPublisher: ToastPublisher,
    private val mapSkinManager: MapSkinManager,
    private val autoCloseCountDownTimer: AutoCloseCountDownTimer,
    viewObjectModel: ViewObjectModel,
    drawerModel: DrawerModel,
    scoutComputeModel: ScoutComputeModel,
    resourcesManager: ResourcesManager,
    recentsManager: RecentsManager,
    mapDataModel: MapDataModel,
    currentPositionModel: CurrentPositionModel,
    addressFormatter: AddressFormatter,
    gson: Gson,
    @Assisted requestor: Requestor,
    @Assisted startPositionFlag: Boolean,
    actionResultManager: ActionResultManager,
    @Assisted private val poiOnRouteDelegate: PoiOnRouteDelegate,
    @Assisted gpxImporter: GpxImporter,
    routeEventsManager: RouteEventsManager,
    poiDataInfoTransformer: PoiDataInfoTransformer,
    routePlannerBottomSheetContentViewModelFactory: NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory,
    private val restoreRouteManager: RestoreRouteManager,
    private val countryNameFormatter: CountryNameFormatter,
    routeSharingManager: RouteSharingManager,
    private val licenseManager: LicenseManager,
    tbtManager: TbtManager,
    @BreadcrumbRoute private val breadcrumbsModel: dagger.Lazy<BreadcrumbsModel>,
    private val offroadPositionManager: dagger.Lazy<OffroadPositionManager>,
    transportModeManager: TransportModeManager,
    internal val stopNavigationCleanUp: StopNavigationCleanUpUseCase
) : NavigationFragmentViewModel(poiDetailViewModel, routeInfoBsViewModel, quickMenuViewModel, rxRouteExplorer, rxNavigationManager, rxRouter, mapGesture, mapRequestor,
    poiResultManager, favoritesManager, connectivityManager, distanceFormatter, durationFormatter, viewObjectHolderTransformer, currentRouteModel, routeDemonstrateSimulatorModel, cameraManager, viewObjectModel,
    drawerModel, toastPublisher, resourcesManager, recentsManager, settingsManager, mapDataModel, currentPositionModel, addressFormatter, gson, requestor,
    actionResultManager, poiDataInfoTransformer, restoreRouteManager, countryNameFormatter, licenseManager, rxReverseGeocoder, featuresManager, tbtManager,
    rxPositionManager, routeEventsManager, routeSharingManager, gpxImporter, transportModeManager, routePlannerBottomSheetContentViewModelFactory), PoiOnRouteDelegateCallback {

    // Bound to the layout. The setter does nothing on an unchanged value; otherwise it notifies
    // the binding and calls initCamera, because horizontalMapCenter reads compactUI in landscape
    // (landscape with compactUI true gives 0.5, false gives landscapeNaviMapCenterX).
    @get:Bindable
    var compactUI: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.compactUI)
                initCamera()
            }
        }

    // Pending 15-second timer that re-enters compact mode after a map click; it is null when no
    // timer is pending.
    private var compactUiDisposable: Disposable? = null
    // Click subscription, kept only while TBT is connected and the compact setting is on.
    private var mapGestureDisposable: Disposable? = null
    // Timer started each time TBT reports a disconnect; cancelled on reconnect or in onCleared.
    private var tbtAutoPedestrianDisposable: Disposable? = null
    // Last known tunnel state, so setInTunnel reacts only to transitions.
    private var isInTunnel = false
    // Tilt saved on entering a tunnel and restored on leaving or in onCleared; null means nothing
    // is saved.
    private var tempTilt: Float? = null
    private var themeChangeJob: Job? = null

    // CONFLATED keeps only the newest undelivered signal, so send never suspends and repeated
    // results before collection collapse into one; receiveAsFlow hands each signal to a single
    // collector.
    internal val startTrackPlannerSignal: Channel<Unit> = Channel(Channel.CONFLATED)
    val startTrackPlanner: Flow<Unit> = startTrackPlannerSignal.receiveAsFlow()

    // Emits on every change of the TBT/compact pair, before compactUI is updated.
    private val invalidateBindingSignal = SignalingObservable<RxUtils.Notification>()
    val invalidateBinding: SignalingObservable<RxUtils.Notification> = invalidateBindingSignal
    // Holds the compact-UI setting value so it can be combined with the TBT connection below.
    private val naviCompactUiSettingObservable = SignalingObservable<Boolean>()

    // Set only when init started the offroad components, so onCleared stops only what was started.
    private var isOffroad = false

    init {
        transportModeManager.setMode(TransportModeManager.Mode.VEHICLE)
        tbtManager.startNavigation()
        // Lets the delegate call back into startPoiOnRoute and leavePoiOnRoute on this instance.
        poiOnRouteDelegate.callback = this

        mapSkinManager.setVehicleSkin("car")

        // Each directions update carries the tunnel flag; repeats are filtered in setInTunnel.
        compositeDisposable += rxNavigationManager.directions
            .subscribe { setInTunnel(it.isInTunnel) }
        // The scout view mode toggles between screen state 3 and normal navigation.
        compositeDisposable += scoutComputeModel.observeScoutViewMode().subscribe(
            { onScoutComputeModeChanged(it) },
            { it.printStackTrace() }
        )

        // The camera is first centred and locked once the parent reports that the start position
        // is ready.
        compositeDisposable += getStartPositionIsReady(startPositionFlag).subscribe {
            initCamera()
        }

        // Only the route present at construction is checked, so a route that later becomes offroad
        // does not start breadcrumbs.
        mapDataModel.route?.takeIf { it.isOffroad }?.let {
            isOffroad = true
            breadcrumbsModel.get().start()
            offroadPositionManager.get().start()
        }

        // Losing the route entirely is forwarded as a route cancellation to the parent's signal.
        compositeDisposable += rxNavigationManager.routeChanges.subscribe {
            if (it == RxNavigationManager.RouteChange.NoRoute)
                routeCanceledSignal.onNext(RxUtils.Notification)
        }

        // The channel send is a suspend call, so it needs a coroutine even though a conflated
        // channel never suspends.
        compositeDisposable += actionResultManager.getResultObservableFor<RxUtils.Notification>(8130).subscribe {
            viewModelScope.launch {
                startTrackPlannerSignal.send(Unit)
            }
        }

        // Only the arrival of a Gpx result matters here; the cleanup use case is invoked without
        // reading the track.
        compositeDisposable += actionResultManager.getResultObservableFor<Gpx>(8110).subscribe({
            viewModelScope.launch {
                stopNavigationCleanUp()
            }
        }, Throwable::printStackTrace)

        // startWith makes the current setting be pushed once at subscription, not only on later
        // changes.
        compositeDisposable += settingsManager.createObservableSettingsChangeListener(SettingsManager.PrefKey.NAVI_COMPACT_UI)
            .startWith(SettingsManager.PrefKey.NAVI_COMPACT_UI)
            .subscribe {
                naviCompactUiSettingObservable.onNext(settingsManager.isNaviCompactUI)
            }

        // A false value starts a single 10-second check, and a true value cancels a pending one.
        compositeDisposable += tbtManager.getTbtConnectionSubject()
            .subscribe  {
                if (!it) {
                    // close to the destination without a TBT connection, recompute the route for walking
                    tbtAutoPedestrianDisposable = Observable.timer(10, TimeUnit.SECONDS)
                        .filter {
                            // The timer fires once, so the distance is checked only at that
                            // moment. For example, a distanceToEnd of 800 recomputes the route,
                            // while 1500 or no route progress does nothing, and there is no retry.
                            currentRouteModel.currentRouteProgress.let {route ->
                                if (route != null) {
                                    route.distanceToEnd < 1000
                                } else {
                                    false
                                }
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // observeOn moves the recompute to the main thread, because
                            // Observable.timer emits on a computation thread.
                            quickMenuViewModel.recomputeRouteForMode(1, null)
                        }
                } else {
                    tbtAutoPedestrianDisposable?.dispose()
                }

        }

        // combineLatest emits only after both sources have emitted, and then on every change of
        // either.
        compositeDisposable += Observable.combineLatest(tbtManager.getTbtConnectionSubject(),
            naviCompactUiSettingObservable,
            BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> { a, b -> a to b })
            .subscribe({
                val (isTbtConnected, isNaviCompactEnabled) = it
                invalidateBindingSignal.onNext(RxUtils.Notification)

                // In compact mode each map click shows the full UI and restarts a 15-second timer.
                // For example, clicks at 0 s and 10 s return to compact at 25 s.
                if (isTbtConnected && isNaviCompactEnabled) {
                    compactUI = true
                    // Drops the previous click subscription so repeated emissions do not stack
                    // handlers.
                    mapGestureDisposable?.dispose()
                    mapGestureDisposable = mapGesture.clicks()
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            compactUI = false
                            // Only the latest click's timer may switch compact mode back on.
                            compactUiDisposable?.dispose()
                            compactUiDisposable = Completable.complete()
                                .delay(15L, TimeUnit.SECONDS,
                                    AndroidSchedulers.mainThread())
                                .subscribe {
                                    compactUiDisposable = null
                                    compactUI = true
                                }
                        },
                            { it.printStackTrace() })
                } else {
                    // Any other combination tears down both the timer and the click subscription,
                    // then forces the full UI.
                    compactUiDisposable?.dispose()
                    compactUiDisposable = null
                    mapGestureDisposable?.dispose()
                    mapGestureDisposable = null
                    compactUI = false
                }
            }, { it.printStackTrace() })
    }

    // Applies the overridden centre getters to both camera modes and locks the camera with auto
    // zoom. It runs from the compactUI setter and when the start position is ready.
    private fun initCamera() {
        cameraManager.setLockedMapCenter(horizontalMapCenter, verticalLockedMapCenter, true)
        cameraManager.setUnlockedMapCenter(horizontalMapCenter, verticalUnlockedMapCenter, true)
        cameraManager.setCameraLockState(CameraManager.CameraLockState.CAR_WITH_AUTO_ZOOM)
    }

    private fun onScoutComputeModeChanged(showScoutCompute: Boolean) {
        if (showScoutCompute) switchToScoutComputeScreen() else switchNavigationFromScoutComputeScreen()
    }

    // Ignores repeated values; only an entry into or exit from a tunnel launches a camera change.
    private fun setInTunnel(isInTunnel: Boolean) {
        if (this.isInTunnel == isInTunnel)
            return

        this.isInTunnel = isInTunnel

        themeChangeJob = viewModelScope.launch {
            themeChangeJob?.takeIf { it.isActive }?.run {
                cancelAndJoin()
            }

            // With a tilt of 45, entering stores 45 and flattens the camera to 0, and leaving
            // restores 45 and clears the saved value.
            if (isInTunnel) {
                tempTilt = cameraManager.tiltValue
                cameraManager.setTiltValue(0f, false)
            } else {
                tempTilt?.let { cameraManager.setTiltValue(it, false) }
                tempTilt = null
            }
        }
    }

    // Acts only when in state 3. It restores the camera stored on entry and returns to state 0.
    private fun switchNavigationFromScoutComputeScreen() {
        if (navigateState == 3) {
            restoreLastCameraState()
            navigateState = 0
        }
    }

    // Acts only when in state 2, with the same restore and return to state 0.
    private fun switchToNavigationFromPorResumeScreen() {
        if (navigateState == 2) {
            restoreLastCameraState()
            navigateState = 0
        }
    }

    // navigateState becomes 2 only after the camera state has been stored successfully, and the
    // camera is unlocked at the same moment. The guard keeps a second call from overwriting the
    // stored state.
    private fun switchToPorResumeScreen() {
        if (navigateState != 2) {
            compositeDisposable += storeLastCameraState().subscribe({
                cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
                navigateState = 2
            }, { it.printStackTrace() })
        }
    }

    // Same flow as state 2, but the camera lock state is left as it is.
    private fun switchToScoutComputeScreen() {
        if (navigateState != 3) {
            compositeDisposable += storeLastCameraState().subscribe({
                navigateState = 3
            }, { it.printStackTrace() })
        }
    }

    // The full-height POI sheet is used only in landscape and in state 1 or 4; in portrait it is
    // always false.
    private fun updatePoiDetailPeekHeight() {
        poiDetailViewModel.bottomSheetFullHeight = (navigateState == 1 || navigateState == 4) && resourcesManager.isLandscape()
    }

    override val cameraLockMovementMode: Int
        get() = 2

    // Landscape without compact UI shifts the map centre to landscapeNaviMapCenterX; otherwise the
    // centre is 0.5.
    override val horizontalMapCenter: Float
        get() = if (resourcesManager.isLandscape() && !compactUI)
            resourcesManager.landscapeNaviMapCenterX
        else 0.5f

    // These values are passed as they are to cameraManager in initCamera.
    override val verticalLockedMapCenter: Float
        get() = if (resourcesManager.isLandscape()) 0.31f else 0.25f

    override val verticalUnlockedMapCenter: Float
        get() = 0.5f

    // Returns from the POI-on-route state and recomputes the sheet height.
    override fun leavePoiOnRoute() {
        switchToNavigationFromPorResumeScreen()
        updatePoiDetailPeekHeight()
    }

    // Restoring the saved tilt keeps a screen closed inside a tunnel from leaving the camera flat.
    // The timers held in fields are disposed here because they are not in compositeDisposable.
    override fun onCleared() {
        if (isOffroad) {
            breadcrumbsModel.get().stop()
            offroadPositionManager.get().stop()
        }

        isInTunnel = false
        tempTilt?.let { cameraManager.setTiltValue(it, false) }
        tempTilt = null

        poiOnRouteDelegate.onCleared()
        tbtAutoPedestrianDisposable?.dispose()
        compactUiDisposable?.dispose()
        mapGestureDisposable?.dispose()
        super.onCleared()
    }

    // The delegate observes the owner's lifecycle from create until onDestroy removes it.
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycle.addObserver(poiOnRouteDelegate)
        updatePoiDetailPeekHeight()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        owner.lifecycle.removeObserver(poiOnRouteDelegate)
    }

    // While states 2 or 3 hold the camera, movement-mode changes skip the parent's handling.
    override fun onMovementModeChanged(@Camera.MovementMode movementMode: Int) {
        if (navigateState != 2 &&
            navigateState != 3
        ) {
            super.onMovementModeChanged(movementMode)
        }
    }

    // Pairs with the registration in onResume, so countdown events arrive only while the screen is
    // resumed.
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        autoCloseCountDownTimer.unregisterListener(listenerAdapter)
    }

    override fun onPoiDetailHidden() {
        super.onPoiDetailHidden()
        poiOnRouteDelegate.setPoiOnRouteData(PoiData.EMPTY)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Added to uiDisposable on each resume, and it immediately applies the current permission
        // to the map warnings.
        uiDisposable += featuresManager.observeSpeedLimitAllowed()
            .subscribe {
                // Speed limit warnings are shown only while speed limits are allowed.
                mapDataModel.setWarningsTypeVisibility(MapView.WarningsType.SpeedLimit, it)
            }

        autoCloseCountDownTimer.registerListener(listenerAdapter)
    }

    // A pinch first switches to the resume screen, then the parent handles the scale.
    override fun onScale(): Boolean {
        switchToResumeScreen()
        return super.onScale()
    }

    // Makes sure the map shows the current route as its primary route. It adds the route when the
    // map has none, and replaces the primary route when a route model lacks one. Other route
    // kinds, or a missing current route, leave the map unchanged.
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // add up to date route to the MapDataModel (type 0 is the primary route)
        when {
            mapDataModel.route == null -> {
                currentRouteModel.currentRoute?.let {
                    mapDataModel.addRoute(
                        MapRoute.from(it).setType(0).build(), null
                    )
                }
            }
            mapDataModel.route is MapDataModel.RouteModel -> {
                mapDataModel.routeModel?.let {
                    if (!it.hasPrimaryRoute()) {
                        currentRouteModel.currentRoute?.let { route ->
                            mapDataModel.routeModel?.replacePrimaryRoute(MapRoute.from(route).setType(0).build(), null)
                        }
                    }
                }
            }
        }
    }

    // Does nothing when already in state 0; otherwise it also clears the POI-on-route data.
    override fun switchToNavigation() {
        if (navigateState != 0) {
            super.switchToNavigation()
            poiOnRouteDelegate.setPoiOnRouteData(PoiData.EMPTY)
            updatePoiDetailPeekHeight()
        }
    }

    // Enters the resume screen only from state 0, so the POI-on-route and scout states are not
    // replaced.
    override fun switchToResumeScreen() {
        if (navigateState == 0) {
            super.switchToResumeScreen()
            updatePoiDetailPeekHeight()
        }
    }

    override fun switchToRouteOverview() {
        super.switchToRouteOverview()
        updatePoiDetailPeekHeight()
    }

    override fun onTwoFingersClick() {
        switchToResumeScreen()
    }

    // Supplies the @Assisted constructor arguments; Dagger generates the implementation.
    @AssistedFactory
    interface Factory {
        fun create(
            poiDetailViewModel: BrilabexPoiDetailViewModel,
            routeInfoBsViewModel: BrilabexBottomSheetViewModel,
            quickMenuViewModel: QuickMenuViewModel,
            requestor: Requestor,
            startPositionFlag: Boolean,
            poiOnRouteDelegate: PoiOnRouteDelegate,
            gpxImporter: GpxImporter
        ): DriveWithRouteFragmentViewModel
    }

    fun onRouteOverviewClick() {
        onRouteOverview()
    }

    // Resets the delegate's POI data to PoiData.EMPTY.
    fun onResumePorButtonClicked() {
        poiOnRouteDelegate.setPoiOnRouteData(PoiData.EMPTY)
    }

    // Called back by the delegate; it stores the camera state and enters state 2.
    override fun startPoiOnRoute() {
        switchToPorResumeScreen()
    }

    // Passes the current routePreviewPosition along with the POI.
    fun setPoiOnRouteData(poiData: PoiData) {
        poiOnRouteDelegate.setPoiOnRouteData(poiData, routePreviewPosition)
    }

    fun setPoiOnRouteViewData(viewData: PoiOnRouteViewData) {
        poiOnRouteDelegate.setViewData(viewData)
    }

    // Toggles the route preview. Returning true marks the long click as consumed.
    fun onCurrentSpeedLongClicked(): Boolean {
        isRoutePreviewShown = !isRoutePreviewShown
        return true
    }
}
