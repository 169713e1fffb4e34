/*
 * Runs the navigation screen of the map. It tracks a display state in navigateState, keeps the
 * route info bottom sheet's content view model in step with the active navigation route, and turns
 * user actions into route recomputations, favorite and sharing changes, or UI signals. Events from
 * the navigation manager, traffic, features and fragment results are subscribed in init only when
 * a route already exists, and they feed contentViewModel.data and the change streams that the
 * bottom sheet reads. Subscriptions in uiDisposable live from onResume to onPause, while
 * compositeDisposable and routeCompositeDisposable live until onCleared. The camera is saved with
 * storeLastCameraState when leaving the INACCURATE_GPS state and put back by
 * restoreLastCameraState when returning to it.
 */
package com.brilabex.navi.navigation.viewmodel

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.Bindable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gesture.clicks
import com.brilabex.navi.gesture.scales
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
import com.brilabex.navi.managers.transport.TransportModeManager
import com.brilabex.navi.managers.transport.toRoutingOptions
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.map.viewmodel.BaseMapFragmentViewModel
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.navigation.Requestor
import com.brilabex.navi.navigation.RouteDemonstrateSimulatorModel
import com.brilabex.navi.navigation.RouteEventsManager
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.navi.persistence.model.FavoriteRoute
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiDataHolder
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.ViewObjectHolder
import com.brilabex.navi.poidetail.ViewObjectHolderTransformer
import com.brilabex.navi.poidetail.createPoiDataHolder
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.quickmenu.viewmodel.QuickMenuViewModel
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.routescreen.data.RouteInfoData
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetContentModel
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerBottomSheetContentViewModel
import com.brilabex.navi.routescreen.viewmodel.RouteWithFavorite
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.utils.AddressFormatter
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.RoadInfo
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.navi.utils.computeAndSetRouteRequestForNavigation
import com.brilabex.navi.utils.extensions.addWaypoint
import com.brilabex.navi.utils.extensions.addWaypointToRouteAtDistance
import com.brilabex.navi.utils.extensions.getRoadInfo
import com.brilabex.navi.utils.extensions.getViaPointAhead
import com.brilabex.navi.utils.extensions.getWaypointIndex
import com.brilabex.navi.utils.extensions.isSpeedcam
import com.brilabex.navi.utils.extensions.removeWaypoint
import com.brilabex.navi.utils.extensions.routeChanged
import com.brilabex.navi.utils.extensions.toRouteRequestAhead
import com.brilabex.navi.utils.extensions.toWaypointPayload
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.navi.utils.gpx.GpxImporter
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.StringSignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.map.Camera
import com.brilabex.sdk.map.CameraState
import com.brilabex.sdk.map.MapCenter
import com.brilabex.sdk.map.MapCenterSettings
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.navigation.routeeventnotifications.IncidentInfo
import com.brilabex.sdk.navigation.traffic.TrafficInfo
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.Router
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.route.Waypoint
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.Pair
import kotlin.collections.getOrNull

/**
 * Subclasses supply the camera movement mode and map center fractions. They can also override the
 * switch methods, the gesture hooks and onPoiDetailHidden. The last constructor argument has a
 * default, so callers may pass their own factory to control how the bottom sheet content view
 * model is built.
 */
abstract class NavigationFragmentViewModel(
    protected val poiDetailViewModel: BrilabexPoiDetailViewModel,
    val routeInfoBsViewModel: BrilabexBottomSheetViewModel,
    protected val quickMenuViewModel: QuickMenuViewModel,
    private val rxRouteExplorer: RxRouteExplorer,
    private val rxNavigationManager: RxNavigationManager,
    private val rxRouter: RxRouter,
    private val mapGesture: MapGesture,
    private val mapRequestor: MapRequestor,
    protected val poiResultManager: PoiResultManager,
    private val favoritesManager: FavoritesManager,
    private val connectivityManager: ConnectivityManager,
    private val distanceFormatter: DistanceFormatter,
    private val durationFormatter: DateTimeFormatter,
    private val viewObjectHolderTransformer: ViewObjectHolderTransformer,
    protected val currentRouteModel: CurrentRouteModel,
    private val routeDemonstrateSimulatorModel: RouteDemonstrateSimulatorModel,
    protected val cameraManager: CameraManager,
    private val viewObjectModel: ViewObjectModel,
    private val drawerModel: DrawerModel,
    val toastPublisher: ToastPublisher,
    val resourcesManager: ResourcesManager,
    private val recentsManager: RecentsManager,
    settingsManager: SettingsManager,
    protected val mapDataModel: MapDataModel,
    private val currentPositionModel: CurrentPositionModel,
    val addressFormatter: AddressFormatter,
    protected val gson: Gson,
    private val requestor: Requestor,
    protected val actionResultManager: ActionResultManager,
    private val poiDataInfoTransformer: PoiDataInfoTransformer,
    private val restoreRouteManager: RestoreRouteManager,
    private val countryNameFormatter: CountryNameFormatter,
    private val licenseManager: LicenseManager,
    rxReverseGeocoder: RxReverseGeocoder,
    featuresManager: FeaturesManager,
    tbtManager: TbtManager,
    private val rxPositionManager: RxPositionManager,
    routeEventsManager: RouteEventsManager,
    val routeSharingManager: RouteSharingManager,
    gpxImporter: GpxImporter,
    private val transportModeManager: TransportModeManager,
    routePlannerBottomSheetContentViewModelFactory: RoutePlannerBottomSheetContentViewModelFactory = RoutePlannerBottomSheetContentViewModelFactory()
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
), RoutePlannerBottomSheetContentModel, Camera.ModeChangedListener {

    // Read on every binding pass from resourcesManager, so it reflects the orientation at that
    // moment and holds no state of its own.
    @get:Bindable
    val isLandscape: Boolean
        get() = resourcesManager.isLandscape

    // Never emits, so anything listening to the planner model's route selection gets nothing from
    // this screen.
    override val selectedRoute: Observable<Route> = Observable.never()

    // Each of these four streams emits the route whose favorite, traffic, incident or road info
    // entry in contentViewModel.data was just replaced, so listeners can redraw that section.
    override val favoriteChanged = SignalingObservable<Route>()
    override val trafficChanged = SignalingObservable<Route>()
    override val incidentsChanged = SignalingObservable<Route>()
    override val roadInfoChanged = SignalingObservable<Route>()

    // These streams carry clicks from the bottom sheet into this view model, and the handlers for
    // them are wired in init.
    override val saveRoute = SignalingObservable<RxUtils.Notification>()
    override val shareRoute = SignalingObservable<RxUtils.Notification>()
    override val optionsRoute = SignalingObservable<RxUtils.Notification>()
    override val previewRoute = SignalingObservable<RxUtils.Notification>()
    override val speedcamOnRoute = SignalingObservable<RxUtils.Notification>()
    override val delayOnRoute = SignalingObservable<RxUtils.Notification>()

    // Each private signal is written here and exposed only as a read-only LiveData or Observable,
    // so observers cannot emit into it.
    private val saveFavoriteRouteSignal = SignalingLiveData<Route>()
    val saveFavoriteRoute: LiveData<Route> = saveFavoriteRouteSignal

    private val openRouteOptionsSignal = SignalingLiveData<Route>()
    val openRouteOptions: LiveData<Route> = openRouteOptionsSignal

    private val openTrafficDetailSignal = SignalingLiveData<List<TrafficInfo>>()
    val openTrafficDetail: LiveData<List<TrafficInfo>> = openTrafficDetailSignal

    private val openIncidentDetailSignal = SignalingLiveData<List<IncidentInfo>>()
    val openIncidentDetail: LiveData<List<IncidentInfo>> = openIncidentDetailSignal

    // Emits no payload, so observers react only to the fact that it fired.
    private val exitSignal = ValuelessSignalingLiveData()
    val exitDialog: LiveData<Void> = exitSignal

    private val newDestinationSignal = SignalingObservable<PoiDataInfo>()
    val newDestinationResult: Observable<PoiDataInfo> = newDestinationSignal

    private val assignAsStartSignal = SignalingObservable<PoiDataInfo>()
    val assignAsStartResult: Observable<PoiDataInfo> = assignAsStartSignal

    private val routeFinishedSignal = SignalingObservable<RxUtils.Notification>()
    val routeFinished: Observable<RxUtils.Notification> = routeFinishedSignal

    // Protected so that subclasses can also report a cancel, for example after the result for
    // request 8101 arrives.
    protected val routeCanceledSignal = SignalingObservable<RxUtils.Notification>()
    val routeCanceled: Observable<RxUtils.Notification> = routeCanceledSignal

    private val routeFailedSignal = SignalingLiveData<Throwable>()
    val routeFailed : LiveData<Throwable> = routeFailedSignal

    val showFancyToastSignal = SignalingLiveData<Components.FancyToastComponent>()
    val showFancyToast: LiveData<Components.FancyToastComponent> = showFancyToastSignal

    private val routeBriefJsonSignal = StringSignalingLiveData()
    val routeBriefJson: LiveData<String> = routeBriefJsonSignal

    val shareRouteSignal = SignalingLiveData<RouteSharingManager.ShareData>()
    val shareRouteDialog : LiveData<RouteSharingManager.ShareData> = shareRouteSignal

    private val startRouteScreenSignal = SignalingLiveData<RoutePlannerRequest.RouteSelection>()
    // Unlike the other exposed signals, this one keeps its writable type.
    val startRouteScreen: SignalingLiveData<RoutePlannerRequest.RouteSelection> = startRouteScreenSignal

    // Assigned in init, so it is always set before any subscription in init reads
    // contentViewModel.data.
    lateinit var contentViewModel: RoutePlannerBottomSheetContentViewModel<RouteInfoData>

    protected val compositeDisposable = CompositeDisposable()
    // Holds only the lookups for the route being explored, and exploreRoute clears it, so results
    // for a replaced route are dropped.
    private val routeCompositeDisposable = CompositeDisposable()
    // Only one recomputation may be in flight; each new request disposes this one first, so an
    // older result never overwrites a newer one.
    private var recomputeDisposable: Disposable? = null

    // Starts at INACCURATE_GPS. Besides the companion constants it also takes the value 4, which
    // the switch and recompute methods use. Each write notifies the data binding.
    @get:Bindable
    var navigateState: Int = INACCURATE_GPS
        protected set(value) {
            field = value
            notifyPropertyChanged(BR.navigateState)
        }

    // Insets in pixels used for every setMapRectangle call, updated by onMapMarginChanged.
    private var leftMapMargin = 0
    private var topMapMargin = 0
    private var rightMapMargin = 0
    private var bottomMapMargin = 0

    // route preview data
    private var routePreviewRunning = false
    // Holds the simulator's latest valid position, and is null while the simulator is not in state
    // 2 or 3 or reports an invalid position.
    protected var routePreviewPosition: GeoCoordinates? = null

    @get:Bindable
    var isRoutePreviewShown: Boolean = false
        protected set(value) {
            field = value
            notifyPropertyChanged(BR.routePreviewShown)
        }

    protected val uiDisposable = CompositeDisposable()

    // The setter takes the old holder's marker off the map before adding the new one, so at most
    // one detail marker is shown; setting null only removes the old one.
    private var displayedPoiDataHolder: PoiDataHolder? = null
        set(value) {
            field?.mapMarker?.let { mapDataModel.removeMapObject(it) }
            value?.mapMarker?.let { mapDataModel.addMapObject(it) }
            field = value
        }

    init {
        // Smart labels are hidden for as long as this screen's view model exists.
        mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.SmartLabels, false)

        // Route demonstration simulator
        routeDemonstrateSimulatorModel.getRouteDemonstrateSimulator(requestor).let { rxRouteDemonstrateSimulator ->
            compositeDisposable += rxRouteDemonstrateSimulator.state
                .subscribe {
                    // State 4 makes the simulator start itself.
                    if (it == 4) {
                        rxRouteDemonstrateSimulator.start()
                    }

                    // State 3 marks a running preview, which onFinishReached uses to ignore
                    // reaching the end; any nonzero state keeps the preview shown.
                    routePreviewRunning = it == 3
                    isRoutePreviewShown = it != 0
                    if (it != 3 && it != 2) {
                        routePreviewPosition = null
                    }
                }

            compositeDisposable += rxRouteDemonstrateSimulator.simulatedPosition
                .subscribe { position ->
                    routePreviewPosition = if (position.isValid) position.coordinates else null
                }
        }

        // Built first with the current route, if any, so contentViewModel is initialized on every
        // path.
        contentViewModel = routePlannerBottomSheetContentViewModelFactory
            .createRoutePlannerBottomSheetContentViewModel(currentRouteModel.currentRoute?.let { RouteInfoData.Navi(it) }, this, connectivityManager,
                distanceFormatter, durationFormatter, poiResultManager, rxRouter, settingsManager, routeSharingManager, gson, featuresManager, countryNameFormatter)

        // Handle already calculated route
        currentRouteModel.currentRoute?.let {
            // When a route already exists, this builds the content view model again with that
            // route, and the subscriptions below are set up only in this branch.
            contentViewModel = routePlannerBottomSheetContentViewModelFactory
                .createRoutePlannerBottomSheetContentViewModel(RouteInfoData.Navi(it), this, connectivityManager,
                    distanceFormatter, durationFormatter, poiResultManager, rxRouter, settingsManager, routeSharingManager, gson, featuresManager, countryNameFormatter)

            // Listen for route changes on the navigation session and react accordingly
            compositeDisposable += rxNavigationManager.routeChanged()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(::onRouteChanged)

            // Only passing the waypoint of type End counts as arriving; passing intermediate
            // waypoints is ignored here.
            compositeDisposable += rxNavigationManager.waypointPassed
                .filter { it.waypoint?.type == Waypoint.Type.End }
                .subscribe { onFinishReached() }

            // Updates traffic only while a route is current, then emits that route so the sheet
            // redraws its traffic section.
            compositeDisposable += routeEventsManager.trafficChangeNotifications
                .subscribe { notification ->
                    currentRouteModel.currentRoute?.let { route ->
                        contentViewModel.data?.routeTraffic = notification
                        trafficChanged.onNext(route)
                    }
                }

            // When traffic is no longer allowed, any traffic shown for the current route is
            // cleared. Becoming allowed again changes nothing until the next traffic notification.
            compositeDisposable += featuresManager.observeTrafficAllowed()
                .subscribe { allowed ->
                    if (!allowed) {
                        currentRouteModel.currentRoute?.let { route ->
                            contentViewModel.data?.routeTraffic = null
                            trafficChanged.onNext(route)
                        }
                    }
                }

            // Load favorite state, incidents and road info of the current route
            exploreRoute(it)

            // Results from these three request codes pass only with data and a primary or
            // secondary action. Code 4 becomes a new destination and code 5 edits the waypoints;
            // other values are dropped.
            compositeDisposable += Observable.mergeArray<FragmentResult<PoiDataInfo>>(
                actionResultManager.getResultObservableFor(8007),
                actionResultManager.getResultObservableFor(8049),
                actionResultManager.getResultObservableFor(8052))
                .filter { it.data != null }
                .filter { it.resultCode == FragmentResultCode.RESULT_PRIMARY_ACTION || it.resultCode == FragmentResultCode.RESULT_SECONDARY_ACTION }
                .subscribe { result ->
                    when (result.resultCode) {
                        4 ->
                            newDestinationSignal.onNext(result.data!!)
                        5 ->
                            onWaypointChanged(result.data!!)
                    }
                }

            // Same three request codes as above, but only the assign-as-start result is forwarded,
            // unwrapped to its PoiDataInfo.
            compositeDisposable += Observable.mergeArray<FragmentResult<PoiDataInfo>>(
                actionResultManager.getResultObservableFor(8007),
                actionResultManager.getResultObservableFor(8049),
                actionResultManager.getResultObservableFor(8052))
                .filter { it.data != null }
                .filter { it.resultCode == FragmentResultCode.RESULT_ASSIGN_AS_START }
                .map { it.data!! }
                .subscribe { poiDataInfo ->
                    assignAsStartSignal.onNext(poiDataInfo)
                }

            // Each of these three handlers reads contentViewModel.data when the click arrives, so
            // a null data sends a null value to the observer.
            compositeDisposable += optionsRoute.subscribe {
                openRouteOptionsSignal.value = contentViewModel.data?.route
            }

            compositeDisposable += delayOnRoute.subscribe {
                openTrafficDetailSignal.value = contentViewModel.data?.delayDetail()
            }

            compositeDisposable += speedcamOnRoute.subscribe {
                openIncidentDetailSignal.value = contentViewModel.data?.speedcamsDetail()
            }

            // Acts as a toggle. If the route is already a favorite it is removed and the sheet is
            // notified on the main thread; otherwise the UI is asked to save it through
            // saveFavoriteRoute.
            compositeDisposable += saveRoute.subscribe {
                contentViewModel.data?.let { data ->
                    if (data.routeFavorite != null) {
                        compositeDisposable += favoritesManager.removeFavoriteRoute(data.routeFavorite!!)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                data.routeFavorite = null
                                favoriteChanged.onNext(data.route)
                            }
                    } else {
                        saveFavoriteRouteSignal.value = data.route
                    }
                }
            }

            // Acts as a toggle on the sharing state. Sharing starts only when the content has a
            // route, and both paths run inside viewModelScope.
            compositeDisposable += shareRoute.subscribe {
                if (routeSharingManager.isSharing()) {
                    viewModelScope.launch {
                        stopRouteSharing()
                    }
                } else {
                    viewModelScope.launch {
                        contentViewModel.data?.route?.let {
                            startRouteSharing()
                        }
                    }
                }
            }

            // A favorite saved elsewhere comes back here; the sheet's favorite is replaced and the
            // route is reported as changed even when data is null.
            compositeDisposable += actionResultManager.getResultObservableFor<RouteWithFavorite>(8047)
                .subscribe { routeWithFavorite ->
                    contentViewModel.data?.let { data ->
                        data.routeFavorite = routeWithFavorite.favoriteRoute
                    }
                    favoriteChanged.onNext(routeWithFavorite.route)
                }

            // New routing options are applied to a request built from the route ahead, then the
            // route is recomputed with them.
            compositeDisposable += actionResultManager.getResultObservableFor<RoutingOptions>(8003)
                .subscribe { routingOptions ->
                    contentViewModel.data?.route?.let { route ->
                        val request = route.toRouteRequestAhead().apply {
                            this.routingOptions = routingOptions
                        }

                        recomputeRouteRequest(request)
                    }
                }

            // Goes through the ActionResultManager class itself rather than the injected instance,
            // and delivers on the main thread.
            compositeDisposable += ActionResultManager.getResultObservableFor<RxUtils.Notification>(8101)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    routeCanceledSignal.onNext(RxUtils.Notification)
                }
        }
    }

    // Mirrors each countdown tick into autoCloseTick for binding; when the countdown ends it
    // clears the selected view object and goes back to navigation.
    val listenerAdapter = object : AutoCloseCountDownTimer.ListenerAdapter() {
        override fun onAutoClose(tick: Int) {
            autoCloseTick = tick
        }

        override fun onAutoCloseFinished() {
            viewObjectModel.clearViewObject()
            switchToNavigation()
        }
    }

    // A new listener is made on every read; each click subscribes to a replay of the last audio
    // instruction and holds it until onCleared.
    @get:Bindable
    val onInstructionClick: View.OnClickListener
        get() = View.OnClickListener {
            compositeDisposable += rxNavigationManager.replayLastAudioInstruction().subscribe()
        }

    // Resets every earlier per-route lookup, then loads three things for this route: its favorite
    // entry (matched by brief JSON), its incidents and its road info. Each result is written into
    // contentViewModel.data and announced on its change stream.
    private fun exploreRoute(route: Route) {
        routeCompositeDisposable.clear()
        // An empty match list gives null through getOrNull(0), which marks the route as not a
        // favorite.
        routeCompositeDisposable += favoritesManager.favoriteRouteByBriefJson(route.serializeToBriefJSON())
            .subscribe({ favoriteRoutes: List<FavoriteRoute> ->
                contentViewModel.data?.routeFavorite = favoriteRoutes.getOrNull(0)
                favoriteChanged.onNext(route)
            }, { it.printStackTrace() })

        exploreIncidents(route)

        // Road info is computed on the computation scheduler and written on the main thread.
        routeCompositeDisposable += route.getRoadInfo(rxPositionManager)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { roadInfo: RoadInfo ->
                contentViewModel.data?.roadInfo = roadInfo
                roadInfoChanged.onNext(route)
            }
    }

    // Speedcam permission is read once per call, so a change in the feature takes effect on the
    // next exploration. For example, with speedcams not allowed and incidents [speedcam, closure],
    // only [closure] is stored.
    private fun exploreIncidents(route: Route) {
        routeCompositeDisposable += CompositeDisposable().apply {
            val filterSpeedcams = !featuresManager.isSpeedcamsAllowed()
            this += rxRouteExplorer.exploreIncidentsOnRoute(route)
                .map { (incidentList, _) ->
                    if (filterSpeedcams) {
                        incidentList.filter { !it.isSpeedcam() }
                    } else {
                        incidentList
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ incidentsList ->
                    contentViewModel.data?.routeIncidents = incidentsList
                    incidentsChanged.onNext(route)
                }, { it.printStackTrace() })
        }
    }

    // Called on the main thread when navigation switches routes. It swaps the drawn primary route,
    // hides the route sheet, and replaces the sheet data before exploring, so the explore results
    // land on the new data object.
    fun onRouteChanged(route: Route) {
        mapDataModel.routeModel?.let {
            val mapRoute = MapRoute.from(route).build()
            it.replacePrimaryRoute(mapRoute, null)
        }
        routeInfoBsViewModel.hideBottomSheet()
        contentViewModel.data = RouteInfoData.Navi(route)

        exploreRoute(route)
    }

    // An empty holder clears the marker and hides the detail sheet. A map object during a GPX
    // import only becomes the track overview marker. Any other object has its POI data and holder
    // loaded in parallel, and both are applied together.
    fun onViewObjectChanged(viewObjectHolder: ViewObjectHolder) {
        if (viewObjectHolder.isEmpty()) {
            displayedPoiDataHolder = null
            poiDetailViewModel.hideBottomSheet()
        } else {
            if ((viewObjectHolder.viewObject?.objectType == ViewObject.ObjectType.Map)
                && gpxImporter.isImporting
            ) {
                gpxImporter.displayedTrackOverviewMarker = viewObjectHolder.viewObject as MapMarker
            } else {
                val disposable = Single.zip(
                    poiResultManager.loadPoiData(viewObjectHolder.viewObject!!),
                    viewObjectHolder.createPoiDataHolder(poiResultManager, poiDataInfoTransformer),
                    BiFunction<PoiData, PoiDataHolder, Pair<PoiData, PoiDataHolder>> { t1, t2 -> t1 to t2 })
                    .subscribe { (poiData, poiDataHolder) ->
                        displayedPoiDataHolder = poiDataHolder
                        poiDetailViewModel.setPoiData(poiData)
                        routeInfoBsViewModel.hideBottomSheet()
                        // Only a hidden detail sheet is collapsed open; a sheet that is already
                        // expanded keeps its state.
                        if (poiDetailViewModel.bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
                            poiDetailViewModel.collapseBottomSheet()
                        }
                    }

                // Kept in uiDisposable, so a load still pending at onPause is dropped.
                uiDisposable.add(disposable)
            }
        }
    }

    @SuppressLint("RxLeakedSubscription")
    private fun onWaypointChanged(poiDataInfo: PoiDataInfo) {
        val currentRoute = currentRouteModel.currentRoute ?: return
        val pointIndex = poiDataInfo.poiData.coordinates.getWaypointIndex(currentRoute) ?: 0
        val isAdd = pointIndex > 0
        val newRoute = when {
            isAdd -> currentRoute.toRouteRequestAhead().removeWaypoint(poiDataInfo.poiData.coordinates)
            else -> {
                // Home and work places are not stored as recents when added.
                if (!poiDataInfo.isHome && !poiDataInfo.isWork) {
                    recentsManager.saveRecent(Recent.createFromPoiDataInfo(poiDataInfo)).subscribe()
                }

                // With a valid position the waypoint is inserted by its straight-line distance
                // from here, for example 1520.7 m becomes 1520. Without one it is just added to
                // the route ahead.
                with(currentPositionModel.lastKnownPosition) {
                    when {
                        isValid -> currentRoute.addWaypointToRouteAtDistance(
                            poiDataInfo.poiData.coordinates,
                            coordinates.distanceTo(poiDataInfo.poiData.coordinates).toInt(),
                            poiDataInfo.poiData.toWaypointPayload(),
                            gson
                        )
                        else -> currentRoute.toRouteRequestAhead()
                            .addWaypoint(poiDataInfo.poiData.coordinates, poiDataInfo.poiData.toWaypointPayload(), gson)
                    }
                }
            }
        }

        // The selection is cleared only after the new route has been computed successfully.
        recomputeRouteRequest(newRoute) {
            viewObjectModel.clearViewObject()
        }
    }

    private fun recomputeRouteRequest(routeRequest: RouteRequest, doneCallback: (() -> Unit)? = null) {
        // 4 is the route overview state
        navigateState = 4

        cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)

        // Any earlier recomputation is cancelled before this one starts.
        recomputeDisposable?.dispose()
        recomputeDisposable = computeAndSetRouteRequestForNavigation(rxRouter, rxNavigationManager, routeRequest)
            .subscribe({ route: Route ->
                if (navigateState == 4) {
                    cameraManager.setMapRectangle(route.boundingBox, leftMapMargin, topMapMargin, rightMapMargin, bottomMapMargin, true)
                }
                // The callback runs only on success; on failure only the error toast is shown.
                doneCallback?.invoke()
            }, { e -> onComputeError(e as RxRouter.RxComputeRouteException) })
    }

    // Maps the router's failure status to a toast. Map coverage failures ask for a map download,
    // unreachable or invalid targets report the stop as too far, and every other status shows a
    // generic message.
    private fun onComputeError(e: RxRouter.RxComputeRouteException) {
        when (e.error) {
            Router.RouteComputeStatus.SelectionOutsideOfMap,
            Router.RouteComputeStatus.MapNotAvailable ->
                R.string.download_new_map

            Router.RouteComputeStatus.InvalidSelection,
            Router.RouteComputeStatus.UnreachableTarget,
            Router.RouteComputeStatus.PathNotFound ->
                R.string.stop_far_away

            else -> R.string.cannot_create_route
        }.let { toastPublisher.showToast(Components.ToastComponent(it)) }
    }

    // While the simulator runs its preview, reaching the end is ignored. Otherwise, if a via point
    // is still ahead, the route is recomputed from here instead of ending; only when none is left
    // does navigation stop as finished and routeFinished fire.
    private fun onFinishReached() {
        if (routePreviewRunning) {
            return
        }

        compositeDisposable += rxNavigationManager.currentRouteWaypoints
            .subscribe({ waypoints ->
                currentRouteModel.currentRoute?.let { route ->
                    waypoints.getViaPointAhead()?.let {
                        recomputeDisposable?.dispose()
                        recomputeDisposable = computeAndSetRouteRequestForNavigation(rxRouter, rxNavigationManager,
                            route.toRouteRequestAhead())
                            .subscribe()
                        return@subscribe
                    }
                }

                stopNavigation(true)
                routeFinishedSignal.onNext(RxUtils.Notification)
            }, { it.printStackTrace() })
    }

    // Movement mode stored into every saved camera state, so that restoring it locks the camera as
    // each subclass requires.
    @Camera.MovementMode
    abstract val cameraLockMovementMode: Int

    // Remembers the user's rotation mode so the next storeLastCameraState uses it rather than the
    // camera's own.
    override fun onRotationModeChanged(@Camera.RotationMode mode: Int) {
        cameraRotationMode = mode
    }

    // A movement mode of 0 moves the screen out of INACCURATE_GPS through switchToResumeScreen.
    override fun onMovementModeChanged(@Camera.MovementMode mode: Int) {
        if (mode == 0) {
            switchToResumeScreen()
        }
    }

    // Does nothing if already in INACCURATE_GPS. Otherwise it sets that state and restores the
    // saved camera, so subclasses must call super.
    @CallSuper
    open fun switchToNavigation() {
        if (navigateState != INACCURATE_GPS) {
            navigateState = INACCURATE_GPS
            restoreLastCameraState()
        }
    }

    // Acts only from INACCURATE_GPS. The state changes at once, and the camera is unlocked once
    // its state is saved; if saving fails the state reverts to INACCURATE_GPS.
    open fun switchToResumeScreen() {
        if (navigateState == INACCURATE_GPS) {
            navigateState = CURRENT_STREET
            compositeDisposable += storeLastCameraState()
                .subscribe({
                    cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
                }, {
                    navigateState = INACCURATE_GPS
                })
        }
    }

    // Offroad routes are framed by the bounding box of their GPX tracks, others by the box of the
    // remaining route. The state becomes 4 only after the camera is saved, and without a box
    // nothing changes.
    protected open fun switchToRouteOverview() {
        if (mapDataModel.route?.isOffroad == true) {
            mapDataModel.routeOffroadModel?.tracks?.boundingBox()?.let { gpxBoundingBox ->
                compositeDisposable += storeLastCameraState()
                    .subscribe({
                        cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
                        navigateState = 4
                        cameraManager.setMapRectangle(gpxBoundingBox, leftMapMargin, topMapMargin, rightMapMargin, bottomMapMargin, true)
                    }, {
                        it.printStackTrace()
                    })
            }
        } else {
            currentRouteModel.currentRouteProgress?.toEndBoundingBox?.let { boundingBox ->
                compositeDisposable += storeLastCameraState()
                    .subscribe({
                        cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
                        navigateState = 4
                        cameraManager.setMapRectangle(boundingBox, leftMapMargin, topMapMargin, rightMapMargin, bottomMapMargin, true)
                    }, {
                        it.printStackTrace()
                    })
            }
        }
    }

    // Toggles between state 4 and the navigation state.
    fun onRouteOverview() {
        if (navigateState != 4) {
            switchToRouteOverview()
        } else {
            switchToNavigation()
        }
    }

    // Margins are stored for later fits. In state 4 the remaining route box is refitted right away
    // with the new margins.
    fun onMapMarginChanged(leftMapMargin: Int, topMapMargin: Int, rightMapMargin: Int, bottomMapMargin: Int) {
        this.leftMapMargin = leftMapMargin
        this.topMapMargin = topMapMargin
        this.rightMapMargin = rightMapMargin
        this.bottomMapMargin = bottomMapMargin

        if (navigateState == 4) {
            currentRouteModel.currentRouteProgress?.toEndBoundingBox?.let { boundingBox ->
                cameraManager.setMapRectangle(boundingBox, this.leftMapMargin, this.topMapMargin,
                    this.rightMapMargin, this.bottomMapMargin, true)
            }
        }
    }

    // With the simulator the returned Completable completes on its first simulated position;
    // without it, it completes at once.
    protected fun getStartPositionIsReady(useSimulator: Boolean): Completable =
        if (useSimulator)
            routeDemonstrateSimulatorModel.getRouteDemonstrateSimulator(requestor).simulatedPosition.firstElement().ignoreElement()
        else Completable.complete()

    // Map taps select objects only in CURRENT_STREET or state 4.
    private fun isMapClickEnabled() = navigateState == CURRENT_STREET || navigateState == 4

    // The saved restore route is deleted before stopping. The finished flag picks between
    // finishing and stopping the turn-by-turn manager, and drawn routes are always cleared.
    private fun stopNavigation(finished: Boolean = false) {
        restoreRouteManager.deleteRoute()
        compositeDisposable += rxNavigationManager.stopNavigation().subscribe()

        if (finished) tbtManager.finishNavigation()
        else tbtManager.stopNavigation()

        mapDataModel.clearRoutes()
    }

    // These no-op gesture hooks are called from onResume's subscriptions; subclasses override
    // them.
    protected open fun onTwoFingersClick() {}

    protected open fun onScale(): Boolean {
        return false
    }

    // Back closes the open detail sheet first, then the open route sheet, and otherwise returns to
    // navigation if map clicks are enabled. It returns true on every path, so back is always
    // consumed.
    fun onBackPressed(): Boolean {
        if (poiDetailViewModel.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED
            || poiDetailViewModel.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED
        ) {
            poiDetailViewModel.hideBottomSheet()
            return true
        }

        if (routeInfoBsViewModel.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED
            || routeInfoBsViewModel.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
            routeInfoBsViewModel.hideBottomSheet()
            return true
        }

        if (isMapClickEnabled()) {
            switchToNavigation()
        }

        return true
    }

    // Disposes everything held until the end of this view model, and cancels any pending
    // recomputation.
    @CallSuper
    override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
        routeCompositeDisposable.clear()
        recomputeDisposable?.dispose()
    }

    // Observers are bound to the owner's lifecycle, so they stop when it is destroyed.
    override fun onCreate(owner: LifecycleOwner) {
        poiDetailViewModel.bottomSheetHidden.observe(owner) {
            onPoiDetailHidden()
        }

        poiDetailViewModel.setAsStart.observe(owner) {
            assignAsStartSignal.onNext(it)
        }

        // While an offroad route is active, a detail button opens the route screen using the
        // current transport mode, which must be set. Otherwise the sheet closes and the point is
        // toggled as a waypoint.
        poiDetailViewModel.poiDetailButtonClick.observe(owner) {
            mapDataModel.route?.let { previousRoute ->
                if (previousRoute.isOffroad) {
                    startRouteScreenSignal.value = RoutePlannerRequest.RouteSelection(
                        it.poiData,
                        transportMode = transportModeManager.observeTransportMode.value!!.toRoutingOptions()
                    )
                    return@observe
                }
            }
            poiDetailViewModel.hideBottomSheet()
            onWaypointChanged(it)
        }

        // The route sheet is never left collapsed; collapsing it hides it.
        routeInfoBsViewModel.bottomSheetCollapsed.observe(owner) {
            routeInfoBsViewModel.hideBottomSheet()
        }

        // In landscape the route sheet uses full height.
        routeInfoBsViewModel.bottomSheetFullHeight = resourcesManager.isLandscape
    }

    // Clearing the selected view object leads, through onViewObjectChanged, to the marker being
    // removed. Overrides must call super.
    @CallSuper
    protected open fun onPoiDetailHidden() {
        viewObjectModel.clearViewObject()
    }

    fun onResumeButtonClicked() {
        switchToNavigation()
    }

    fun openDashboard() {
        drawerModel.openDrawer()
    }

    // Open, with an injectable constructor, so it can be replaced with a factory that builds
    // different content view models.
    open class RoutePlannerBottomSheetContentViewModelFactory @Inject constructor() {
        open fun createRoutePlannerBottomSheetContentViewModel(
            data: RouteInfoData?,
            routePlannerBottomSheetContentModel: RoutePlannerBottomSheetContentModel,
            connectivityManager: ConnectivityManager,
            distanceFormatter: DistanceFormatter,
            durationFormatter: DateTimeFormatter,
            poiResultManager: PoiResultManager,
            rxRouter: RxRouter,
            settingsManager: SettingsManager,
            routeSharingManager: RouteSharingManager,
            gson: Gson,
            featuresManager: FeaturesManager,
            countryNameFormatter: CountryNameFormatter
        ): RoutePlannerBottomSheetContentViewModel<RouteInfoData> =
                RoutePlannerBottomSheetContentViewModel(
                    data,
                    routePlannerBottomSheetContentModel,
                    connectivityManager,
                    distanceFormatter,
                    durationFormatter,
                    poiResultManager,
                    routeSharingManager,
                    gson,
                    featuresManager,
                    countryNameFormatter
                )
    }

    // Updated only by listenerAdapter, and each tick notifies the binding.
    @get:Bindable
    var autoCloseTick: Int = 0
        private set(value) {
            field = value
            notifyPropertyChanged(BR.autoCloseTick)
        }

    // Stops only the turn-by-turn manager; the navigation session and drawn routes are left as
    // they are.
    fun onRouteCanceled() {
        tbtManager.stopNavigation()
    }

    fun onQuickMenuClick() {
        routeInfoBsViewModel.hideBottomSheet()
        quickMenuViewModel.onOpenActionMenu()
    }

    fun onRouteInfoClick() {
        routeInfoBsViewModel.expandBottomSheet()
    }

    fun clearRoute() {
        mapDataModel.clearRoutes()
    }

    // The save happens in doOnSuccess, so nothing is stored until the Single is subscribed. The
    // copy keeps zoom, tilt, rotation and position, prefers the remembered rotation mode, and
    // forces the subclass's lock movement mode.
    fun storeLastCameraState(): Single<CameraState> =
        cameraManager.getCurrentCameraState().doOnSuccess {
            val builder = CameraState.Builder()
                .setZoomLevel(it.zoomLevel).setTilt(it.tilt)
                .setRotation(it.rotation).setPosition(it.position)
            val rotationMode = cameraRotationMode ?: it.rotationMode

            lastLockedCameraState = builder
                .setRotationMode(rotationMode).setMovementMode(cameraLockMovementMode)
                .setLocalRotation(it.localRotation)
                .setMapCenterSettings(it.mapCenterSettings).build()
        }

    // Does nothing until a state has been saved. It rebuilds the map center from the subclass
    // fractions, keeping the current animations, then applies it with animation.
    fun restoreLastCameraState() {
        lastLockedCameraState?.let { lastLockedCameraState ->
            val lockedMapCenter = MapCenter(horizontalMapCenter, verticalLockedMapCenter)
            val unlockedMapCenter = MapCenter(horizontalMapCenter, verticalUnlockedMapCenter)
            val mapCenter = cameraManager.mapCenter

            val mapCenterSettings = MapCenterSettings(lockedMapCenter, unlockedMapCenter,
                mapCenter.lockedAnimation, mapCenter.unlockedAnimation)

            cameraManager.setCameraMapState(CameraState.Builder(lastLockedCameraState).setMapCenterSettings(mapCenterSettings).build(), true)
        }
    }

    // Fractions given by subclasses for the horizontal center and for the vertical center when
    // locked and unlocked.
    abstract val horizontalMapCenter: Float
    abstract val verticalLockedMapCenter: Float
    abstract val verticalUnlockedMapCenter: Float

    // Drops UI subscriptions and the detail marker, and stops listening to camera modes. The
    // camera is saved only in INACCURATE_GPS, so onResume can restore it.
    override fun onPause(owner: LifecycleOwner) {
        uiDisposable.clear()
        displayedPoiDataHolder = null

        cameraManager.removeModeChangedListener(this)

        if (navigateState == INACCURATE_GPS) {
            compositeDisposable += storeLastCameraState()
                .subscribe()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        // View object changes are ignored while the state is ROUTE_PREVIEW.
        uiDisposable += viewObjectModel.observeViewObject()
            .filter { navigateState != ROUTE_PREVIEW }
            .subscribe {
                onViewObjectChanged(it)
            }

        // Map click listener
        uiDisposable += mapGesture.clicks().subscribe { (motionEvent, isTwoFingers) ->
            if (!isTwoFingers) {
                if (isMapClickEnabled()) {
                    // A one-finger tap queries map objects at the touch point and hands them to
                    // viewObjectModel. This request is held in compositeDisposable, not
                    // uiDisposable.
                    compositeDisposable += mapRequestor.requestObjectsAtPoint(motionEvent.x, motionEvent.y)
                        .toObservable()
                        .compose(viewObjectHolderTransformer)
                        .subscribe(viewObjectModel::setViewObject)
                }
            } else {
                onTwoFingersClick()
            }
        }

        uiDisposable += mapGesture.scales().subscribe {
            onScale()
        }

        // Registered here and removed in onPause, so mode callbacks arrive only while resumed.
        cameraManager.addModeChangedListener(this)

        // Puts back the camera saved in onPause when resuming in the navigation state.
        if (navigateState == INACCURATE_GPS) {
            restoreLastCameraState()
        }
    }

    // Set only by storeLastCameraState; it is null until the first save, which makes
    // restoreLastCameraState do nothing.
    protected var lastLockedCameraState: CameraState? = null

    @Camera.RotationMode
    protected var cameraRotationMode: Int? = null

    // Removes the next via point ahead of the route the navigation manager reports and recomputes.
    // After success it returns to navigation; with no via point ahead nothing happens.
    fun removeNextWaypoint() {
        compositeDisposable += rxNavigationManager.currentRoute
            .subscribe({ route ->
                route.getViaPointAhead()?.let { waypoint ->
                    recomputeRouteRequest(route.toRouteRequestAhead().removeWaypoint(waypoint)) {
                        switchToNavigation()
                    }
                }
            }, { it.printStackTrace() })
    }

    // States used by navigateState; the value 4 is used by the code but has no constant here.
    companion object {
        const val INACCURATE_GPS = 0
        const val CURRENT_STREET = 1
        const val ROUTE_PREVIEW = 2
    }
}
