/*
 * Drives a multi-day trip planner on top of the ordinary route planner: it reuses the parent's
 * planning screen and keeps the trip's legs in a TripAdapter, storing each leg through
 * favoritesManager. Construction stops an off-road route, captures the camera state, resets the
 * camera and moves it to the last known position, and onCleared puts the captured camera back.
 * onCreate connects the adapter's selection and removal events, loads the stored legs (adding an
 * empty leg when there are none), and writes every route chosen in the bottom sheet into the
 * selected leg. A leg with id 0 is an unsaved placeholder; selecting it plans from the previous
 * leg's destination or from the last known position. The save button builds start and end places
 * from the first and last legs and emits them for a dialog.
 */
package com.brilabex.navi.multiday

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.brilabex.navi.feature.FeaturesManager
import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gps.OpenGpsConnectionHelper
import com.brilabex.navi.interaction.AutoCloseCountDownTimer
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.datetime.DateTimeFormatter
import com.brilabex.navi.managers.distance.DistanceFormatter
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.permissions.PermissionsManager
import com.brilabex.navi.managers.persistence.FavoritesManager
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.multiday.adapter.TripAdapter
import com.brilabex.navi.multiday.trip.MultidayTripRepository
import com.brilabex.navi.persistence.model.TripRoute
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.routescreen.RoutePlannerLabelHelper
import com.brilabex.navi.routescreen.RoutePlannerRequest
import com.brilabex.navi.routescreen.adapter.RoutePlannerAdapter
import com.brilabex.navi.routescreen.adapter.RoutePlannerBackgroundAdapter
import com.brilabex.navi.routescreen.adapter.RoutePlannerBottomSheetAdapter
import com.brilabex.navi.routescreen.model.RoutePlannerBottomSheetModel
import com.brilabex.navi.routescreen.model.RoutePlannerModel
import com.brilabex.navi.routescreen.viewmodel.RoutePlannerFragmentViewModel
import com.brilabex.navi.share.RouteSharingManager
import com.brilabex.navi.usecase.StopNavigationCleanUpUseCase
import com.brilabex.navi.utils.CountryNameFormatter
import com.brilabex.navi.utils.HighlightedText
import com.brilabex.navi.utils.emptyOptional
import com.brilabex.navi.utils.optionalOf
import com.brilabex.navi.utils.extensions.getPayload
import com.brilabex.navi.utils.gpx.GPXMatcher
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.map.CameraState
import com.brilabex.sdk.route.Waypoint
import com.brilabex.sdk.rx.navigation.RxRouteExplorer
import com.brilabex.sdk.rx.position.RxPositionManager
import com.brilabex.sdk.rx.route.RxRouter
import com.brilabex.sdk.rx.search.RxReverseGeocoder
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * multiDayTripId is null for a trip that has not been saved yet; it decides whether the save
 * button is shown and is written into every leg that is stored.
 */
class MultidayPlannerFragmentViewModel @AssistedInject constructor(
	@Assisted request: RoutePlannerRequest,
	@Assisted bottomSheetViewModel: BrilabexBottomSheetViewModel,
	@Assisted private val multiDayTripId: Long?,
	private val persistenceManager: PersistenceManager,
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
	private val countryNameFormatter: CountryNameFormatter,
	gson: Gson,
	featuresManager: FeaturesManager,
	routeSharingManager: RouteSharingManager,
	rxReverseGeocoder: RxReverseGeocoder,
	logger: BrilabexLogger,
	gpxMatcher: GPXMatcher,
	private val multidayTripRepository: MultidayTripRepository,
	stopNavigationCleanUp: StopNavigationCleanUpUseCase,
) : RoutePlannerFragmentViewModel(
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
		bottomSheetViewModel,
		bottomSheetModel,
		connectivityManager,
		distanceFormatter,
		durationFormatter,
		poiResultManager,
		routeSharingManager,
		gson,
		featuresManager,
		countryNameFormatter
	),
	featuresManager = featuresManager,
	logger = logger,
	gpxMatcher = gpxMatcher
) {

	// Holds subscriptions that live as long as the view model; it is disposed only in onCleared.
	private val compositeDisposable = CompositeDisposable()
	// Holds subscriptions made in onCreate; it is cleared at the start of each onCreate, so a
	// re-created view does not keep two loaders or two route writers running.
	private val createDisposable = CompositeDisposable()

	// Emits the index of the adapter's last item after each selection or removal.
	private val selectedTripSignal = SignalingLiveData<Int>()
	val onTripSelected: LiveData<Int> = selectedTripSignal

	private val showSaveLiveData = MutableLiveData<Boolean>()
	val showSave: LiveData<Boolean> = showSaveLiveData

	// Carries the start and destination places for the save dialog; either side may be null, and
	// both are null when the only leg is still empty.
	private val saveMultiDayTripDialogSignal = SignalingLiveData<Pair<PoiData?, PoiData?>>()
	val saveMultiDayTripDialog: LiveData<Pair<PoiData?, PoiData?>> = saveMultiDayTripDialogSignal

	// Copy of the camera taken at construction, used by restoreLastCameraState.
	private var lastCameraState: CameraState? = null

	// Forwards a page swipe to the bottom sheet only once a route is selected (index above -1), so
	// swiping before any route is chosen does not select one.
	val tripBottomSheetOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			if (bottomSheetModel.selectedRouteIndex > -1) {
				bottomSheetModel.setSelectedRouteIndex(position)
			}
		}
	}
	val saveOnClickListener = View.OnClickListener { retrieveStartAndDestinationNamesForSaving() }

	val tripAdapter = TripAdapter(resourcesManager)

	init {
		//Stop current navigation if any
		if (mapDataModel.route?.isOffroad == true) {
			// Runs the clean-up in viewModelScope, so it is cancelled if the view model is cleared
			// first.
			viewModelScope.launch {
				stopNavigationCleanUp()
			}
		}

		// Each String result delivered for key 8121 is saved as a multi-day trip on the io
		// scheduler; the subscription lasts for the view model's lifetime.
		compositeDisposable += actionResultManager
			.getResultObservableFor<String>(8121)
			.flatMapCompletable {
				multidayTripRepository.saveMultidayTrip(it)
			}
			.subscribeOn(Schedulers.io())
			.subscribe()

		// The save button is offered only for a trip that has no id yet.
		showSaveLiveData.value = multiDayTripId == null

		// The camera state is requested before the tilt and centre are changed below.
		compositeDisposable += storeLastCameraState().subscribe()

		//Reinitialize camera
		cameraManager.setTilt(0)
		// Both centre settings are put at the middle of the map, 0.5 of width and height.
		cameraManager.setLockedMapCenter(0.5f, 0.5f, false)
		cameraManager.setUnlockedMapCenter(0.5f, 0.5f, false)

		//Move camera to last known position
		val pos = persistenceManager.lastKnownPosition
		// The camera moves only when the stored position is valid; otherwise it stays where it
		// was.
		if (pos.isValid) {
			cameraManager.setPosition(pos, false)
			cameraManager.setZoomLevel(CameraManager.ZOOM_LEVEL_PEDESTRIAN_ROTATE_INDICATOR_WITHOUT_ROUTE, false)
		}
	}

	// Overridden with an empty body so the parent's auto-start trigger is never registered here.
	override fun registerAutoStartListener() {
		//no auto start trigger for multiday planner
	}

	// Decodes the waypoint's payload with gson and turns it into PoiData; each text gets an empty
	// highlight list, and payload fields that are null stay null.
	private fun extractPoiData(waypoint: Waypoint): PoiData {
		val payload = waypoint.getPayload(gson)
		return PoiData(
			coordinates = waypoint.originalPosition,
			title = HighlightedText(
				payload.getMultidayPlannerTitle(
					countryNameFormatter,
					waypoint.originalPosition
				),
				emptyList()
			),
			poiNameHighlighted = payload.poiName?.let { HighlightedText(it, emptyList()) },
			streetHighlighted = payload.street?.let { HighlightedText(it, emptyList()) },
			cityHighlighted = payload.city?.let { HighlightedText(it, emptyList()) },
			houseNumberHighlighted = payload.houseNumber?.let { HighlightedText(it, emptyList()) },
			iso = payload.iso
		)
	}

	// A placeholder (id 0) exists only in the adapter, so it is removed there; a stored leg is
	// removed from storage only, and the adapter is not changed here.
	internal fun onTripRemoved(route: TripRoute) {
		if (route.id == 0L) {
			tripAdapter.removeEmptyItem()
		} else {
			favoritesManager.removeTripRoute(route).subscribe()
		}
		// For example, with three items left the signal carries 2.
		selectedTripSignal.value = tripAdapter.itemCount - 1
	}

	internal fun onTripSelected(route: TripRoute) {
		// Resets the planner before any new route is loaded.
		clear()
		if (route.id == 0L) {
			// The placeholder is taken to be the last item, so index itemCount - 2 is the leg
			// before it; with 4 items that is index 2, and its destination becomes the new leg's
			// start.
			if (tripAdapter.itemCount > 1) {
				compositeDisposable += rxRouter
					.createRouteRequestFromJson(tripAdapter.getItems()[tripAdapter.itemCount - 2].briefJson)
					.subscribe({
						val destination = it.destination
						// A previous leg without a destination leaves the planner cleared and
						// sends no signal.
						if (destination != null) {
							initWithRouteSelection(
								RoutePlannerRequest.RouteSelection(
									null, extractPoiData(destination), false, emptyList(), 2
								)
							)
							selectedTripSignal.value = tripAdapter.itemCount - 1
						}
					}, {
						it.printStackTrace()
					})
			} else {
				// With no earlier leg, the new leg starts at the last known position.
				initWithRouteSelection(
					RoutePlannerRequest.RouteSelection(
						null,
						PoiData(
							persistenceManager.lastKnownPosition
						),
						false,
						emptyList(),
						2
					)
				)
				selectedTripSignal.value = tripAdapter.itemCount - 1
			}
		} else {
			// A stored leg is replanned from its saved brief JSON.
			initWithSavedRoute(RoutePlannerRequest.SavedRoute(route.briefJson))
			selectedTripSignal.value = tripAdapter.itemCount - 1
		}
	}

	private fun restoreLastCameraState() {
		lastCameraState?.let { cameraManager.setCameraMapState(it, true) }
	}

	// Chooses places by leg count: one empty leg gives an empty optional; one planned leg gives
	// its own start and destination; several legs give the first leg's start and the last leg's
	// destination, so legs A→B, B→C and C→D give (A, D).
	private fun retrieveStartAndDestinationNamesForSaving() {
		val items = tripAdapter.getItems()
		val tripCount = items.size
		val routeRequestJsonLabels =
			if (tripCount == 1 && items.first().briefJson.isEmpty()) Single.just(emptyOptional())
			else if (tripCount == 1 && items.first().briefJson.isNotEmpty()) rxRouter.createRouteRequestFromJson(
				items.first().briefJson
			)
				.map { Pair(it.start, it.destination) }
				.map { optionalOf(it) }
			else rxRouter.createRouteRequestFromJson(items.first().briefJson)
				.zipWith(
					rxRouter.createRouteRequestFromJson(items.last().briefJson),
					{ firstRoutePlan, lastRoutePlan ->
						Pair(firstRoutePlan.start, lastRoutePlan.destination)
					}
				).map { optionalOf(it) }

		compositeDisposable += routeRequestJsonLabels.subscribe({
			// Both sides are converted only when present, so an empty optional yields (null,
			// null).
			saveMultiDayTripDialogSignal.value =
				Pair(it?.value?.first?.let { extractPoiData(it) },
					it?.value?.second?.let { extractPoiData(it) })
		}, { it.printStackTrace() })
	}

	// Subscriptions are disposed before the camera is restored, so no late camera result can
	// replace it.
	override fun onCleared() {
		super.onCleared()
		compositeDisposable.dispose()
		createDisposable.dispose()
		restoreLastCameraState()
	}

	// Left empty so the request-based set-up is skipped; legs are loaded in onCreate instead.
	override fun init(request: RoutePlannerRequest) {
		//NOOP
	}

	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)
		// Drops the previous view's subscriptions before new ones are added; the adapter observers
		// below are bound to owner instead.
		createDisposable.clear()

		tripAdapter.onTripSelected.observe(owner) {
			onTripSelected(it)
		}

		tripAdapter.onTripRemoved.observe(owner) {
			onTripRemoved(it)
		}

		//Load trip routes after a short delay
		createDisposable += Single.just(Unit).delay(300, TimeUnit.MILLISECONDS)
			.flatMapObservable { favoritesManager.getTripRoutesFlowable(multiDayTripId).toObservable() }
			.subscribe({
				if (it.isNotEmpty()) {
					tripAdapter.setItems(it)
				} else {
					// With no stored legs, the list is emptied and one placeholder is added so
					// there is a leg to plan.
					tripAdapter.clearItems()
					onPlusButtonClick()//add new trip
				}
			}, {
				it.printStackTrace()
			})

		// Each route chosen in the bottom sheet is written into the selected leg as brief JSON.
		createDisposable += bottomSheetModel.selectedRoute.subscribe { selectedRoute ->
			tripAdapter.selectedItem?.let { tripRoute ->
				if (tripRoute.id != 0L) {
					// A stored leg is overwritten in place and keeps its order.
					tripRoute.briefJson = selectedRoute.serializeToBriefJSON()
					tripRoute.multiDayTripId = multiDayTripId
					favoritesManager.saveTripRoute(tripRoute).subscribe()
				} else {
					favoritesManager.getMaxTripRouteOrder()
						.flatMap {
							tripAdapter.deselectItem()
							tripRoute.briefJson = selectedRoute.serializeToBriefJSON()
							tripRoute.multiDayTripId = multiDayTripId
							// A placeholder gets the next order; if the highest stored order is 4,
							// it becomes 5. It is deselected before it is saved.
							tripRoute.order = it + 1
							favoritesManager.saveTripRoute(tripRoute)
						}
						.subscribe()
				}
			}
		}
	}

	fun onPlusButtonClick() {
		// A placeholder is added unless the selected item is already a placeholder.
		if (tripAdapter.selectedItem == null || tripAdapter.selectedItem?.id != 0L) {
			tripAdapter.addItem(TripAdapter.EMPTY_TRIP)
		}
	}

	private fun storeLastCameraState(): Single<CameraState> {
		// Rebuilds the state field by field through the builder; lastCameraState is set only when
		// the Single succeeds.
		return cameraManager.getCurrentCameraState().doOnSuccess { cameraState ->
			lastCameraState =
				CameraState.Builder()
					.setZoomLevel(cameraState.zoomLevel)
					.setTilt(cameraState.tilt)
					.setRotation(cameraState.rotation)
					.setPosition(cameraState.position)
					.setMapCenterSettings(cameraState.mapCenterSettings)
					.build()
		}
	}

	// Dagger supplies every other constructor argument; only the request, the bottom-sheet view
	// model and the trip id come through create.
	@AssistedFactory
	interface Factory {

		fun create(
			request: RoutePlannerRequest,
			bottomSheetViewModel: BrilabexBottomSheetViewModel,
			multiDayTripId: Long?,
		): MultidayPlannerFragmentViewModel
	}
}
