/*
 * Runs a map screen for planning an off-road track. Map taps are resolved into view objects and
 * passed through ViewObjectModel; the subscription made at construction then either removes a
 * nearby track point or looks up an address and adds a point to TrackPlannerModel. Model emissions
 * drive the top bar adapters, the main button state and the track length in the bottom sheet, and
 * LiveData signals tell the view to add points, share, drive or close. Click handling and camera
 * following exist only between resume and pause. The camera state captured at construction is
 * restored when the view model is cleared.
 */
package com.brilabex.navi.trackplanner.viewmodel

import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.bindableviewmodel.bindable
import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gesture.clicks
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.backpressed.BackPressedListener
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.map.poidetailbutton.CustomPoiDetailButtonConfig
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.ViewObjectHolder
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.routescreen.adapter.RoutePlannerAdapter
import com.brilabex.navi.routescreen.adapter.RoutePlannerBackgroundAdapter
import com.brilabex.navi.routescreen.data.RoutePlannerItem
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel
import com.brilabex.navi.routetrack.RouteTrackRepository
import com.brilabex.navi.trackplanner.TrackPlannerRequest
import com.brilabex.navi.trackplanner.ViewObjectHolderTrackTransformer
import com.brilabex.navi.trackplanner.data.TrackInfoData
import com.brilabex.navi.trackplanner.model.TrackPlannerModel
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase
import com.brilabex.navi.utils.AddressFormatter
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.ToastPublisher
import com.brilabex.navi.utils.extensions.toWaypointPayload
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.navi.utils.gpx.Gpx
import com.brilabex.navi.utils.gpx.Track
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.map.CameraState
import com.brilabex.sdk.route.Route

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.launch

/**
 * The primary constructor takes the two adapters as arguments; the assisted constructor below
 * builds them over the same TrackPlannerModel.
 */
class TrackPlannerFragmentViewModel(
    request: TrackPlannerRequest?,
    private val bottomSheetViewModel: BrilabexBottomSheetViewModel,
    private val trackPlannerModel: TrackPlannerModel,
    private val bottomSheetModelContentViewModel: TrackPlannerBottomSheetContentViewModel,
    private val mapGesture: MapGesture,
    private val mapRequestor: MapRequestor,
    private val mapDataModel: MapDataModel,
    private val viewObjectModel: ViewObjectModel,
    private val currentPositionModel: CurrentPositionModel,
    private val bottomSheetModel: RoutePlannerBottomSheetModel,
    private val resourcesManager: ResourcesManager,
    private val cameraManager: CameraManager,
    private val settingsManager: SettingsManager,
    private val poiResultManager: PoiResultManager,
    private val actionResultManager: ActionResultManager,
    val adapter: RoutePlannerAdapter,
    val adapterBackground: RoutePlannerBackgroundAdapter,
    private val logger: BrilabexLogger,
    private val viewObjectHolderTrackTransformer: ViewObjectHolderTrackTransformer,
    private val toastPublisher: ToastPublisher,
    private val routeTrackRepository: RouteTrackRepository,
    private val addressFormatter: AddressFormatter,
    private val stopNavigationCleanUp: StopNavigationCleanUpUseCase
) : BindableViewModel(), DefaultLifecycleObserver, SettingsManager.OnSettingsChangedListener,
    BackPressedListener {

    /**
     * Set only from the track subscription in initReady: true once the whole metres of the track
     * length are above zero.
     */
    @get:Bindable
    var enabledMainButton by bindable(false, BR.enabledMainButton)

    /**
     * Starts visible, then updateTopbar shows it only when the top bar holds two items, i.e. a
     * first and a last point.
     */
    private val switchButtonVisibilitySignal = MutableLiveData(View.VISIBLE)
    val switchButtonVisibility: LiveData<Int>
        get() = switchButtonVisibilitySignal

    val addPointOnClickListener = View.OnClickListener {
        addPoint()
    }

    private val toolbarButtonsVisibilitySignal = MutableLiveData(View.VISIBLE)
    val toolbarButtonsVisibility: LiveData<Int>
        get() = toolbarButtonsVisibilitySignal

    val optionsOnClickListener = View.OnClickListener {

    }

    /**
     * Set true by initReady and false by clear, through setBottomSheetEnabled.
     */
    private val buttonsEnabledSignal = MutableLiveData(false)
    val buttonsEnabled: LiveData<Boolean>
        get() = buttonsEnabledSignal

    /**
     * Starts hidden and is shown only by initReady, so it stays hidden when a non-null request is
     * passed in.
     */
    private val toolbarVisibilitySignal = MutableLiveData(View.GONE)
    val toolbarVisibility: LiveData<Int>
        get() = toolbarVisibilitySignal

    val switchButtonOnClickListener = View.OnClickListener {
        adapter.swap()
    }

    val upIconOnClickListener = View.OnClickListener {
        onBackPressed()
    }

    /**
     * Fired by both the up icon and the back press handler; closing the screen is left to whoever
     * observes it.
     */
    private val closeTrackPlannerScreenSignal: ValuelessSignalingLiveData =
        ValuelessSignalingLiveData()
    val closeTrackPlannerScreen: LiveData<Void>
        get() = closeTrackPlannerScreenSignal

    /**
     * Carries -1 after the main button hands the track to the map data model.
     */
    private val driveActionSignal = SignalingLiveData<Int>()
    val driveAction: LiveData<Int>
        get() = driveActionSignal

    private val editOptionsSignal = SignalingLiveData<Route>()
    val editOptions: LiveData<Route>
        get() = editOptionsSignal

    /**
     * Carries the current camera position and a button config labelled with the add point string.
     */
    private val addPointSignal = SignalingLiveData<SearchTrackPoint>()

    val addPoint: LiveData<SearchTrackPoint>
        get() = addPointSignal

    /**
     * Emits a Gpx with no waypoints and no routes, only one track built from the planner's points.
     */
    private val shareRouteSignal = SignalingLiveData<Gpx>()
    val shareRoute: LiveData<Gpx>
        get() = shareRouteSignal

    private val mapGestureDisposable = CompositeDisposable()
    /**
     * Holds the subscriptions made in init and initReady; clear() drops them all, so after clear
     * the model no longer feeds the UI.
     */
    private val compositeDisposable = CompositeDisposable()
    private val computeDisposable = CompositeDisposable()
    private val viewDataSubject: BehaviorSubject<TrackPlannerViewData> =
        BehaviorSubject.create()

    /**
     * Stays null until the camera state Single succeeds; restoreLastCameraState does nothing while
     * it is null.
     */
    private var lastCameraState: CameraState? = null

    /**
     * The clean-up runs as a coroutine, so the steps after it do not wait for it to finish.
     */
    init {
        viewModelScope.launch {
            stopNavigationCleanUp()
        }

        // Clears any earlier view object before the subscription below starts observing the model.
        viewObjectModel.clearViewObject()

        // Subscribing here is what captures the camera state; only after that succeeds is the
        // camera unlocked and its tilt animated to zero.
        compositeDisposable += storeLastCameraState()
            .subscribe {
                cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
                cameraManager.setTiltValue(0F, true)
            }

        compositeDisposable += viewObjectModel.observeViewObject()
            .subscribe { viewObjectHolder -> onViewObjectChanged(viewObjectHolder) }

        // Setup only happens for a null request; any other request leaves the track observers
        // unsubscribed.
        init(request)
    }

    /**
     * Declared below init but used only in onResume and onPause, which run after construction has
     * finished.
     */
    private val foregroundDisposables = CompositeDisposable()

    /**
     * The factory supplies the four assisted arguments; everything else is injected. The country
     * name formatter is used only to build the RoutePlannerAdapter.
     */
    @AssistedInject
    constructor(
        @Assisted request: TrackPlannerRequest?,
        @Assisted bottomSheetViewModel: BrilabexBottomSheetViewModel,
        @Assisted bottomSheetModel: RoutePlannerBottomSheetModel,
        @Assisted bottomSheetModelContentViewModel: TrackPlannerBottomSheetContentViewModel,
        mapGesture: MapGesture,
        mapRequestor: MapRequestor,
        mapDataModel: MapDataModel,
        viewObjectModel: ViewObjectModel,
        trackPlannerModel: TrackPlannerModel,
        currentPositionModel: CurrentPositionModel,
        resourcesManager: ResourcesManager,
        cameraManager: CameraManager,
        settingsManager: SettingsManager,
        poiResultManager: PoiResultManager,
        actionResultManager: ActionResultManager,
        logger: BrilabexLogger,
        viewObjectHolderTrackTransformer: ViewObjectHolderTrackTransformer,
        toastPublisher: ToastPublisher,
        routeTrackRepository: RouteTrackRepository,
        addressFormatter: AddressFormatter,
        countryNameFormatter: CountryNameFormatter,
        stopNavigationCleanUpUseCase: StopNavigationCleanUpUseCase
    ) : this(
        request,
        bottomSheetViewModel,
        trackPlannerModel,
        bottomSheetModelContentViewModel,
        mapGesture,
        mapRequestor,
        mapDataModel,
        viewObjectModel,
        currentPositionModel,
        bottomSheetModel,
        resourcesManager,
        cameraManager,
        settingsManager,
        poiResultManager,
        actionResultManager,
        RoutePlannerAdapter(trackPlannerModel, countryNameFormatter, true),
        RoutePlannerBackgroundAdapter(trackPlannerModel),
        logger,
        viewObjectHolderTrackTransformer,
        toastPublisher,
        routeTrackRepository,
        addressFormatter,
        stopNavigationCleanUpUseCase
    )

    /**
     * Publishes a search request centred on where the camera currently points, not on the user's
     * position.
     */
    private fun addPoint() {
        addPointSignal.value =
            SearchTrackPoint(
                cameraManager.getPosition(),
                CustomPoiDetailButtonConfig(R.string.add_point)
            )
    }

    private fun init(request: TrackPlannerRequest?) {
        if (request == null) {
            initReady()
        }
    }

    /**
     * Shows the toolbar, enables the buttons and wires the model, bottom sheet and action result
     * streams to the UI.
     */
    private fun initReady() {
        toolbarVisibilitySignal.value = View.VISIBLE
        setBottomSheetEnabled(true)

        // Reduces the item list to its endpoints for the top bar. For example, items A, B, C give
        // A, C; a single item A gives just A; an empty list gives an empty list.
        compositeDisposable += trackPlannerModel.observe()
            .map { model ->
                val list: MutableList<RoutePlannerItem> = ArrayList()
                if (model.items.isNotEmpty())
                    list.add(model.items.first())
                if (model.items.size >= 2)
                    list.add(model.items.last())
                return@map list
            }
            .subscribe { list ->
                updateTopbar(list)
            }

        // The emitted value is ignored; the length is read from the model and truncated, so a
        // track of 0.7 metres gives 0 and keeps the main button disabled.
        compositeDisposable += trackPlannerModel.observeTrack()
            .subscribe {
                val length = trackPlannerModel.trackLength.toInt()
                enabledMainButton = length > 0
                bottomSheetModelContentViewModel.trackData = TrackInfoData(length)
            }

        compositeDisposable += bottomSheetModel.shareRoute
            .subscribe {
                shareRouteSignal.value =
                    Gpx(emptyList(), emptyList(), listOf(Track(trackPlannerModel.getTrack(), null)))
            }

        compositeDisposable += bottomSheetModel.saveRoute
            .subscribe {
                // Saving needs at least two points; with fewer the request is silently ignored.
                val track = trackPlannerModel.getTrack()
                if (track.size >= 2) {
                    // Both address lookups must succeed before the name, made of the first and
                    // last addresses joined by an arrow, is built and the track is saved under it.
                    compositeDisposable += Single.zip(
                        poiResultManager.loadPoiData(track.first()),
                        poiResultManager.loadPoiData(track.last()),
                        { firstPoiData, lastPoiData ->
                            addressFormatter.createFullAddress(firstPoiData) + " -> " +
                                addressFormatter.createFullAddress(lastPoiData)
                        }
                    )
                        .subscribe { name ->
                            routeTrackRepository.saveRouteTrack(
                                name,
                                track
                            ).subscribe()
                        }
                }
            }

        // Only primary-action results that carry data get through the filter, which is what the
        // non-null assertion in the map step relies on.
        compositeDisposable += actionResultManager.getResultObservableFor<FragmentResult<PoiDataInfo>>(8020)
            .filter { result -> result.data != null && result.resultCode == FragmentResultCode.RESULT_PRIMARY_ACTION }
            .map { result -> result.data!! }
            .subscribe { info ->
                if (trackPlannerModel.isLastPosition(info.poiData.coordinates)) {
                    toastPublisher.showToast(Components.ToastComponent(R.string.track_planner_search_point_exists))
                    viewObjectModel.clearViewObject()
                } else {
                    trackPlannerModel.addOrUpdate(
                        RoutePlannerItem(
                            info.poiData.coordinates, info.poiData.toWaypointPayload(),
                            currentPositionModel.isNearCurrentPosition(info.poiData.coordinates)
                        )
                    )
                }
            }
    }

    /**
     * Works as a toggle: a tap near an existing point removes it, any other tap adds a point after
     * an address lookup.
     */
    private fun onViewObjectChanged(viewObjectHolder: ViewObjectHolder) {
        viewObjectHolder.viewObject?.let { coordinates ->
            trackPlannerModel.getTrack().firstOrNull {
                // The first point closer than the threshold wins, so one tap removes at most one
                // point; with a threshold of 10, a point 6 away is removed and one 15 away is
                // kept.
                it.distanceTo(coordinates.position) < DELETE_DISTANCE_THRESHOLD_METERS
            }?.let {
                // Delete point if it's near other point
                trackPlannerModel.delete(trackPlannerModel.getTrack().indexOf(it))
                // Returning here skips the address lookup, so the tap that deletes a point never
                // also adds one.
                return
            }

            // The lookup is asynchronous, so points appear in the order their lookups finish, not
            // the order of the taps.
            compositeDisposable += poiResultManager.loadPoiData(coordinates)
                .subscribe({ poiData ->
                    trackPlannerModel.addOrUpdate(
                        RoutePlannerItem(
                            coordinates.position,
                            poiData.toWaypointPayload(),
                            currentPositionModel.isNearCurrentPosition(coordinates.position)
                        )
                    )
                }, {
                    // No point is added when the address lookup does not complete.
                })
        }
    }

    /**
     * Both adapters get the same list so the foreground rows and their backgrounds stay aligned.
     */
    private fun updateTopbar(list: List<RoutePlannerItem>) {
        switchButtonVisibilitySignal.value =
            if (list.size == 2) View.VISIBLE else View.GONE

        adapter.items = list
        adapterBackground.items = list
    }

    /**
     * Empties the planner and bottom sheet models and disables the buttons; the subscriptions from
     * initReady are not restored afterwards.
     */
    fun clear() {
        compositeDisposable.clear()
        computeDisposable.clear()
        trackPlannerModel.clear()
        bottomSheetModel.clear()

        setBottomSheetEnabled(false)
    }

    /**
     * Besides clear, drops the selected view object and returns the camera to the state captured
     * at construction.
     */
    override fun onCleared() {
        clear()
        viewObjectModel.clearViewObject()
        restoreLastCameraState()
    }

    fun onMainButtonClick() {
        // The track is read before clear, because clear empties the model it comes from.
        val track = trackPlannerModel.getTrack()
        trackPlannerModel.clear()
        mapDataModel.addOffroadRoute(track)
        drive()
    }

    private fun drive() {
        driveActionSignal.value = -1
    }

    private fun setBottomSheetEnabled(enable: Boolean) {
        buttonsEnabledSignal.value = enable
    }

    private fun restoreLastCameraState() {
        lastCameraState?.let { cameraState ->
            cameraManager.setCameraMapState(cameraState, true)
        }
    }

    /**
     * Copies zoom, tilt, rotation and position into a new CameraState; the copy is taken only when
     * the returned Single is subscribed, which happens in init.
     */
    private fun storeLastCameraState(): Single<CameraState> {
        return cameraManager.getCurrentCameraState()
            .doOnSuccess {
                lastCameraState = CameraState.Builder()
                    .setZoomLevel(it.zoomLevel)
                    .setTilt(it.tilt)
                    .setRotation(it.rotation)
                    .setPosition(it.position)
                    .build()
            }
    }

    /**
     * The bottom sheet uses full height only in landscape.
     */
    override fun onCreate(owner: LifecycleOwner) {
        bottomSheetViewModel.bottomSheetFullHeight = resourcesManager.isLandscape()
    }

    override fun onResume(owner: LifecycleOwner) {
        // Each non-empty model emission moves the camera to the last item, so the camera follows
        // the newest point.
        boundingBoxDisposable += trackPlannerModel.observe()
            .filter { it.items.isNotEmpty() }
            .map { it.items.last().position }
            .subscribe { coordinates ->
                cameraManager.setPosition(coordinates, true)
            }

        // Single-finger taps are turned into object queries at the tap's screen coordinates;
        // setting the result on ViewObjectModel reaches onViewObjectChanged through the
        // subscription made in init.
        foregroundDisposables += mapGesture.clicks()
            .filter { !it.isTwoFingerClick }
            .flatMapSingle {
                mapRequestor.requestObjectsAtPoint(
                    it.event.x,
                    it.event.y
                )
            }
            .compose(viewObjectHolderTrackTransformer)
            .subscribe { viewObjectHolder -> viewObjectModel.setViewObject(viewObjectHolder) }
    }

    /**
     * Both foreground subscriptions are dropped here and recreated in onResume, so taps are
     * ignored while the screen is paused.
     */
    override fun onPause(owner: LifecycleOwner) {
        boundingBoxDisposable.clear()
        foregroundDisposables.clear()
    }

    /**
     * The distance format listener is kept only between start and stop, and its callback does
     * nothing.
     */
    override fun onStart(owner: LifecycleOwner) {
        settingsManager.registerSettingsChangeListener(this, SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE)
        cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
    }


    override fun onStop(owner: LifecycleOwner) {
        settingsManager.unregisterSettingsChangeListener(this, SettingsManager.PrefKey.DISTANCE_FORMAT_TYPE)
        mapGestureDisposable.clear()
    }

    /**
     * Returns true after signalling, so the back press counts as handled here.
     */
    override fun onBackPressed(): Boolean {
        closeTrackPlannerScreenSignal.call()
        return true
    }

    override fun onPreferenceChanged(key: SettingsManager.PrefKey) {}

    /**
     * The BehaviorSubject keeps the latest view data for any later subscriber.
     */
    fun setViewData(viewData: TrackPlannerViewData) {
        viewDataSubject.onNext(viewData)
    }

    /**
     * Holds the camera-following subscription from onResume; onPause clears it.
     */
    private var boundingBoxDisposable = CompositeDisposable()

    /**
     * Arguments match the assisted parameters of the secondary constructor, in the same order.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            request: TrackPlannerRequest?,
            bottomSheetViewModel: BrilabexBottomSheetViewModel,
            bottomSheetModel: RoutePlannerBottomSheetModel,
            bottomSheetModelContentViewModel: TrackPlannerBottomSheetContentViewModel
        ): TrackPlannerFragmentViewModel
    }

    companion object {

        /**
         * Distance under which a tap deletes an existing track point instead of adding a new one.
         */
        const val DELETE_DISTANCE_THRESHOLD_METERS = 10
    }
}
