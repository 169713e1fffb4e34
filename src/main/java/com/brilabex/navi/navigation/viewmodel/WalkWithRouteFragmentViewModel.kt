/*
 * Sets up the shared navigation view model for walking along a route. The constructor passes every
 * dependency on to NavigationFragmentViewModel, and this class adds pedestrian camera-centre
 * values and startup side effects. When it is created, it switches the transport mode and map skin
 * to pedestrian and hides speed-limit warnings. Once the start position is ready, it sets the
 * camera centres, lock state and zoom. Both subscriptions are held in compositeDisposable, and a
 * TBT connection that emits true triggers a route recompute.
 */
package com.brilabex.navi.navigation.viewmodel

import com.google.gson.Gson
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.gesture.MapGesture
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
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.navigation.Requestor
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel
import com.brilabex.navi.navigation.RouteEventsManager
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.utils.AddressFormatter
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.navi.utils.extensions.landscapeNaviMapCenterX
import com.brilabex.navi.utils.gpx.GpxImporter
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.search.RxReverseGeocoder

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class WalkWithRouteFragmentViewModel @AssistedInject constructor(
        @Assisted poiDetailViewModel: BrilabexPoiDetailViewModel,
        @Assisted routeInfoBsViewModel: BrilabexBottomSheetViewModel,
        @Assisted quickMenuViewModel: QuickMenuViewModel,
        licenseManager: LicenseManager,
        tbtManager: TbtManager,
        rxPositionManager: RxPositionManager,
        rxRouteExplorer: RxRouteExplorer,
        rxNavigationManager: RxNavigationManager,
        rxReverseGeocoder: RxReverseGeocoder,
        rxRouter: RxRouter,
        mapGesture: MapGesture,
        mapRequestor: MapRequestor,
        favoritesManager: FavoritesManager,
        poiResultManager: PoiResultManager,
        connectivityManager: ConnectivityManager,
        distanceFormatter: DistanceFormatter,
        durationFormatter: DateTimeFormatter,
        currentRouteModel: CurrentRouteModel,
        routeDemonstrateSimulatorModel: RouteDemonstrateSimulatorModel,
        cameraManager: CameraManager,
        mapSkinManager: MapSkinManager,
        viewObjectHolderTransformer: ViewObjectHolderTransformer,
        viewObjectModel: ViewObjectModel,
        drawerModel: DrawerModel,
        featuresManager: FeaturesManager,
        toastPublisher: ToastPublisher,
        resourcesManager: ResourcesManager,
        recentsManager: RecentsManager,
        settingsManager: SettingsManager,
        mapDataModel: MapDataModel,
        currentPositionModel: CurrentPositionModel,
        addressFormatter: AddressFormatter,
        gson: Gson,
        @Assisted requestor: Requestor,
        @Assisted hasStartPosition: Boolean,
        @Assisted gpxImporter: GpxImporter,
        actionResultManager: ActionResultManager,
        routeEventsManager: RouteEventsManager,
        poiDataInfoTransformer: PoiDataInfoTransformer,
        restoreRouteManager: RestoreRouteManager,
        countryNameFormatter: CountryNameFormatter,
        routeSharingManager: RouteSharingManager,
        transportModeManager: TransportModeManager,
        routePlannerBottomSheetContentViewModelFactory: NavigationFragmentViewModel.RoutePlannerBottomSheetContentViewModelFactory
) : NavigationFragmentViewModel(poiDetailViewModel, routeInfoBsViewModel, quickMenuViewModel, rxRouteExplorer, rxNavigationManager,
        rxRouter, mapGesture, mapRequestor, poiResultManager, favoritesManager, connectivityManager, distanceFormatter,
        durationFormatter, viewObjectHolderTransformer, currentRouteModel, routeDemonstrateSimulatorModel, cameraManager,
        viewObjectModel, drawerModel, toastPublisher, resourcesManager, recentsManager, settingsManager,
        mapDataModel, currentPositionModel, addressFormatter, gson, requestor, actionResultManager,
        poiDataInfoTransformer, restoreRouteManager, countryNameFormatter, licenseManager, rxReverseGeocoder,
        featuresManager, tbtManager, rxPositionManager, routeEventsManager, routeSharingManager, gpxImporter,
        transportModeManager, routePlannerBottomSheetContentViewModelFactory) {

    // This is a getter, not a stored value, so each read checks the current orientation. In
    // landscape the value comes from the landscapeNaviMapCenterX extension on resourcesManager,
    // and in portrait it is 0.5f. The camera setup in init reads it twice, when the start position
    // becomes ready.
    override val horizontalMapCenter: Float
        get() = if (resourcesManager.isLandscape) {
            resourcesManager.landscapeNaviMapCenterX
        } else {
            0.5f
        }

    // The locked and unlocked vertical centres are both 0.5f, so the vertical position is the same
    // whether or not the camera is locked.
    override val verticalLockedMapCenter = 0.5f

    override val verticalUnlockedMapCenter = 0.5f

    // This is a fixed override of the base class value, and this class does not read it.
    override val cameraLockMovementMode: Int = 1

    // Dagger generates this factory. Callers must pass the six assisted values, because they
    // cannot be injected from the graph.
    @AssistedFactory
    interface Factory {
        fun create(poiDetailViewModel: BrilabexPoiDetailViewModel,
                   routeInfoBsViewModel: BrilabexBottomSheetViewModel,
                   quickMenuViewModel: QuickMenuViewModel,
                   requestor: Requestor,
                   hasStartPosition: Boolean,
                   gpxImporter: GpxImporter): WalkWithRouteFragmentViewModel
    }

    // This runs after the superclass constructor and after the property initialisers above, so the
    // centre values are set before the subscription callback can read them.
    init {
        transportModeManager.setMode(TransportModeManager.Mode.PEDESTRIAN)
        // The skin is chosen with the literal name string, which matches the pedestrian transport
        // mode set just above.
        mapSkinManager.setVehicleSkin("pedestrian")

        // The camera is set up only after the stream from getStartPositionIsReady emits, and
        // hasStartPosition is passed to build that stream. Each emission repeats the whole camera
        // setup.
        compositeDisposable += getStartPositionIsReady(hasStartPosition).subscribe {

            // The centres are set before the lock state and zoom, so the rotating pedestrian lock
            // starts from the chosen map centre.
            cameraManager.setLockedMapCenter(horizontalMapCenter, verticalLockedMapCenter, true)
            cameraManager.setUnlockedMapCenter(horizontalMapCenter, verticalUnlockedMapCenter, true)
            cameraManager.setCameraLockState(CameraManager.CameraLockState.PEDESTRIAN_ROTATE_MAP)
            // This zoom constant is specific to pedestrian rotate-map mode with a route, so it
            // matches the lock state set on the line above.
            cameraManager.setZoomLevel(CameraManager.ZOOM_LEVEL_PEDESTRIAN_ROTATE_MAP_WITH_ROUTE, true)
        }

        // The subject emits the TBT connection state as a Boolean. Only true emissions act, and
        // each repeated true triggers another recompute.
        compositeDisposable += tbtManager.getTbtConnectionSubject().subscribe {
            if (it) {
                // This recomputes the route through the quick menu view model, with the fixed mode
                // argument shown and a null second argument.
                quickMenuViewModel.recomputeRouteForMode(2, null)
            }
        }

        // This hides only the SpeedLimit warning type, and it does so once at creation, whether or
        // not the start position is ready.
        mapDataModel.setWarningsTypeVisibility(MapView.WarningsType.SpeedLimit, false)
    }
}
