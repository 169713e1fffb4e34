/*
 * Drives the map-browsing screen: it turns results from other screens, modal requests, map taps
 * and position changes into signals the screen observes. Subscriptions made in init are stored in
 * disposables and last until onCleared. Those made in onResume go into foregroundDisposables,
 * which onPause clears together with the displayed marker, so taps and driving reactions only act
 * between resume and pause. A map tap travels as click, then requestObjectsAtPoint, then
 * viewObjectHolderTransformer, then viewObjectModel.setViewObject, then observeViewObject, then
 * onViewObjectChanged, which builds a PoiDataHolder and puts its marker on the map. The
 * canAutostartFreeDrive flag is re-armed by successful navigation results and consumed by the
 * first driving signal.
 */
package com.brilabex.navi.map.viewmodel

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brilabex.navi.R
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.gesture.clicks
import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gps.OpenGpsConnectionHelper
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.drawer.DrawerModel
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.managers.modal.ModalManager
import com.brilabex.navi.managers.modal.ModalType
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PlacesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.theme.MapSkinManager
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.managers.transport.toRoutingOptions
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.navigation.tbt.TbtDataNavigation
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.PoiDataHolder
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.ViewObjectHolder
import com.brilabex.navi.poidetail.createPoiDataHolder
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.routescreen.result.RouteResult
import com.brilabex.navi.routetrack.RouteTrackRepository
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CurrentPositionPoiDataMapper
import com.brilabex.navi.utils.extensions.isDriving
import com.brilabex.navi.utils.fragments.FragmentRequestCode
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.gpx.Gpx
import com.brilabex.navi.utils.gpx.GpxImporter
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Built through Factory with the two assisted values, and Dagger supplies the rest. Fourteen
 * arguments go on to BaseMapFragmentViewModel. gpxImporter and settingsManager are plain
 * parameters here, so the member functions that use them reach them through the base class.
 */
class BrowseMapFragmentViewModel @AssistedInject constructor(
    @Assisted val poiDetailViewModel: BrilabexPoiDetailViewModel,
    val mapGesture: MapGesture,
    private val mapRequestor: MapRequestor,
    private val mapDataModel: MapDataModel,
    private val viewObjectHolderTransformer: ViewObjectHolderTransformer,
    private val poiResultManager: PoiResultManager,
    private val rxNavigationManager: RxNavigationManager,
    private val mapSkinManager: MapSkinManager,
    private val drawerModel: DrawerModel,
    private val viewObjectModel: ViewObjectModel,
    private val cameraManager: CameraManager,
    private val locationManager: LocationManager,
    private val permissionsManager: PermissionsManager,
    val modalManager: ModalManager,
    val openGpsConnectionHelper: OpenGpsConnectionHelper,
    private val currentPositionPoiDataMapper: CurrentPositionPoiDataMapper,
    private val recentsManager: RecentsManager,
    private val placesManager: PlacesManager,
    private val basicPoiDataInfoTransformer: PoiDataInfoTransformer,
    private val favoritesManager: FavoritesManager,
    private val rxPositionManager: RxPositionManager,
    private val rxRouter: RxRouter,
    private val restoreRouteManager: RestoreRouteManager,
    rxReverseGeocoder: RxReverseGeocoder,
    tbtManager: TbtManager,
    featuresManager: FeaturesManager,
    private val actionResultManager: ActionResultManager,
    currentRouteModel: CurrentRouteModel,
    gson: Gson,
    settingsManager: SettingsManager,
    @Assisted gpxImporter: GpxImporter,
    private val routeTrackRepository: RouteTrackRepository,
    private val transportModeManager: TransportModeManager
) : BaseMapFragmentViewModel(
    tbtManager,
    mapDataModel,
    poiResultManager,
    rxPositionManager,
    rxNavigationManager,
    rxReverseGeocoder,
    rxRouter,
    currentRouteModel,
    restoreRouteManager,
    gson,
    settingsManager,
    actionResultManager,
    featuresManager,
    gpxImporter
) {

    // Callers pass the two @Assisted values for each instance. Dagger fills in every other
    // constructor argument.
    @AssistedFactory
    interface Factory {
        fun create(poiDetailViewModel: BrilabexPoiDetailViewModel, gpxImporter: GpxImporter): BrowseMapFragmentViewModel
    }

    // Set by onPoiDataResult and by cancelled selection results. Its value is the selection the
    // route planner opens with.
    private val startRouteScreenSignal = SignalingLiveData<RoutePlannerRequest.RouteSelection>()
    val startRouteScreen: SignalingLiveData<RoutePlannerRequest.RouteSelection> = startRouteScreenSignal

    // Set only when the user declines to enable GPS in showEnableGpsDialog. The component carries
    // an action that asks again.
    private val enableGpsSnackbarSignal = SignalingLiveData<Components.EnableGpsSnackBarComponent>()
    val enableGpsSnackbar: LiveData<Components.EnableGpsSnackBarComponent> = enableGpsSnackbarSignal

    val permissionDeniedNotificationSignal =
        SignalingLiveData<Components.PermissionDeniedSnackBarComponent>()
    val permissionDeniedNotification: LiveData<Components.PermissionDeniedSnackBarComponent> =
        permissionDeniedNotificationSignal

    // Carries the String data of successful search or navigation results, but only after
    // stopNavigation completes.
    private val routeBriefJsonSignal = SignalingLiveData<String>()
    val routeBriefJson: LiveData<String> = routeBriefJsonSignal

    // Fired when the modal manager emits ModalType.FrwModal.
    private val openFrwSignal = SignalingObservable<RxUtils.Notification>()
    val openFrw: Observable<RxUtils.Notification> = openFrwSignal

    // Fired by onBackPressed when the detail sheet is neither expanded nor collapsed, so the
    // screen handles back itself.
    private val backPressedSignal = ValuelessSignalingLiveData()
    val backPressed: LiveData<Void?> = backPressedSignal

    // Receives the Gpx delivered with GPX_IMPORT results.
    private val importGpxSignal = SignalingLiveData<Gpx>()
    val importGpx: LiveData<Gpx> = importGpxSignal

    private val showRestoreRouteSignal = SignalingObservable<RxUtils.Notification>()
    val showRestoreRoute: Observable<RxUtils.Notification> = showRestoreRouteSignal

    // A CONFLATED channel keeps only the latest unreceived value, so repeated requests made before
    // the collector reads them collapse into one. A request sent while no one collects waits for
    // the next collector, and receiveAsFlow hands each value to a single collector.
    private val startTrackPlannerSignal = Channel<Unit>(Channel.CONFLATED)
    val startTrackPlanner: Flow<Unit> = startTrackPlannerSignal.receiveAsFlow()

    // Fired on a RESULT_OK track planner selection, or after an offroad route of at least two
    // points is added.
    private val startDriveWithOffroadRouteSignal = SignalingObservable<RxUtils.Notification>()
    val startDriveWithOffroadRoute: Observable<RxUtils.Notification> =
        startDriveWithOffroadRouteSignal

    // Starts VISIBLE so the toolbar shows until the auto-hide setting and the driving state are
    // known.
    val toolbarVisibilitySignal = SignalingLiveData<Int>().apply { value = View.VISIBLE }
    val toolbarVisibility: SignalingLiveData<Int> = toolbarVisibilitySignal

    // Carries the recordedId from ModalType.RestoreRouteRecordingModal.
    private val showRestoreRouteTrackingSignal = SignalingObservable<Long>()
    val showRestoreRouteTracking: Observable<Long> = showRestoreRouteTrackingSignal

    // Holds subscriptions for the whole life of the view model and is disposed in onCleared. After
    // that, RxJava disposes anything added to it immediately.
    private val disposables = CompositeDisposable()
    // Filled in onResume and cleared, not disposed, in onPause, so the same container can be
    // reused on the next resume.
    private val foregroundDisposables = CompositeDisposable()

    // The holder whose marker is currently on the map. Only setDisplayedPoiDataHolder changes it,
    // which keeps the marker and this field in step.
    private var displayedPoiDataHolder: PoiDataHolder? = null

    // Holds the driving subscriptions used for auto-hiding the toolbar. It is cleared on pause,
    // when the setting is turned off, and in onCleared.
    var hideToolbarDisposables = CompositeDisposable()

    // Disposed and reset to null when auto-hide is turned off, and disposed in onCleared.
    var hideToolbarDelayDisposable: Disposable? = null

    // Every stream that acts on a chosen place or stored route emits only after stopNavigation
    // completes. The same request code can feed several streams, and the result code and data type
    // decide which stream acts. For example, a RESULT_OK NAVIGATION result with String data sets
    // routeBriefJson and also re-arms free drive below. With PoiDataInfo data it reaches
    // onPoiDataResult and re-arms free drive as well.
    init {
        // Successful selection results carrying a place open the route screen
        disposables += Observable.mergeArray(
            actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.BROWSE_MAP_SEARCH)
                .filter { result -> result.resultCode == Activity.RESULT_OK },
            actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.NAVIGATION)
                .filter { result -> result.resultCode == Activity.RESULT_OK },
            actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.BROWSE_MAP_NEARBY_PLACES)
                .filter { result -> result.resultCode == Activity.RESULT_OK }
        )
            .filter { result -> result.data is PoiDataInfo }
            .map { result -> result.data as PoiDataInfo }
            .flatMap { poiDataInfo ->
                rxNavigationManager.stopNavigation().andThen(Observable.just(poiDataInfo))
            }
            .subscribe(::onPoiDataResult)

        // Cancelled selection results carrying a place open the route screen with it as the second point
        disposables += Observable.mergeArray<FragmentResult<*>>(
            actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.NAVIGATION),
            actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.BROWSE_MAP_SEARCH),
            actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.BROWSE_MAP_NEARBY_PLACES)
        )
            .filter { result -> result.resultCode == Activity.RESULT_CANCELED }
            .filter { result -> result.data is PoiDataInfo }
            .map { result -> result.data as PoiDataInfo }
            .flatMap { poiDataInfo ->
                rxNavigationManager.stopNavigation().andThen(
                    Observable.just(
                        RoutePlannerRequest.RouteSelection(
                            null,
                            poiDataInfo.poiData,
                            poiDataInfo.isMyPosition,
                            emptyList(),
                            transportModeManager.observeTransportMode.value!!.toRoutingOptions()
                        )
                    )
                )
            }
            .subscribe {
                // The selection has no first point, the place in the second position, no
                // intermediate points, and routing options from the current transport mode. The !!
                // requires that mode to already hold a value.
                startRouteScreenSignal.value = it
            }

        // Selection results carrying a stored route
        disposables += Observable.mergeArray(
            actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.BROWSE_MAP_SEARCH)
                .filter { result -> result.resultCode == Activity.RESULT_OK && result.data is String },
            actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.NAVIGATION)
                .filter { result -> result.resultCode == Activity.RESULT_OK && result.data is String }
        )
            .map { result -> result.data as String }
            .flatMap { routeJson ->
                rxNavigationManager.stopNavigation().andThen(Observable.just(routeJson))
            }
            .subscribe { routeJson ->
                routeBriefJsonSignal.value = routeJson
            }

        // Only RESULT_OK results with non-null data reach the cast. The data must be a
        // StartRouteData, or the cast throws.
        disposables += actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.RESTORE_ROUTE)
            .filter { result -> result.resultCode == Activity.RESULT_OK && result.data != null }
            .map { result -> result.data as StartRouteData? }
            .subscribe {
                if (it != null) {
                    // Passes false, where onComputeResult passes result.isPreview, and uses the
                    // transport mode stored in the restore data.
                    startNavigationFragment(it.transportMode, false)
                }
            }

        // Every route-computation result for route selection is decided in onComputeResult.
        disposables += actionResultManager.getResultObservableFor<RouteResult>(FragmentRequestCode.COMPUTE_ROUTE_ROUTE_SELECTION)
            .subscribe(::onComputeResult)

        disposables += actionResultManager.getResultObservableFor<FragmentResult<*>>(FragmentRequestCode.NAVIGATION)
            .filter { result -> result.resultCode == Activity.RESULT_OK }
            .subscribe {
                // Re-arms automatic free drive, so the next driving signal can switch to vehicle
                // mode again in onDrivingChanged.
                resetAutoFreeDrive()
            }

        // Only five modal types act, and every other type is ignored. The permission and GPS
        // modals move to the next modal from their callbacks. The other three only signal the
        // screen and do not ask for the next modal here.
        disposables += modalManager.modal
            .subscribe { modalType ->
                when (modalType) {
                    is ModalType.RequestLocationPermissionModal -> requestLocationPermission()
                    is ModalType.EnableGpsModal -> showEnableGpsDialog()
                    is ModalType.RestoreRouteModal -> showRestoreRouteSignal.onNext(RxUtils.Notification)
                    is ModalType.FrwModal -> openFrwSignal.onNext(RxUtils.Notification)
                    is ModalType.RestoreRouteRecordingModal -> showRestoreRouteTrackingSignal.onNext(modalType.recordedId)
                    else -> {}
                }
            }

        // Reload favorites whenever recents, favorites or places change
        disposables += Observable.mergeArray(
            recentsManager.onRecentRemoved(),
            recentsManager.onRecentSaved(),
            favoritesManager.onRemoveFavoritePlace(),
            favoritesManager.onSaveFavoritePlace(),
            favoritesManager.onRemoveFavoriteRoute(),
            favoritesManager.onSaveFavoriteRoute(),
            placesManager.onRemovePlace(),
            placesManager.onSavePlace()
        ).subscribe({
            // Any of the eight change events reloads favorites. An error is printed and, as in
            // RxJava, ends the merged subscription.
            tbtManager.loadFavorites()
        }, { it.printStackTrace() })

        disposables += actionResultManager.getResultObservableFor<Gpx>(FragmentRequestCode.GPX_IMPORT)
            .subscribe({ result -> importGpxSignal.value = result }, Throwable::printStackTrace)

        disposables += actionResultManager.getResultObservableFor<TbtDataNavigation>(FragmentRequestCode.TBT_NAVIGATE_TO)
            .subscribe { onNavigateTo(it) }

        // Delete the stored route and stop navigation
        disposables += actionResultManager.getResultObservableFor<RxUtils.Notification>(FragmentRequestCode.TBT_CANCEL_ROUTE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Runs on the main thread. The stop subscription is not awaited, so routes are
                // cleared and the turn-by-turn manager is stopped while stopNavigation may still
                // be running.
                restoreRouteManager.deleteRoute()
                disposables += rxNavigationManager.stopNavigation().subscribe()
                mapDataModel.clearRoutes()
                tbtManager.stopNavigation()
            }

        disposables += actionResultManager.getResultObservableFor<Array<Any?>>(FragmentRequestCode.MULTIDAY_PLANNER)
            .subscribe {
                // The whole array from the multiday planner goes to onNavigateTo unchanged.
                onNavigateTo(it)
            }

        // The Int result is compared with Activity.RESULT_OK, which is -1.
        disposables += actionResultManager.getResultObservableFor<Int>(FragmentRequestCode.TRACK_PLANNER_SELECTION)
            .filter { result -> result == Activity.RESULT_OK }
            .subscribe { startDriveWithOffroadRouteSignal.onNext(RxUtils.Notification) }

        // A planned offroad route needs at least two points, otherwise the track planner opens again
        disposables += actionResultManager.getResultObservableFor<List<GeoCoordinates>>(FragmentRequestCode.TRACK_PLANNER_COORDINATES)
            .subscribe { geoCoordinates ->
                if (geoCoordinates.size >= 2) {
                    // For example, three coordinates add an offroad route and start the drive,
                    // while a single coordinate opens the track planner again.
                    mapDataModel.addOffroadRoute(geoCoordinates)
                    startDriveWithOffroadRouteSignal.onNext(RxUtils.Notification)
                } else {
                    // The track planner reopens only through the conflated channel, so repeated
                    // short lists collapse into one pending request.
                    startTrackPlanner()
                }
            }

        // PEDESTRIAN selects the "pedestrian" skin and pedestrian camera. Every other mode gets
        // the "car" skin and drive camera. Either camera change applies only with GPS on and fine
        // location granted.
        disposables += transportModeManager.observeTransportMode.subscribe { transportMode ->
            if (transportMode == TransportModeManager.Mode.PEDESTRIAN) {
                mapSkinManager.setVehicleSkin("pedestrian")
                setDefaultPedestrianCameraState()
            } else {
                mapSkinManager.setVehicleSkin("car")
                setDefaultDriveCameraState()
            }
        }
    }

    // A nonzero resultCode with a route sets that route for navigation, then opens navigation with
    // the route's own transport mode and preview flag. Any other case, such as resultCode 0 or a
    // null route, stops navigation and deletes the stored route once the stop completes.
    fun onComputeResult(result: RouteResult) {
        val route = result.route
        if (result.resultCode != 0 && route != null) {
            disposables += rxNavigationManager.setRouteForNavigation(route)
                .subscribe {
                    startNavigationFragment(route.routeRequest.routingOptions.transportMode, result.isPreview)
                }
        } else {
            disposables += rxNavigationManager.stopNavigation()
                .subscribe {
                    restoreRouteManager.deleteRoute()
                }
        }
    }

    // Only a switch to driving matters, and canAutostartFreeDrive makes it one-shot. The first
    // driving signal clears the flag, clears the selected view object and selects VEHICLE mode.
    // Later driving signals do nothing until a successful navigation result calls
    // resetAutoFreeDrive.
    private fun onDrivingChanged(isDriving: Boolean) {
        if (!isDriving) return

        if (canAutostartFreeDrive) {
            canAutostartFreeDrive = false

            viewObjectModel.clearViewObject()

            transportModeManager.setMode(TransportModeManager.Mode.VEHICLE)
        }
    }

    // The recent is saved fire-and-forget without keeping the subscription, which is why the leak
    // lint is suppressed. The route screen always opens with just the destination and the current
    // mode's routing options, and the !! requires that mode to be set.
    @SuppressLint("RxLeakedSubscription")
    fun onPoiDataResult(poiDataInfo: PoiDataInfo) {
        // home and work are not added to recents
        if (!poiDataInfo.isHome && !poiDataInfo.isWork) {
            recentsManager.saveRecent(Recent.createFromPoiDataInfo(poiDataInfo))
                .subscribe()
        }
        startRouteScreenSignal.value = RoutePlannerRequest.RouteSelection(
            destinationPoi = poiDataInfo.poiData,
            transportMode = transportModeManager.observeTransportMode.value!!.toRoutingOptions()
        )
    }

    // Always removes the previous marker first. An empty holder hides the detail sheet. An object
    // of type 1 during a GPX import is cast to MapMarker and handed to the importer instead of the
    // detail view. Any other object becomes a PoiDataHolder, mapped through
    // currentPositionPoiDataMapper, and its marker is shown.
    fun onViewObjectChanged(viewObjectHolder: ViewObjectHolder) {
        setDisplayedPoiDataHolder(null)

        if (viewObjectHolder.isEmpty()) {
            poiDetailViewModel.hideBottomSheet()
        } else if (viewObjectHolder.viewObject?.objectType == 1 && gpxImporter.isImporting) {
            val mapMarker = viewObjectHolder.viewObject as MapMarker

            gpxImporter.displayedTrackOverviewMarker = mapMarker
        } else {
            foregroundDisposables += viewObjectHolder.createPoiDataHolder(
                poiResultManager, basicPoiDataInfoTransformer
            ).flatMap(currentPositionPoiDataMapper).subscribe { poiDataHolder ->
                setDisplayedPoiDataHolder(poiDataHolder)

                viewObjectHolder.viewObject?.let {
                    // A second request loads full data for the same view object, and each result
                    // is applied through a new PoiDataUpdater built with this view model. Both
                    // subscriptions are foreground ones, so a pause cancels them.
                    foregroundDisposables += poiResultManager.loadPoiData(it)
                        .subscribe { poiData ->
                            PoiDataUpdater(this).invoke(poiData)
                        }
                }
            }
        }
    }

    // Grant and denial both just advance the modal queue, and the outcome is not used here.
    fun requestLocationPermission() {
        requestLocationPermission(object : PermissionsManager.PermissionCallback {
            override fun onPermissionGranted(permission: String) {
                modalManager.requireNextModal()
            }

            override fun onPermissionDenied(permission: String) {
                modalManager.requireNextModal()
            }
        })
    }

    // Leaves the camera untouched unless GPS is enabled and fine location is granted. When it
    // applies, it locks to CAR_WITH_AUTO_ZOOM and puts the locked center at 0.5f, 0.25f, unlike
    // the pedestrian state.
    private fun setDefaultDriveCameraState() {
        if (locationManager.isGpsEnabled && permissionsManager.hasPermissionGranted(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            cameraManager.apply {
                setCameraLockState(CameraManager.CameraLockState.CAR_WITH_AUTO_ZOOM)
                setLockedMapCenter(0.5f, 0.25f, true)
                setUnlockedMapCenter(0.5f, 0.5f, true)
            }
        }
    }

    // Also called after GPS is enabled from the modal, whatever the transport mode. It sets a zoom
    // level instead of a lock state and centers both locked and unlocked views at 0.5f, 0.5f.
    fun setDefaultPedestrianCameraState() {
        if (locationManager.isGpsEnabled && permissionsManager.hasPermissionGranted(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            cameraManager.apply {
                setZoomLevel(
                    CameraManager.ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITHOUT_ROUTE,
                    true
                )
                setLockedMapCenter(0.5f, 0.5f, true)
                setUnlockedMapCenter(0.5f, 0.5f, true)
            }
        }
    }

    // Null removes the current holder's marker. A non-null holder only adds its own marker and
    // does not remove the old one, so callers pass null first, as onViewObjectChanged does.
    private fun setDisplayedPoiDataHolder(poiDataHolder: PoiDataHolder?) {
        if (poiDataHolder == null) {
            displayedPoiDataHolder?.let {
                it.mapMarker?.let { mapMarker ->
                    mapDataModel.removeMapObject(mapMarker)
                }
            }
        } else {
            poiDataHolder.mapMarker?.let { mapDataModel.addMapObject(it) }
        }
        displayedPoiDataHolder = poiDataHolder
    }

    // Always returns true, so the caller treats back as consumed. An expanded or collapsed sheet
    // is hidden. In any other sheet state, backPressed fires for the screen.
    fun onBackPressed(): Boolean {
        poiDetailViewModel.apply {
            if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED || bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                hideBottomSheet()
            } else {
                backPressedSignal.call()
            }
        }
        return true
    }

    // The base class cleans up first. disposables is disposed rather than cleared, so any later
    // addition is disposed at once.
    override fun onCleared() {
        super.onCleared()
        hideToolbarDelayDisposable?.dispose()
        hideToolbarDisposables.clear()
        disposables.dispose()
    }

    // Both observers follow the owner's lifecycle. A detail-button click is handled exactly like a
    // selected place, and hiding the sheet clears the selected view object.
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        val poiDetailLiveData = poiDetailViewModel.poiDetailButtonClick
        poiDetailLiveData.observe(owner) {
            onPoiDataResult(it)
        }

        val hiddenLiveData = poiDetailViewModel.bottomSheetHidden
        hiddenLiveData.observe(owner) {
            viewObjectModel.clearViewObject()
        }
    }

    // The marker is removed before the subscriptions are cleared, so no tapped marker stays on the
    // map while paused.
    override fun onPause(owner: LifecycleOwner) {
        setDisplayedPoiDataHolder(null)
        foregroundDisposables.clear()
        hideToolbarDisposables.clear()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Subscribed again on every resume, because onPause clears it.
        foregroundDisposables += viewObjectModel.observeViewObject()
            .subscribe(::onViewObjectChanged)

        // Two-finger clicks are ignored. Each single click requests the objects at its screen x
        // and y, and the transformed holder is set on viewObjectModel, which feeds the
        // subscription above.
        foregroundDisposables += mapGesture.clicks()
            .filter { event -> !event.isTwoFingerClick }
            .flatMapSingle { event -> mapRequestor.requestObjectsAtPoint(event.event.x, event.event.y) }
            .compose(viewObjectHolderTransformer)
            .subscribe { viewObjectModel.setViewObject(it) }

        // Speed-limit warnings are hidden again on every resume.
        mapDataModel.setWarningsTypeVisibility(MapView.WarningsType.SpeedLimit, false)
        // Driving signals are ignored while a stored route exists, so free drive cannot start over
        // a route waiting to be restored.
        foregroundDisposables += rxPositionManager.isDriving()
            .filter { !restoreRouteManager.hasStoredRoute() }
            .subscribe { onDrivingChanged(it) }

        // startWith applies the current setting immediately, and each later change reads the
        // setting again. When on, the toolbar is GONE while driving and VISIBLE otherwise. When
        // off, the driving subscriptions and the delay are dropped and the toolbar is shown.
        foregroundDisposables += settingsManager.createObservableSettingsChangeListener(SettingsManager.PrefKey.AUTOMATICALLY_HIDE_TOOLBAR)
            .map { settingsManager.automaticallyHideToolbar }
            .startWith(settingsManager.automaticallyHideToolbar)
            .subscribe { shouldAutomaticallyHide ->
                if (shouldAutomaticallyHide) {
                    hideToolbarDisposables += rxPositionManager.isDriving()
                        .subscribe { isDriving ->
                            toolbarVisibilitySignal.value = if (isDriving) View.GONE else View.VISIBLE
                        }
                } else {
                    hideToolbarDisposables.clear()
                    hideToolbarDelayDisposable?.dispose()
                    hideToolbarDelayDisposable = null
                    toolbarVisibilitySignal.value = View.VISIBLE
                }
            }

        // The track planner request is handled only while resumed. A result sent while paused is not acted on
        // here.
        foregroundDisposables += actionResultManager.getResultObservableFor<RxUtils.Notification>(FragmentRequestCode.TRACK_PLANNER)
            .subscribe { startTrackPlanner() }
    }

    // Stops the recording under the given name. The subscription lives until onCleared.
    fun saveRouteTracking(id: Long, name: String) {
        disposables += routeTrackRepository.stopRecording(id, name)
            .subscribe()
    }

    // Asks only for ACCESS_FINE_LOCATION, the same permission the camera-state methods check.
    fun requestLocationPermission(permissionCallback: PermissionsManager.PermissionCallback) {
        permissionsManager.requestPermission(
            Manifest.permission.ACCESS_FINE_LOCATION,
            permissionCallback
        )
    }

    // send on a conflated channel does not suspend, so the coroutine ends right away.
    private fun startTrackPlanner() = viewModelScope.launch {
        startTrackPlannerSignal.send(Unit)
    }

    fun openDashboard() {
        drawerModel.openDrawer()
    }

    // Deletes the recorded track. The subscription lives until onCleared.
    fun cancelRouteTracking(recordedId: Long) {
        disposables += routeTrackRepository.deleteRouteTrack(recordedId).subscribe()
    }

    // Lets the next driving signal in onDrivingChanged switch to vehicle mode again.
    private fun resetAutoFreeDrive() {
        canAutostartFreeDrive = true
    }

    // ENABLED advances the modal queue and applies the pedestrian camera. DENIED shows a snackbar
    // whose action asks again with this same callback, so each further denial shows the snackbar
    // again without advancing the queue. Any other result is ignored.
    private fun showEnableGpsDialog() {
        locationManager.requestToEnableGps(false, object : LocationManager.EnableGpsCallback {
            override fun onResult(result: LocationManager.EnableGpsResult) {
                when (result) {
                    LocationManager.EnableGpsResult.ENABLED -> {
                        modalManager.requireNextModal()
                        setDefaultPedestrianCameraState()
                    }
                    LocationManager.EnableGpsResult.DENIED -> {
                        enableGpsSnackbarSignal.value = Components.EnableGpsSnackBarComponent(R.string.enable_gps_snack_bar_text) {
                            locationManager.requestToEnableGps(callback = this)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    companion object {
        const val MAP_INFO_INACCURATE_GPS_INDEX = 0
        const val MAP_INFO_CURRENT_STREET_INDEX = 1
    }

}
