/*
 * Drives the route planning screen: it turns a planning request (a selection of points, a saved
 * route JSON or a GPX track) into a RouteRequest, computes a primary route and alternatives, and
 * publishes map, camera, bottom sheet and navigation actions to the fragment through LiveData.
 * Every waypoint edit flows from RoutePlannerModel through recomputeRoute into updateRouteRequest.
 * That method resets the map and bottom sheet state and starts a new computation, whose results
 * land in onPrimaryComputeFinished, onAlternativeComputeFinished, onComputeFinished or
 * onComputeError. Route compute subscriptions live in computeDisposable and are cancelled on each
 * new request, while plan-wide streams stay in compositeDisposable until clear or onCleared. The
 * lifecycle callbacks attach map gestures, settings listening, camera fitting and the auto-start
 * countdown while the screen is visible.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.utils.extensions.isSpeedcam
import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.collection.SparseArrayCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.brilabex.navi.R
import com.brilabex.navi.favorites.dialog.viewmodel.getDefaultFavoriteTitleSubtitle
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.gesture.clicks
import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gesture.moves
import com.brilabex.navi.gesture.scales
import com.brilabex.navi.gps.OpenGpsConnectionHelper
import com.brilabex.navi.interaction.AutoCloseCountDownTimer
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.map.poidetailbutton.CustomPoiDetailButtonConfig
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.routescreen.RoutePlannerLabelHelper
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.routescreen.adapter.RoutePlannerAdapter
import com.brilabex.navi.routescreen.adapter.RoutePlannerBackgroundAdapter
import com.brilabex.navi.routescreen.adapter.RoutePlannerBottomSheetAdapter
import com.brilabex.navi.routescreen.data.RoutePlannerItem
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel
import com.brilabex.navi.routescreen.model.RoutePlannerModel
import com.brilabex.navi.routescreen.result.RouteResult
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.Optional
import com.brilabex.navi.utils.RouteErrorType
import com.brilabex.navi.utils.extensions.getBoundingBox
import com.brilabex.navi.utils.extensions.getRouteErrors
import com.brilabex.navi.utils.extensions.getRoadInfo
import com.brilabex.navi.utils.extensions.getRouteMarkers
import com.brilabex.navi.utils.extensions.toAlternativeTypes
import com.brilabex.navi.utils.extensions.toGpx
import com.brilabex.navi.utils.extensions.toRouteRequest
import com.brilabex.navi.utils.extensions.toWaypoints
import com.brilabex.navi.utils.extensions.computePrimaryRoute
import com.brilabex.navi.utils.extensions.toWaypointPayload
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.gpx.GPXMatcher
import com.brilabex.navi.utils.gpx.Gpx
import com.brilabex.navi.utils.gpx.limited
import com.brilabex.navi.utils.gpx.simplify
import com.brilabex.navi.utils.livedata.IntSignalingLiveData
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.livedata.toObservable
import com.brilabex.navi.utils.rx.RxUtils
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapRoute
import com.brilabex.sdk.map.`object`.MapSmartLabel
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.navigation.traffic.TrafficNotification
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.route.GuidedRouteProfile
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.RouteRequest
import com.brilabex.sdk.route.Router
import com.brilabex.sdk.route.RoutingOptions
import com.brilabex.sdk.route.Waypoint
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouteComputeResult
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * Also receives the fragment's lifecycle events, adapter item clicks, settings changes and back
 * presses; subclasses can replace init, convertToMapRoute, getDisplayedViewIndexObservable and
 * registerAutoStartListener.
 */
open class RoutePlannerFragmentViewModel(
        request: RoutePlannerRequest,
        private val bottomSheetViewModel: BrilabexBottomSheetViewModel,
        private val mapGesture: MapGesture,
        private val mapRequestor: MapRequestor,
        private val mapDataModel: MapDataModel,
        private val viewObjectModel: ViewObjectModel,
        private val routePlannerModel: RoutePlannerModel,
        private val currentPositionModel: CurrentPositionModel,
        protected val bottomSheetModel: RoutePlannerBottomSheetModel,
        private val resourcesManager: ResourcesManager,
        protected val cameraManager: CameraManager,
        private val settingsManager: SettingsManager,
        val poiResultManager: PoiResultManager,
        private val permissionsManager: PermissionsManager,
        private val locationManager: LocationManager,
        private val recentsManager: RecentsManager,
        val favoritesManager: FavoritesManager,
        private val gpsConnectionHelper: OpenGpsConnectionHelper,
        private val routePlannerLabelHelper: RoutePlannerLabelHelper,
        private val autoCloseCountDownTimer: AutoCloseCountDownTimer,
        val rxPositionManager: RxPositionManager,
        private val rxRouteExplorer: RxRouteExplorer,
        protected val rxRouter: RxRouter,
        protected val gson: Gson,
        private val actionResultManager: ActionResultManager,
        private val countryNameFormatter: CountryNameFormatter,
        val rxReverseGeocoder: RxReverseGeocoder,

        // New instances
        val adapter: RoutePlannerAdapter,
        val adapterBackground: RoutePlannerBackgroundAdapter,
        val adapterBottomSheet: RoutePlannerBottomSheetAdapter,

        private val featuresManager: FeaturesManager,
        private val logger: BrilabexLogger,
        private val gpxMatcher: GPXMatcher
) : ViewModel(), DefaultLifecycleObserver, RoutePlannerAdapter.ItemClickListener,
    SettingsManager.OnSettingsChangedListener, BackPressedListener {

    // Creates the ViewModel from the two per-screen values; every other dependency comes from the
    // injection graph through the @AssistedInject constructor.
    @AssistedFactory
    interface Factory {
        fun create(request: RoutePlannerRequest, bottomSheetViewModel: BrilabexBottomSheetViewModel): RoutePlannerFragmentViewModel
    }

    // The request behind the current plan. It is assigned by updateRouteRequest and by a finished
    // saved-route compute, and must be set before recomputeRoute, onRoutingOptionsChanged or
    // addOrUpdateWaypoint read it, or the lateinit access throws.
    private lateinit var routeRequest: RouteRequest

    // Hidden when a missing map is reported, so that case shows only the title on the error page.
    private val _errorSubtitleVisibility = MutableLiveData(View.VISIBLE)
    val errorSubtitleVisibility: LiveData<Int> get() = _errorSubtitleVisibility

    // Visible only while the plan has exactly two waypoints, which is when swapping start and
    // destination applies; unrecoverable errors hide it.
    private val _switchButtonVisibility = MutableLiveData(View.VISIBLE)
    val switchButtonVisibility: LiveData<Int> get() = _switchButtonVisibility

    // Becomes visible once an alternative route arrives, and is reset to invisible whenever a new
    // computation starts or the plan is cleared.
    private val _circleIndicatorVisibility = MutableLiveData(View.INVISIBLE)
    val circleIndicatorVisibility: LiveData<Int> get() = _circleIndicatorVisibility

    private val _toolbarButtonsVisibility = MutableLiveData(View.VISIBLE)
    val toolbarButtonsVisibility: LiveData<Int> get() = _toolbarButtonsVisibility

    // Follows setBottomSheetEnabled: false while a computation runs, true once it finishes or
    // fails; onResume reads it to decide whether to restart the auto-start countdown.
    private val _buttonsEnabled = MutableLiveData(false)
    val buttonsEnabled: LiveData<Boolean> get() = _buttonsEnabled

    // Error page texts; onComputeError and showUnrecoverableError overwrite them before switching
    // displayedViewIndex to 2.
    private val _errorTitleText = MutableLiveData(R.string.driving_restriction_area)
    val errorTitleText: LiveData<Int> get() = _errorTitleText

    private val _errorSubtitleText = MutableLiveData(R.string.sorry_something_went_wrong)
    val errorSubtitleText: LiveData<Int> get() = _errorSubtitleText

    // Page of the screen: 0 while computing or after a reset, 1 once a primary route is shown, 2
    // together with the error texts, and 3 when a selection without a destination starts.
    private val _displayedViewIndex = MutableLiveData(0)
    val displayedViewIndex: LiveData<Int> get() = _displayedViewIndex

    // Stays gone until initReady runs, so the toolbar appears only once a plan exists.
    private val _toolbarVisibility = MutableLiveData(View.GONE)
    val toolbarVisibility: LiveData<Int> get() = _toolbarVisibility

    // Countdown number shown to the user, always one higher than the timer's tick.
    private val _autoCloseTick = MutableLiveData(0)
    val autoCloseTick: LiveData<Int> get() = _autoCloseTick

    // Fires with a null value after each primary route is displayed.
    private val _contentLoaded = MutableLiveData<Void>()
    val contentLoaded: LiveData<Void> get() = _contentLoaded

    // Bottom sheet page to show after a route was picked by tapping the map.
    private val _selectPage = IntSignalingLiveData()
    val selectPage: LiveData<Int> get() = _selectPage

    private val _closeRouteScreen = ValuelessSignalingLiveData()
    val closeRouteScreen: LiveData<Void> get() = _closeRouteScreen

    private val _computingMessage = SignalingLiveData<Collection<RouteErrorType>>()
    val computingMessage: LiveData<Collection<RouteErrorType>> get() = _computingMessage

    // Carries the selected route and its cached traffic notification; the third argument is true
    // for preview and false for drive.
    private val _driveAction = SignalingLiveData<RouteResult>()
    val driveAction: LiveData<RouteResult> get() = _driveAction

    private val _saveFavoriteRoute = SignalingLiveData<Route>()
    val saveFavoriteRoute: LiveData<Route> get() = _saveFavoriteRoute

    private val _editOptions = SignalingLiveData<Route>()
    val editOptions: LiveData<Route> get() = _editOptions

    // Asks the fragment to open search for a new or edited stop.
    private val _addWaypoint = SignalingLiveData<SearchWaypoint>()
    val addWaypoint: LiveData<SearchWaypoint> get() = _addWaypoint

    // Forwarded from the model whenever a waypoint is added or updated.
    private val _routePlannerModelUpdateAction = SignalingLiveData<RoutePlannerModel.Action.AddOrUpdate>()
    val routePlannerModelUpdateAction: LiveData<RoutePlannerModel.Action.AddOrUpdate> get() = _routePlannerModelUpdateAction

    // Scroll deltas the fragment applies to the opposite list, so the planner list and the
    // background list stay aligned.
    private val _routePlannerRecyclerScroll = SignalingLiveData<Scroll>()
    val routePlannerRecyclerScroll: LiveData<Scroll> get() = _routePlannerRecyclerScroll

    private val _routePlannerBackgroundRecyclerScroll = SignalingLiveData<Scroll>()
    val routePlannerBackgroundRecyclerScroll: LiveData<Scroll> get() = _routePlannerBackgroundRecyclerScroll

    private val _showDialog = SignalingLiveData<Components.DialogComponent>()
    val showDialog: LiveData<Components.DialogComponent> get() = _showDialog

    private val _shareRoute = SignalingLiveData<Gpx>()
    val shareRoute: LiveData<Gpx> get() = _shareRoute

    // The value is whether the loaded GPX file has waypoints.
    private val _showGpxRepairDialog = SignalingLiveData<Boolean>()
    val showGpxRepairDialog: LiveData<Boolean> get() = _showGpxRepairDialog

    // A null position means a new stop is added rather than an existing one edited.
    val addStopOnClickListener = View.OnClickListener { addOrUpdateWaypoint(null) }

    // Does nothing until a primary route is on the map.
    val optionsOnClickListener =
        View.OnClickListener {
            getSelectedRoute()?.let {
                _editOptions.value = it
            }
        }

    // Shown only with exactly two waypoints, see recomputeRoute.
    val switchButtonOnClickListener =
        View.OnClickListener {
            adapter.swap()
        }

    val upIconOnClickListener =
        View.OnClickListener {
            onBackPressed()
        }

    // Keeps the selected route in the model in step with the visible bottom sheet page; the
    // model's selectedRoute stream, subscribed in initReady, then highlights it on the map.
    val routePlannerBottomSheetOnPageChangeCallback: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    bottomSheetModel.setSelectedRouteIndex(position)
                }
            }

    // Set while one list's scroll is being forwarded; an onScrolled raised by the mirrored list
    // during that forwarding finds it true and is dropped, so the two listeners do not bounce the
    // same scroll back and forth.
    private val scrollingNow = AtomicBoolean(false)

    // Mirrors scrolling of the planner list to the background list
    val routePlannerOnScrollChangeListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (scrollingNow.compareAndSet(false, true)) {
                        _routePlannerBackgroundRecyclerScroll.value = Scroll(dx, dy)
                        scrollingNow.set(false)
                    }
                }
            }

    // Mirrors scrolling of the background list to the planner list
    val routePlannerBackgroundOnScrollChangeListener: RecyclerView.OnScrollListener =
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (scrollingNow.compareAndSet(false, true)) {
                        _routePlannerRecyclerScroll.value = Scroll(dx, dy)
                        scrollingNow.set(false)
                    }
                }
            }

    // Gesture subscriptions, attached in onStart and cleared in onStop.
    private val mapGestureDisposable = CompositeDisposable()

    // Holds subscriptions that live for the current plan: model streams from initReady, route
    // exploration, favorites and position lookups. clear empties it for reuse, onCleared disposes
    // it for good.
    private val compositeDisposable = CompositeDisposable()

    // Latest traffic notification per route id, filled from the bottom sheet model and passed
    // along with drive and preview actions.
    private val trafficNotifications = SparseArrayCompat<TrafficNotification>()
    // Markers of the request's waypoints shown while routes compute; they are removed once a
    // primary route arrives or a new request starts.
    private val routePlanComputeMarkers = mutableListOf<MapMarker>()
    // Snapshot of the planner items the latest request was built from; recomputeRoute compares
    // against it to skip computing an unchanged list.
    private var lastComputedWaypoints = listOf<RoutePlannerItem>()
    private val lastComputedNormalWaypoints: List<RoutePlannerItem>
        get() = lastComputedWaypoints
    // Only the running route compute or GPX matching; cleared at each new request so results of an
    // old request cannot reach the handlers.
    private val computeDisposable = CompositeDisposable()
    // The auto-start listener currently registered with the countdown timer, if any.
    private var listenerAdapter: AutoCloseCountDownTimer.ListenerAdapter? = null

    // Whether the camera still follows the bounding box; a new request with several markers turns
    // it on, and any map move or scale turns it off so the user's own view is not overridden.
    private var boundingBoxEnabled = true

    private var boundingBoxDisposable: Disposable? = null

    // Last bounding box to fit and the latest layout measures; BehaviorSubject keeps the last
    // value, so the camera stream built in onResume gets it on subscribing.
    private val boundingBoxSubject: BehaviorSubject<GeoBoundingBox> = BehaviorSubject.create()
    private val viewDataSubject: BehaviorSubject<RoutePlannerViewData> = BehaviorSubject.create()

    // Pin size in pixels, read on first use; the camera padding reserves the full height at the
    // top and half of it at the sides and bottom so pins at the edge stay visible.
    private val pinMarkerHeight by lazy { resourcesManager.dpToPx(42) }
    private val pinMarkerWidthHalf by lazy { resourcesManager.dpToPx(42) / 2 }

    // The GPX file loaded for this screen; set only by initWithGpx and used by the repair actions.
    private var gpx: Gpx? = null

    /**
     * Returns true if this ViewModel displays GPX route.
     */
    private val isGpx
        get() = gpx != null

    // Enables smart labels and route labels for the planner; onCleared switches both off again.
    init {
        mapDataModel.run {
            setMapLayerCategoryVisibility(MapView.MapLayerCategory.SmartLabels, true)
            routeLabelsEnabled = true
        }
        // Adapter item clicks come back through onItemClick.
        adapter.listener = this
        init(request)
    }

    // Builds the three adapters from injected pieces; the connectivity manager, both formatters
    // and the route sharing manager are passed on only to the bottom sheet adapter.
    @AssistedInject
    constructor(
            @Assisted request: RoutePlannerRequest,
            @Assisted bottomSheetViewModel: BrilabexBottomSheetViewModel,
            mapGesture: MapGesture,
            mapRequestor: MapRequestor,
            mapDataModel: MapDataModel,
            viewObjectModel: ViewObjectModel,
            routePlannerModel: RoutePlannerModel,
            currentPositionModel: CurrentPositionModel,
            bottomSheetModel: RoutePlannerBottomSheetModel,
            resourcesManager: ResourcesManager,
            cameraManager: CameraManager,
            settingsManager: SettingsManager,
            poiResultManager: PoiResultManager,
            permissionsManager: PermissionsManager,
            locationManager: LocationManager,
            recentsManager: RecentsManager,
            favoritesManager: FavoritesManager,
            connectivityManager: ConnectivityManager,
            distanceFormatter: DistanceFormatter,
            durationFormatter: DateTimeFormatter,
            gpsConnectionHelper: OpenGpsConnectionHelper,
            routePlannerLabelHelper: RoutePlannerLabelHelper,
            autoCloseCountDownTimer: AutoCloseCountDownTimer,
            actionResultManager: ActionResultManager,
            rxPositionManager: RxPositionManager,
            rxRouteExplorer: RxRouteExplorer,
            rxRouter: RxRouter,
            routeSharingManager: RouteSharingManager,
            rxReverseGeocoder: RxReverseGeocoder,
            countryNameFormatter: CountryNameFormatter,
            gson: Gson,
            featuresManager: FeaturesManager,
            logger: BrilabexLogger,
            gpxMatcher: GPXMatcher): this(
            request = request,
            bottomSheetViewModel = bottomSheetViewModel,
            mapGesture = mapGesture,
            mapRequestor = mapRequestor,
            mapDataModel = mapDataModel,
            viewObjectModel = viewObjectModel,
            routePlannerModel = routePlannerModel,
            currentPositionModel = currentPositionModel,
            bottomSheetModel = bottomSheetModel,
            resourcesManager = resourcesManager,
            cameraManager = cameraManager,
            settingsManager = settingsManager,
            poiResultManager = poiResultManager,
            permissionsManager = permissionsManager,
            locationManager = locationManager,
            recentsManager = recentsManager,
            favoritesManager = favoritesManager,
            gpsConnectionHelper = gpsConnectionHelper,
            routePlannerLabelHelper = routePlannerLabelHelper,
            autoCloseCountDownTimer = autoCloseCountDownTimer,
            rxPositionManager = rxPositionManager,
            rxRouteExplorer = rxRouteExplorer,
            rxRouter = rxRouter,
            gson = gson,
            actionResultManager = actionResultManager,
            countryNameFormatter = countryNameFormatter,
            rxReverseGeocoder = rxReverseGeocoder,
            adapter = RoutePlannerAdapter(routePlannerModel, countryNameFormatter),
            adapterBackground = RoutePlannerBackgroundAdapter(routePlannerModel),
            adapterBottomSheet = RoutePlannerBottomSheetAdapter(
                bottomSheetViewModel, bottomSheetModel, connectivityManager, distanceFormatter, durationFormatter,
                poiResultManager, routeSharingManager, gson, featuresManager, countryNameFormatter
            ),
            featuresManager = featuresManager,
            logger = logger,
            gpxMatcher = gpxMatcher
    )

    // Picks the start-up path for the request type; called from the init block while the object is
    // still being constructed.
    protected open fun init(request: RoutePlannerRequest) {
        when (request) {
            is RoutePlannerRequest.RouteSelection -> initWithRouteSelection(request)
            is RoutePlannerRequest.SavedRoute -> initWithSavedRoute(request)
            is RoutePlannerRequest.GpxRoute -> initWithGpx(request.gpx, request.selectedTrack)
        }
    }

    // Builds the route request from the selection and hands it to initWithRouteRequest, first
    // resolving a start from the device position when the selection has none.
    protected fun initWithRouteSelection(routeSelectionRequest: RoutePlannerRequest.RouteSelection) {
        // The request is built lazily on subscription, so a start found later in the position
        // chain is already in routeSelectionRequest.startPoi when the callable reads it.
        val singleRouteRequest = Single.fromCallable {
            val routeRequest = RouteRequest()
            val options = RoutingOptions()
            options.transportMode = routeSelectionRequest.transportMode
            if (routeSelectionRequest.transportMode != 1) {
                options.setNAPStrategy(1)
            }
            settingsManager.routePlanningSettings.applySettingsTo(options)
            routeRequest.routingOptions = options

            // Each point carries its POI data serialized as a JSON payload next to its
            // coordinates.
            routeSelectionRequest.destinationPoi?.let { destinationPoi ->
                val payload = destinationPoi.toWaypointPayload()
                routeRequest.setDestination(destinationPoi.coordinates, payload.getJsonString(gson))
            }
            for (poiData in routeSelectionRequest.waypoints) {
                val payload = poiData.toWaypointPayload()
                routeRequest.addViaPoint(poiData.coordinates, payload.getJsonString(gson))
            }
            routeSelectionRequest.startPoi?.let { startPoi ->
                val payload = startPoi.toWaypointPayload()
                routeRequest.setStart(startPoi.coordinates, payload.getJsonString(gson))
            }
            routeRequest
        }

        // Without a start, the last known position becomes the start. If that position is invalid,
        // location permission and GPS are requested and the position is read once more; a second
        // invalid position fails with InvalidStartPosition. Any other error is shown the same way
        // as InvalidStartPosition.
        if (!routeSelectionRequest.hasStart()) {
            compositeDisposable += rxPositionManager.lastKnownPosition
                    .flatMap { position ->
                        if (position.isValid) {
                            // A valid fix is resolved into POI data that becomes the start.
                            poiResultManager.loadPoiData(position.coordinates)
                        } else {
                            // No usable position yet -> ask for location permission and GPS first
                            Single.create<PoiData> { emitter ->
                                checkLocation(
                                    object : LocationManager.EnableGpsCallback {
                                        override fun onResult(enableResult: LocationManager.EnableGpsResult) {
                                            if (enableResult == LocationManager.EnableGpsResult.ENABLED) {
                                                // setDisposable ties the second position lookup to
                                                // this Single, so disposing the outer chain also
                                                // stops the inner one.
                                                emitter.setDisposable(
                                                    rxPositionManager.lastKnownPosition
                                                        .flatMap { newPosition ->
                                                            if (newPosition.isValid) {
                                                                poiResultManager.loadPoiData(newPosition.coordinates)
                                                            } else {
                                                                // A second invalid fix ends the chain instead of
                                                                // asking for location again.
                                                                Single.error<PoiData>(InitRoutePlanError.InvalidStartPosition)
                                                            }
                                                        }
                                                        .subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
                                                )
                                            } else {
                                                // tryOnError drops an error that arrives after the
                                                // chain was disposed instead of passing it to
                                                // RxJava's global error handler.
                                                emitter.tryOnError(InitRoutePlanError.EnableGpsDenied)
                                            }
                                        }
                                    },
                                    object : LocationPermissionDeniedCallback {
                                        override fun onPermissionDenied() {
                                            emitter.tryOnError(InitRoutePlanError.LocationPermissionDenied)
                                        }
                                    })
                            }
                        }
                    }
                    .flatMap { startPoi ->
                        routeSelectionRequest.startPoi = startPoi
                        // Subscribing here runs the callable, which now finds the start POI in the
                        // selection.
                        singleRouteRequest
                    }
                    .subscribe(this::initWithRouteRequest,
                            { throwable ->
                                when (throwable) {
                                    is InitRoutePlanError.LocationPermissionDenied -> permissionDenied()
                                    is InitRoutePlanError.EnableGpsDenied -> locationDenied()
                                    is InitRoutePlanError.InvalidStartPosition -> invalidStartPosition()
                                    else -> invalidStartPosition()
                                }
                            })
        } else {
            // A start is already known, so the request is built directly.
            compositeDisposable += singleRouteRequest
                    .subscribe { request ->
                        initWithRouteRequest(request)
                        if (!routeSelectionRequest.hasDestination()) {
                            // Start at Picking destination step
                            _displayedViewIndex.value = 3
                        }
                    }
        }
    }

    // Loads one GPX track as a guided route: the selected track must exist and have at least two
    // points, and its points are passed through limited with MAX_NUMBER_OF_TRACK_POINTS.
    protected fun initWithGpx(gpx: Gpx, selectedTrack: Int) {
        this.gpx = gpx

        // Any routes already on the map are removed before the track is checked.
        mapDataModel.clearRoutes()

        // Null when the index is out of range, the track has no point list, or it has fewer than
        // two points; a one-point track, for example, yields null and ends in the error dialog.
        val route: List<GeoCoordinates>? = gpx.tracks.getOrNull(selectedTrack)?.trackPoints?.let {
            when {
                it.size < 2 -> null
                else -> it.limited(RoutePlannerFragmentViewModel.MAX_NUMBER_OF_TRACK_POINTS)
            }
        }

        val request: RouteRequest? = route?.let {
            // Start and destination are the track's first and last points; the full point list
            // goes in as the guided profile.
            RouteRequest(GuidedRouteProfile(route)).apply {
                setStart(route.first())
                setDestination(route.last())
            }
        }

        if (request != null) {
            // Gathers every coordinate the router will see, so a single invalid point is caught
            // before computing.
            val coordinates = mutableListOf<GeoCoordinates>()

            // Add all track points
            request.guidedRouteProfile?.let { guidedRouteProfile ->
                coordinates.addAll(guidedRouteProfile.polyline)
            }

            // Add start of the route
            request.start?.let {
                coordinates.add(it.navigablePosition)
            }

            // Add destination of the route
            request.destination?.let {
                coordinates.add(it.navigablePosition)
            }

            // Add all route waypoints
            request.viaPoints.forEach {
                coordinates.add(it.navigablePosition)
            }

            // The check and its follow-up run in viewModelScope, which is cancelled when the
            // ViewModel is cleared.
            viewModelScope.launch {
                val allCoordinatesValid = coordinates.all { it.isValid }
                if (allCoordinatesValid) {
                    initWithRouteRequest(request)
                } else {
                    // An invalid point skips computing and asks for repair instead.
                    _showGpxRepairDialog.value = gpx.waypoints.isNotEmpty()
                }
            }
        } else {
            // No usable track: a dialog whose only button closes the route screen.
            _showDialog.value = Components.DialogComponent(
                R.string.gpx_route_error_title,
                R.string.gpx_route_error_message,
                R.string.close,
                DialogInterface.OnClickListener { _, _ -> _closeRouteScreen.call() }
            )
        }
    }

    // Restores a route from its JSON by recomputing it, then rebuilds the request and planner
    // items from the computed route rather than from a request.
    protected fun initWithSavedRoute(savedRouteRequest: RoutePlannerRequest.SavedRoute) {
        computeDisposable += rxRouter.computeRouteFromJSONString(savedRouteRequest.routeJson)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    when (it) {
                        is RxRouteComputeResult.RouteComputePrimaryFinished -> {
                            // The request is derived from the route, because this path starts
                            // without one.
                            routeRequest = it.route.toRouteRequest()
                            val items = routeRequest.toWaypoints().map { waypoint ->
                                RoutePlannerItem(
                                    waypoint,
                                    isMyPosition(waypoint),
                                    gson
                                )
                            }
                            routePlannerModel.setItems(items)
                            // Set before initReady so that, when the model stream reports these
                            // same items, recomputeRoute sees an unchanged list and does not
                            // compute the route a second time.
                            lastComputedWaypoints = routePlannerModel.items
                            initReady()
                            // From here on the route is handled as in updateRouteRequest: shown on
                            // the map, markers cleared, exploration started.
                            onPrimaryComputeFinished(it.route)
                        }
                        is RxRouteComputeResult.RouteComputePrimaryFinishedWithWarnings -> {
                            // A result with warnings is treated the same as a clean finish.
                            routeRequest = it.route.toRouteRequest()
                            val items = routeRequest.toWaypoints().map { waypoint ->
                                RoutePlannerItem(
                                    waypoint,
                                    isMyPosition(waypoint),
                                    gson
                                )
                            }
                            routePlannerModel.setItems(items)
                            lastComputedWaypoints = routePlannerModel.items
                            initReady()
                            onPrimaryComputeFinished(it.route)
                        }
                        is RxRouteComputeResult.RouteComputeAlternativeFinished -> {
                            onAlternativeComputeFinished(it.route)
                        }
                        is RxRouteComputeResult.RouteComputeFinished -> {
                            onComputeFinished()
                        }
                        else -> {}
                    }
                },
                {
                    // Every error is expected to be an RxComputeRouteException; its status picks
                    // the error page texts.
                    onComputeError((it as RxRouter.RxComputeRouteException).error)
                })
    }

    // Shows the toolbar and subscribes the plan to model changes, bottom sheet actions and results
    // handed back by other screens. The subscriptions go into compositeDisposable, so clear drops
    // them.
    private fun initReady() {
        _toolbarVisibility.value = View.VISIBLE

        // Each model change recomputes the route from the new waypoint list.
        compositeDisposable += routePlannerModel.observe()
            .subscribe { (waypoints, action) ->
                recomputeRoute(waypoints)
                if (action is RoutePlannerModel.Action.AddOrUpdate) _routePlannerModelUpdateAction.value = action
            }

        // Route list pages for the bottom sheet.
        compositeDisposable += bottomSheetModel.routes
            .subscribe { adapterBottomSheet.routes = it }

        // When the bottom sheet picks a route, the alternative on the map with the same route id
        // is selected, then all labels are redrawn.
        compositeDisposable += bottomSheetModel.selectedRoute
            .subscribe {
                mapDataModel.routeModel?.apply {
                    alternativeRoutes
                        .firstOrNull { mapRoute -> mapRoute.mapRoute.data.route.routeId == it.routeId }
                        ?.let { selectedAlternativeRoute -> mapDataModel.routeModel?.selectAlternativeRoute(selectedAlternativeRoute.mapRoute) }
                }
                updateRouteInfo()
            }

        // Traffic for a route became available in the model; it is cached and labels are
        // refreshed.
        compositeDisposable += bottomSheetModel.trafficChanged
            .subscribe {
                onTrafficDataReceived(it.routeId)
            }

        // Preview sends the selected route with the preview flag set; unlike the main button, it
        // runs no location permission or GPS check.
        compositeDisposable += bottomSheetModel.previewRoute
            .subscribe {
                getSelectedRoute()?.let {
                    viewObjectModel.clearViewObject()
                    _driveAction.value = RouteResult(it, trafficNotifications[it.routeId], true, -1)
                }
            }

        // Toggles the favorite: an existing favorite is removed and the model told the route has
        // none; otherwise the fragment is asked to save it.
        compositeDisposable += bottomSheetModel.saveRoute
            .subscribe {
                getSelectedRoute()?.let { route ->
                    // Check if favorite route already exists.
                    val favoriteRoute = bottomSheetModel.getFavoriteRoute(route.routeId)
                    if (favoriteRoute != null) {
                        compositeDisposable += favoritesManager.removeFavoriteRoute(favoriteRoute)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    bottomSheetModel.setFavoriteRoute(
                                            RouteWithFavorite(
                                                    route,
                                                    null
                                            )
                                    )
                                }
                    } else {
                        _saveFavoriteRoute.value = route
                    }
                }
            }

        // Shares the selected route as GPX titled with the first part of its default favorite
        // title.
        compositeDisposable += bottomSheetModel.shareRoute
            .subscribe { getSelectedRoute()?.let { route -> _shareRoute.value = route.toGpx(route.getDefaultFavoriteTitleSubtitle(countryNameFormatter, gson).first) } }

        // What the search hands back: its FragmentResult's data
        val pickedInSearch = actionResultManager.getResultObservableFor<Any>(8020)
                .map { (it as? FragmentResult<*>)?.data ?: it }

        // Add or update the waypoint picked in search
        compositeDisposable += pickedInSearch
                .filter { it is PoiDataInfo }
                .map { it as PoiDataInfo }
                .subscribe(this::onWaypointSelected)

        // Load the saved route picked in search
        compositeDisposable += pickedInSearch
                .filter { it is String }
                .map { it as String }
                .subscribe(this::onRouteSelected)

        // Update route request after routing options change application
        compositeDisposable += actionResultManager.getResultObservableFor<RoutingOptions>(8003)
                .subscribe { options ->
                    onRoutingOptionsChanged(options)
                }
    }

    // Saves the pick to recents unless it is home or work, then hands it to the model's
    // addOrUpdate, flagged by whether it lies near the current position.
    @SuppressLint("RxLeakedSubscription")
    fun onWaypointSelected(info: PoiDataInfo) {
        if (!info.isHome && !info.isWork) {
            recentsManager.saveRecent(Recent.createFromPoiDataInfo(info)).subscribe()
        }
        val coordinates = info.poiData.coordinates
        routePlannerModel.addOrUpdate(
            RoutePlannerItem(
                coordinates,
                info.poiData.toWaypointPayload(),
                currentPositionModel.isNearCurrentPosition(coordinates)
            )
        )
    }

    // Replaces the whole plan with a saved route; clear runs first so the subscriptions, routes
    // and items of the old plan are gone before the new ones are set up.
    fun onRouteSelected(routeJson: String) {
        clear()
        initWithSavedRoute(RoutePlannerRequest.SavedRoute(routeJson))
    }

    // Marks waypoints placed at the user's position, judged by their original rather than their
    // navigable position.
    private fun isMyPosition(waypoint: Waypoint): Boolean {
        return currentPositionModel.isNearCurrentPosition(waypoint.originalPosition)
    }

    // Applies options returned by the options screen to the current request and recomputes it; the
    // lists are reset to the last computed waypoints first, because the request still holds those
    // points.
    private fun onRoutingOptionsChanged(routingOptions: RoutingOptions) {
        routeRequest.apply {
            this.routingOptions = routingOptions
            adapter.items = lastComputedNormalWaypoints
            adapterBackground.items = lastComputedNormalWaypoints
            updateRouteRequest(this)
        }
    }

    // Rebuilds the request from a model change. An unchanged list only refreshes the lists;
    // otherwise the first item becomes the start, the last the destination and those between
    // become vias, with routing options carried over from the current request. Needs a non-empty
    // list.
    private fun recomputeRoute(newWaypoints: List<RoutePlannerItem>) {
        // Swapping applies only to two points; three stops, for example, hide the button.
        _switchButtonVisibility.value = if (newWaypoints.size == 2) View.VISIBLE else View.GONE

        if (lastComputedNormalWaypoints == newWaypoints) {
            // A new list instance is handed to the adapters instead of the snapshot itself.
            val copy = ArrayList(lastComputedWaypoints)
            adapter.items = copy
            adapterBackground.items = copy
            return
        }

        adapter.items = newWaypoints
        adapterBackground.items = newWaypoints

        val start = newWaypoints.first()
        val destination = newWaypoints.last()
        val requestFromWaypoints = RouteRequest().apply {
            this.routingOptions = routeRequest.routingOptions
            this.setStart(start.position, start.payload.getJsonString(gson))
            this.setDestination(destination.position, destination.payload.getJsonString(gson))

            // Four items add vias at indices 1 and 2; two items give an empty range and no vias.
            for (index in 1 until newWaypoints.size - 1) {
                val waypoint = newWaypoints[index]
                this.addViaPoint(waypoint.position, waypoint.payload.getJsonString(gson))
            }
        }

        updateRouteRequest(requestFromWaypoints)
    }

    // Moves the camera onto box with padding that keeps pins clear of the UI. With a 126 px pin
    // (half 63), portrait with a 150 px toolbar and 400 px occupied below gives top 276, bottom
    // 463, left and right 63; landscape left-to-right with a 500 px sheet gives left 563, right
    // 63, top 126, bottom 63.
    private fun onCameraDataUpdated(plannerData: RoutePlannerViewData, box: GeoBoundingBox, index: Int) {
        // Configure map view contract based on landscape orientation
        var top: Int
        var right: Int
        var bottom: Int
        var left: Int
        // In landscape the bottom sheet sits at the side, left for left-to-right layouts and right
        // for RTL, so its width pads that side.
        if (resourcesManager.isLandscape) {
            top = pinMarkerHeight
            bottom = pinMarkerWidthHalf
            if (resourcesManager.isRtl) {
                left = pinMarkerWidthHalf
                right = pinMarkerWidthHalf + plannerData.bottomSheetWidth
            } else {
                left = pinMarkerWidthHalf + plannerData.bottomSheetWidth
                right = pinMarkerWidthHalf
            }
        } else {
            // In portrait the toolbar is on top, and the occupied size at the bottom depends on
            // the page being shown.
            top = pinMarkerHeight + plannerData.routePlannerToolbarHeight
            bottom = pinMarkerWidthHalf + plannerData.getBottomOccupiedSize(index)
            left = pinMarkerWidthHalf
            right = pinMarkerWidthHalf
        }

        cameraManager.setMapRectangle(box, left, top, right, bottom, true)
    }

    private fun onComputeStarted() {
        logger.i(TAG, "Route compute started.")
    }

    // Shows the first route: enables the buttons and countdown, checks the route for errors, adds
    // it as type 0, removes the request markers and starts traffic, favorite, incident and road
    // info lookups.
    private fun onPrimaryComputeFinished(route: Route) {
        logger.i(TAG, "Primary route compute finished.")

        setBottomSheetEnabled(true)

        validateRouteInfo(route)
        addRoute(route, 0)
        clearRoutePlanMarkers()
        exploreRoute(route)

        _displayedViewIndex.value = 1
        _contentLoaded.value = null

        /**
         * Observe changes of favorites to update bottomsheetmodel.
         */
        compositeDisposable += Observable.merge(favoritesManager.onSaveFavoriteRoute(),
                favoritesManager.onRemoveFavoriteRoute(),
                // source that never emits
                ObservableSource<RxUtils.Notification> { })
                .startWith(RxUtils.Notification)
                .flatMap {
                    // Each favorite save or remove, plus one emission at start, looks up whether
                    // the current primary route is a favorite; without a route nothing is emitted.
                    // The never-emitting source keeps the merged stream from completing even if
                    // both favorite streams complete.
                    getSelectedRoute()?.run {
                        favoritesManager.favoriteRouteByBriefJson(serializeToBriefJSON()).toObservable()
                    } ?: Observable.empty()
                }
                .map { Optional.from(it.firstOrNull()) }
                .subscribe({
                    // The result replaces the favorite state of the route selected when the lookup
                    // returns; an empty lookup gives a null favorite.
                    bottomSheetModel.setFavoriteRoute(RouteWithFavorite(getSelectedRoute()!!, it.value))
                }, Throwable::printStackTrace)
    }

    // A failure after a route is already shown counts as finishing, so, for example, a failed
    // alternative leaves the primary route visible.
    private fun onComputeError(status: Router.RouteComputeStatus) {
        logger.i(TAG, "Route compute error: $status")

        if (getSelectedRoute() != null) {
            // Some route is already computed -> show it.
            onComputeFinished()
            return
        }

        setBottomSheetEnabled(true)

        // Missing maps show only a download title; invalid or unreachable points ask for a new
        // stop; anything else asks to edit and try again.
        when (status) {
            Router.RouteComputeStatus.SelectionOutsideOfMap,
            Router.RouteComputeStatus.MapNotAvailable -> {
                _errorSubtitleVisibility.value = View.GONE
                _errorTitleText.value = R.string.download_new_map
            }
            Router.RouteComputeStatus.InvalidSelection,
            Router.RouteComputeStatus.UnreachableTarget,
            Router.RouteComputeStatus.PathNotFound -> {
                _errorTitleText.value = R.string.stop_far_away
                _errorSubtitleText.value = R.string.choose_new_stop
                _errorSubtitleVisibility.value = View.VISIBLE
            }
            else -> {
                _errorTitleText.value = R.string.cannot_create_route
                _errorSubtitleText.value = R.string.edit_and_try_again
                _errorSubtitleVisibility.value = View.VISIBLE
            }
        }

        _displayedViewIndex.value = 2
    }

    /**
     * If route compute for GPX fails, we offer the user to repair the route with a dialog.
     */
    private fun onGpxComputeError(status: Router.RouteComputeStatus, request: RouteRequest) {
        logger.i(TAG, "Route gpx compute error: $status")

        // A guided polyline marks a track-based request; it gets the repair dialog instead of the
        // error page.
        if ((request.guidedRouteProfile?.polyline) != null) {
            // GPX route -> handle it separately
            _showGpxRepairDialog.value = gpx!!.waypoints.isNotEmpty()
            return
        }
        // Requests without a guided profile, such as those built from GPX waypoints, fall back to
        // the normal error page.
        onComputeError(status)
    }

    // Returns the route behind the primary map route, or null when the route model, primary route
    // or its data is missing.
    private fun getSelectedRoute(): Route? {
        mapDataModel.routeModel?.primaryRoute?.mapRoute?.data?.route?.let {
            return it
        }
        return null
    }

    // Only logs and enables the buttons; after a failure with a route already shown, that route
    // stays on screen.
    private fun onComputeFinished() {
        logger.i(TAG, "Route compute finished.")

        setBottomSheetEnabled(true)
    }

    // Each alternative is added as route type 1 and explored like the primary; the indicator shows
    // that several pages exist.
    private fun onAlternativeComputeFinished(route: Route) {
        logger.i(TAG, "Alternative route compute finished.")

        _circleIndicatorVisibility.value = View.VISIBLE
        addRoute(route, 1)
        exploreRoute(route)
    }

    // Puts the route on the map with its label, adds it to the bottom sheet and grows the bounding
    // box. The stored box is copied before the union, so the value held by the subject is not
    // changed in place; the first route uses its own box.
    private fun addRoute(route: Route, @MapRoute.RouteType routeType: Int) {
        val mapRoute = convertToMapRoute(route, routeType)
        mapDataModel.addRoute(mapRoute, routePlannerLabelHelper.createLabelText(mapRoute))
        bottomSheetModel.addRoute(route, routeType)

        boundingBoxSubject.onNext(boundingBoxSubject.value?.let {
            GeoBoundingBox(it).apply { union(route.boundingBox) }
        } ?: route.boundingBox)
    }

    // Starts traffic, favorite, incident and road info lookups for one route; each result goes
    // into the bottom sheet model keyed by that route.
    private fun exploreRoute(route: Route) {
        compositeDisposable += rxRouteExplorer.exploreTrafficOnRoute(route)
                .subscribe({ (route, notification) ->
                    bottomSheetModel.setTrafficNotification(RouteWithTraffic(route, notification))
                }, {
                    logger.e(TAG, it.toString())
                })

        compositeDisposable += favoritesManager.favoriteRouteByBriefJson(route.serializeToBriefJSON())
                .subscribe({ favoriteRoutes ->
                    bottomSheetModel.setFavoriteRoute(RouteWithFavorite(route, favoriteRoutes.getOrNull(0)))
                }, {
                    logger.e(TAG, it.toString())
                })

        exploreIncidents(route)

        compositeDisposable += route.getRoadInfo(rxPositionManager)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    bottomSheetModel.setRoadInfo(route, it)
                }
    }

    // Sends incidents to the bottom sheet; speed cameras are removed when the feature does not
    // allow them and kept otherwise.
    private fun exploreIncidents(route: Route) {
        // A container of its own, added to compositeDisposable, so clearing the plan also stops
        // this lookup.
        val disposable = CompositeDisposable()
        compositeDisposable += disposable
        val speedcamsAllowed = featuresManager.isSpeedcamsAllowed()
        disposable += rxRouteExplorer.exploreIncidentsOnRoute(route)
            .map { it.first.filterNot { incident -> !speedcamsAllowed && incident.isSpeedcam() } }
            .subscribeOn(Schedulers.io())
            .subscribe({
                bottomSheetModel.setIncidents(route, it)
            }, {
                logger.e(TAG, it.toString())
            })
    }

    // Caches the model's notification for the route and redraws labels; nothing happens if the
    // model has none for that id.
    private fun onTrafficDataReceived(routeId: Int) {
        bottomSheetModel.getTrafficNotification(routeId)?.let { notification ->
            trafficNotifications.put(routeId, notification)
            // Request refresh route labels.
            refreshRouteLabels()
        }
    }

    // Takes each request marker off the map and empties the list, so no marker is removed twice.
    private fun clearRoutePlanMarkers() {
        for (mapMarker in routePlanComputeMarkers) {
            mapDataModel.removeMapObject(mapMarker)
        }
        routePlanComputeMarkers.clear()
    }

    private fun invalidStartPosition() {
        showUnrecoverableError(R.string.start_unavailable_title, R.string.start_unavailable_subtitle)
    }

    private fun permissionDenied() {
        showUnrecoverableError(R.string.cannot_navigate, R.string.allow_location_permissions)
    }

    private fun locationDenied() {
        showUnrecoverableError(R.string.cannot_create_route, R.string.enable_gps_dialog_text)
    }

    // Shows the error page without toolbar buttons or the swap button, as these errors leave
    // nothing to edit.
    private fun showUnrecoverableError(@StringRes titleRes: Int, @StringRes subtitleRes: Int) {

        _toolbarButtonsVisibility.value = View.GONE
        _switchButtonVisibility.value = View.GONE

        _errorTitleText.value = titleRes
        _errorSubtitleText.value = subtitleRes
        _errorSubtitleVisibility.value = View.VISIBLE
        _displayedViewIndex.value = 2
    }

    // Enabling also starts the auto-start countdown and disabling stops it, so driving can start
    // on its own only while a result is shown.
    private fun setBottomSheetEnabled(enabled: Boolean) {
        _buttonsEnabled.value = enabled
        if (enabled) {
            registerAutoStartListener()
        } else {
            unregisterAutoStartListener()
        }
    }

    // Resets to an empty plan: cancels plan and compute subscriptions, removes markers and routes,
    // empties the model, bottom sheet and traffic cache, and returns to page 0.
    // compositeDisposable is cleared, not disposed, so initReady can add to it again.
    fun clear() {
        compositeDisposable.clear()
        computeDisposable.clear()
        clearRoutePlanMarkers()
        mapDataModel.clearRoutes()
        this.lastComputedWaypoints = listOf()

        routePlannerModel.deleteAll()
        _displayedViewIndex.value = 0
        bottomSheetModel.clear()
        trafficNotifications.clear()

        _circleIndicatorVisibility.value = View.INVISIBLE
        setBottomSheetEnabled(false)
    }

    // Starts a plan from a ready request: turns its waypoints into planner items, computes routes
    // and subscribes the plan streams. The items are set before updateRouteRequest, which
    // snapshots them as the last computed waypoints.
    fun initWithRouteRequest(request: RouteRequest) {
        // Update model
        val items = request.toWaypoints().map {
            RoutePlannerItem(it, isMyPosition(it), gson)
        }
        routePlannerModel.setItems(items)
        updateRouteRequest(request)

        initReady()
    }

    // Makes routeRequest current and computes it: cancels a running compute, snapshots the model
    // items, resets page, markers, bottom sheet, traffic cache, routes and buttons, then shows the
    // request's markers and fits the camera.
    private fun updateRouteRequest(routeRequest: RouteRequest) {
        logger.i(TAG, "Waypoints: ${routeRequest.viaPoints.map { it.originalPosition }}")
        logger.i(TAG, "Transport mode: ${routeRequest.routingOptions.transportMode}")
        logger.i(TAG, "Routing type: ${routeRequest.routingOptions.routingType}")
        logger.i(TAG, "Avoids: ${routeRequest.routingOptions.routeAvoids}")
        logger.i(TAG, "Avoided countries: ${routeRequest.routingOptions.avoidedCountries}")
        logger.i(TAG, "Traffic avoids: ${routeRequest.routingOptions.trafficAvoids}")
        logger.i(TAG, "isGpx: $isGpx")

        this.routeRequest = routeRequest

        computeDisposable.clear()
        lastComputedWaypoints = routePlannerModel.items

        _displayedViewIndex.value = 0
        clearRoutePlanMarkers()
        bottomSheetModel.clear()
        trafficNotifications.clear()

        mapDataModel.clearRoutes()

        _circleIndicatorVisibility.value = View.INVISIBLE
        setBottomSheetEnabled(false)
        // The request's own markers show its points while computing.
        routePlanComputeMarkers.addAll(routeRequest.getRouteMarkers())

        for (marker in routePlanComputeMarkers) {
            mapDataModel.addMapObject(marker)
        }

        // A single marker cannot form a box, so the camera centers on it; with several, box
        // fitting is switched back on even after a user gesture.
        if (routePlanComputeMarkers.size == 1) {
            cameraManager.setPosition(routePlanComputeMarkers[0].position, true)
        } else {
            // fit route to map view
            boundingBoxEnabled = true
            routeRequest.getBoundingBox()?.let {
                boundingBoxSubject.onNext(it)
            }
        }

        // A request without start or destination is not computed; only the buttons are enabled
        // again.
        if (isRouteRequestValid(routeRequest)) {
            // GPX routes compute only a primary route, and their failures go to the GPX error
            // handling.
            if (isGpx) {
                computeDisposable += rxRouter.computePrimaryRoute(routeRequest)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onPrimaryComputeFinished(it) },
                                { e -> (e as RxRouter.RxComputeRouteException).let { onGpxComputeError(it.error, routeRequest) } })
                return
            }

            // Alternative route types come from the user settings.
            val list = settingsManager.toAlternativeTypes()
            logger.i(TAG, "computeRouteWithAlternatives: $routeRequest, alternativeTypes=$list")

            computeDisposable += rxRouter.computeRouteWithAlternatives(routeRequest, list)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        when (it) {
                            is RxRouteComputeResult.RouteComputeStarted -> {
                                onComputeStarted()
                            }
                            is RxRouteComputeResult.RouteComputePrimaryFinished -> {
                                onPrimaryComputeFinished(it.route)
                            }
                            is RxRouteComputeResult.RouteComputePrimaryFinishedWithWarnings -> {
                                onPrimaryComputeFinished(it.route)
                            }
                            is RxRouteComputeResult.RouteComputeAlternativeFinished -> {
                                onAlternativeComputeFinished(it.route)
                            }
                            is RxRouteComputeResult.RouteComputeAlternativeFinishedWithWarnings -> {
                                onAlternativeComputeFinished(it.route)
                            }
                            is RxRouteComputeResult.RouteComputeFinished -> {
                                onComputeFinished()
                            }
                            else -> {}
                        }
                    },
                    {
                        onComputeError((it as RxRouter.RxComputeRouteException).error)
                    })
        } else {
            setBottomSheetEnabled(true)
        }
    }

    // Publishes the route's errors, worked out on a computation thread, to the fragment on the
    // main thread.
    private fun validateRouteInfo(route: Route) {
        compositeDisposable += route.getRouteErrors(rxPositionManager).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { errors -> _computingMessage.value = errors }
    }

    // Opens search for a stop. A null position adds a stop; an index edits that item. The address
    // is prefilled only for an item not at the current position, and the map point is that item or
    // else the request's last waypoint, so adding a stop starts search there.
    private fun addOrUpdateWaypoint(position: Int?) {
        // The model keeps which item is being edited, null when adding.
        routePlannerModel.updatingPosition = position
        // getOrNull(-1) returns null, so a null position skips the lookup.
        val itemPosition = lastComputedWaypoints.getOrNull(position ?: -1)?.let {
            if (currentPositionModel.isNearCurrentPosition(it.position)) null else it
        }

        val address = itemPosition?.payload?.getMultidayPlannerTitle(countryNameFormatter, itemPosition.position)
        val geoCoordinates = lastComputedWaypoints.getOrNull(position ?: -1)?.position
                ?: routeRequest.toWaypoints().last().navigablePosition
        val customPoiDetailButtonConfig = CustomPoiDetailButtonConfig(R.string.add_stop)
        _addWaypoint.value = SearchWaypoint(address, cameraManager.position, geoCoordinates, customPoiDetailButtonConfig)
    }

    // Handles objects tapped on the map: a route or its label becomes the selected alternative and
    // the bottom sheet pages to it; other objects are skipped. With several hits each one is
    // tried, and the last successful selection decides the page.
    fun onRequestResult(objects: List<ViewObject<*>>) {
        for (obj in objects) {
            val selected = (obj is MapRoute && mapDataModel.routeModel?.selectAlternativeRoute(obj) == true) ||
                    (obj is MapSmartLabel && mapDataModel.routeModel?.selectAlternativeRoute(obj) == true)
            if (!selected) {
                continue
            }
            getSelectedRoute()?.let {
                _selectPage.value = bottomSheetModel.getRoutePosition(it.routeId)
            }
        }
    }

    // Selecting a route only needs the labels redrawn.
    private fun updateRouteInfo() {
        refreshRouteLabels()
    }

    // Redraws the labels of the primary and every alternative route, for example after traffic
    // arrives or the distance format changes.
    private fun refreshRouteLabels() {
        mapDataModel.routeModel?.let {
            it.primaryRoute?.let { primaryRoute ->
                mapDataModel.setRouteLabel(primaryRoute, routePlannerLabelHelper.createLabelText(primaryRoute.mapRoute))
            }

            it.alternativeRoutes.forEach { mapRoute ->
                mapDataModel.setRouteLabel(mapRoute, routePlannerLabelHelper.createLabelText(mapRoute.mapRoute))
            }
        }
    }

    // Via points are optional; only start and destination are required.
    private fun isRouteRequestValid(route: RouteRequest): Boolean {
        return (route.start != null) && (route.destination != null)
    }

    // Runs locationCallback once location can be used: with fine location granted it checks GPS
    // directly, otherwise it asks for the permission and, if granted, opens the GPS connection
    // first. A denial goes to deniedCallback.
    private fun checkLocation(
        locationCallback: LocationManager.EnableGpsCallback,
        deniedCallback: LocationPermissionDeniedCallback
    ) {
        if (permissionsManager.hasPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestLocation(locationManager, locationCallback)
        } else {
            permissionsManager.requestPermission(Manifest.permission.ACCESS_FINE_LOCATION,
                object : PermissionsManager.PermissionCallback {
                    override fun onPermissionGranted(permission: String) {
                        gpsConnectionHelper.openGpsConnection()
                        requestLocation(locationManager, locationCallback)
                    }

                    override fun onPermissionDenied(permission: String) {
                        deniedCallback.onPermissionDenied()
                    }
                }
            )
        }
    }

    // Reports ENABLED at once when GPS is on; otherwise asks the user to enable it, and the
    // location manager reports the outcome to the callback.
    private fun requestLocation(locationManager: LocationManager, locationCallback: LocationManager.EnableGpsCallback) {
        when (locationManager.isGpsEnabled) {
            true -> locationCallback.onResult(LocationManager.EnableGpsResult.ENABLED)
            else -> locationManager.requestToEnableGps(true, locationCallback)
        }
    }

    // Stops computing and removes routes before closing; returning true consumes the back press.
    override fun onBackPressed(): Boolean {
        computeDisposable.clear()
        mapDataModel.clearRoutes()
        _closeRouteScreen.call()
        return true
    }

    // Undoes the map settings of init and releases the plan. compositeDisposable is disposed, not
    // cleared, so anything added to it afterwards is disposed at once.
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public override fun onCleared() {
        computeDisposable.clear()
        clearRoutePlanMarkers()
        bottomSheetModel.clear()
        trafficNotifications.clear()
        mapDataModel.run {
            setMapLayerCategoryVisibility(MapView.MapLayerCategory.SmartLabels, false)
            routeModel?.clearAlternatives()
            routeLabelsEnabled = false
        }
        compositeDisposable.dispose()
    }

    // Carries out the choice from the GPX dialog; does nothing if no GPX was loaded.
    fun onGpxAction(gpxImportAction: UiGpxImportAction) {
        gpx?.let { gpx ->
            when (gpxImportAction) {
                // Routes through the GPX waypoints: the first as start, the last as destination,
                // the rest as vias.
                UiGpxImportAction.USE_WAYPOINTS -> {
                    val requestFromWaypoints = RouteRequest().apply {
                        this.setStart(gpx.waypoints.first())
                        this.setDestination(gpx.waypoints.last())

                        for (index in 1 until gpx.waypoints.size - 1) {
                            val waypoint = gpx.waypoints[index]
                            this.addViaPoint(waypoint)
                        }
                    }
                    updateRouteRequest(requestFromWaypoints)
                }
                // Uses a simplified version of the first track as the guided route.
                UiGpxImportAction.IMPORT_AS_WAYPOINTS -> {
                    generateWaypointsFromGpx(gpx)
                }
                // Matches the first track's points to roads and computes the matched request.
                UiGpxImportAction.REPAIR -> {
                    rematchGpxRoute(gpx.tracks.first().trackPoints.limited(RoutePlannerFragmentViewModel.MAX_NUMBER_OF_TRACK_POINTS))
                }
            }
        }
    }

    // Builds a guided request from simplified points of the first track, with its first and last
    // simplified points as start and destination.
    private fun generateWaypointsFromGpx(gpx: Gpx) {
        // Generate simplified waypoints from track points
        val waypoints = gpx.tracks.first().trackPoints
            .simplify(1000, false, 20)
        val request = RouteRequest(GuidedRouteProfile(waypoints)).apply {
            this.setStart(waypoints.first())
            this.setDestination(waypoints.last())
        }
        updateRouteRequest(request)
    }

    // Runs road matching off the main thread; success computes the matched request, failure shows
    // the same page as an unreachable stop.
    private fun rematchGpxRoute(trackPoints: List<GeoCoordinates>) {
        computeDisposable += gpxMatcher.match(trackPoints)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { matchedRoute ->
                when (matchedRoute) {
                    is GPXMatcher.MatchingResult.Success -> {
                        updateRouteRequest(matchedRoute.routeRequest)
                    }
                    is GPXMatcher.MatchingResult.Failed -> {
                        onComputeError(Router.RouteComputeStatus.PathNotFound)
                    }
                }
            }
    }

    // Drives the selected route once location is usable; any result other than ENABLED leaves the
    // screen as it is, and a permission denial shows the error page. The countdown calls it too
    // when it ends.
    fun onMainButtonClick() {
        checkLocation(
            object : LocationManager.EnableGpsCallback {
                override fun onResult(enableResult: LocationManager.EnableGpsResult) {
                    when (enableResult) {
                        LocationManager.EnableGpsResult.ENABLED -> drive()
                        else -> {
                        }
                    }
                }
            },
            object : LocationPermissionDeniedCallback {
                override fun onPermissionDenied() {
                    permissionDenied()
                }
            })
    }

    // Passes the selected route with its cached traffic notification and the preview flag off.
    private fun drive() {
        getSelectedRoute()?.let {
            viewObjectModel.clearViewObject()
            _driveAction.value = RouteResult(it, trafficNotifications[it.routeId], false, -1)
        }
    }

    // Landscape uses a full-height bottom sheet.
    override fun onCreate(owner: LifecycleOwner) {
        bottomSheetViewModel.bottomSheetFullHeight = resourcesManager.isLandscape
    }

    override fun onItemClick(position: Int) {
        addOrUpdateWaypoint(position)
    }

    // Stops the countdown and camera fitting while the screen is not in front; onResume restarts
    // both.
    override fun onPause(owner: LifecycleOwner) {
        unregisterAutoStartListener()
        boundingBoxDisposable?.dispose()
    }

    // Only the distance format key is registered, and it changes the text of route labels.
    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {
        if (key == SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE) {
            refreshRouteLabels()
        }
    }

    // Restarts the countdown if a result is shown and rebuilds the camera stream. combineLatest
    // waits until page, layout data and box have each emitted, so nothing moves until setViewData
    // is called; after that any change refits the camera while fitting is enabled.
    override fun onResume(owner: LifecycleOwner) {
        if (buttonsEnabled.value == true) {
            registerAutoStartListener()
        }
        boundingBoxDisposable = Observable.combineLatest(
                getDisplayedViewIndexObservable(owner).startWith(displayedViewIndex.value).map { index -> index }.distinctUntilChanged(),
                viewDataSubject.distinctUntilChanged(),
                boundingBoxSubject.distinctUntilChanged(),
                Function3 { index: Int, viewData: RoutePlannerViewData, box: GeoBoundingBox -> Triple(index, viewData, box) })
                .filter { boundingBoxEnabled }
                .subscribe({ (index, plannerData, box) -> onCameraDataUpdated(plannerData, box, index) })
    }

    // Registers for distance format changes, unlocks the camera, and listens to map gestures: a
    // one-finger tap asks for the objects at that point, while any move or scale stops automatic
    // box fitting.
    override fun onStart(owner: LifecycleOwner) {
        settingsManager.registerSettingsChangeListener(this, SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE)

        cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
        mapGestureDisposable += mapGesture.clicks()
                .filter { (motionEvent) -> motionEvent.pointerCount == 1 }
                .subscribe { (motionEvent) ->
                    compositeDisposable += mapRequestor.requestObjectsAtPoint(motionEvent.x, motionEvent.y)
                            .subscribe(this::onRequestResult)
                }
        mapGestureDisposable += mapGesture.moves().subscribe {
            boundingBoxEnabled = false
        }
        mapGestureDisposable += mapGesture.scales().subscribe {
            boundingBoxEnabled = false
        }
    }

    // Undoes the settings listener and gesture subscriptions of onStart.
    override fun onStop(owner: LifecycleOwner) {
        settingsManager.unregisterSettingsChangeListener(this, SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE)
        mapGestureDisposable.clear()
    }

    // Page changes as an Observable bound to owner; open so it can be replaced.
    open fun getDisplayedViewIndexObservable(owner: LifecycleOwner): Observable<Int> =
        displayedViewIndex.toObservable(owner)

    // Unregisters first, so at most one listener from this ViewModel is registered with the timer
    // at a time.
    protected open fun registerAutoStartListener() {
        unregisterAutoStartListener()
        listenerAdapter = createAutoStartListener()
        autoCloseCountDownTimer.registerListener(listenerAdapter!!)
    }

    private fun unregisterAutoStartListener() {
        listenerAdapter?.let { autoCloseCountDownTimer.unregisterListener(it) }
    }

    // Shows each tick plus one, so tick 0 shows 1, and starts driving through onMainButtonClick
    // when the countdown ends.
    private fun createAutoStartListener(): AutoCloseCountDownTimer.ListenerAdapter {
        return object : AutoCloseCountDownTimer.ListenerAdapter() {

            override fun onAutoClose(tick: Int) {
                _autoCloseTick.value = tick + 1
            }

            override fun onAutoCloseFinished() {
                onMainButtonClick()
            }
        }
    }

    // Builds the map route of the given type, 0 for the primary and 1 for alternatives as used in
    // this class.
    open fun convertToMapRoute(route: Route, @MapRoute.RouteType type: Int): MapRoute =
            MapRoute.from(route)
                    .setType(type)
                    .build()

    // Layout measures from the fragment; onCameraDataUpdated uses them for the camera padding.
    fun setViewData(viewData: RoutePlannerViewData) = viewDataSubject.onNext(viewData)

    companion object {
        private const val TAG = "RoutePlannerFragmentVW"
        // Upper bound handed to limited when a GPX track is loaded or repaired.
        private const val MAX_NUMBER_OF_TRACK_POINTS = 8000
    }

    // Errors of the start position lookup in initWithRouteSelection; each selects its own error
    // page texts.
    sealed class InitRoutePlanError : Exception() {
        object LocationPermissionDenied : InitRoutePlanError()
        object EnableGpsDenied : InitRoutePlanError()
        object InvalidStartPosition : InitRoutePlanError()
    }

    // Called when the location permission request is denied.
    interface LocationPermissionDeniedCallback {
        fun onPermissionDenied()
    }

    // User choices from the GPX dialog, handled by onGpxAction.
    enum class UiGpxImportAction {
        REPAIR, USE_WAYPOINTS, IMPORT_AS_WAYPOINTS
    }
}
