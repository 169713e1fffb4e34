/*
 * Drives a search-results screen that shows one set of POI results both as circular markers on the
 * map and as a list in a bottom sheet, with a second bottom sheet for the detail of a single POI.
 * Results arrive as an Rx stream or from a saved bundle, are de-duplicated, wait for layoutReady
 * and are pushed into poiDataSubject; two subscribers on that subject then rebuild the adapter
 * list and reconcile the marker map. Selecting a result, by list tap or marker tap, goes through
 * showPoiDetail, which swaps the list sheet for the detail sheet and draws a big pin; hiding the
 * detail sheet brings the list back. Lifecycle callbacks own the UI subscriptions: onResume starts
 * gesture and camera-fit streams, onPause drops them, and onCleared releases markers,
 * subscriptions and forever-observers.
 */
package com.brilabex.navi.search.viewmodel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.databinding.Bindable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brilabex.navi.BR
import com.brilabex.navi.R
import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.bindableviewmodel.bindable
import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gesture.clicks
import com.brilabex.navi.gesture.doneMoves
import com.brilabex.navi.gesture.moves
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.persistence.model.Recent
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.search.ResultsAdapter
import com.brilabex.navi.utils.AddressFormatUtils
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.navi.utils.bitmapfactory.CircleWithShadowAndIconBitmapFactory
import com.brilabex.navi.utils.livedata.FloatSignalingLiveData
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.livedata.SignalingMediatorLiveData
import com.brilabex.navi.utils.livedata.ValuelessSignalingLiveData
import com.brilabex.navi.utils.results.OnClickListener
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.viewmodel.BottomSheetViewData
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.map.MapAnimation
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.`object`.BitmapFactory
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapObject
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * View model of search results shown on the map and in a bottom sheet list.
 *
 * The arguments assisted by dagger are listed in [Factory]; [searchText] provides the search text
 * and [results] provides the result pois.
 */
open class MultiResultFragmentViewModel @AssistedInject constructor(
	@Assisted bundle: Bundle?,
	@Assisted val recyclerBottomSheetViewModel: BrilabexBottomSheetViewModel,
	@Assisted val poiDetailViewModel: BrilabexPoiDetailViewModel,
	val poiResultManager: PoiResultManager,
	val searchManager: NaviSearchManager,
	val cameraManager: CameraManager,
	protected val mapDataModel: MapView.MapDataModel,
	private val mapRequestor: MapRequestor,
	private val mapGesture: MapGesture,
	private val currentRouteModel: CurrentRouteModel,
	private val viewObjectModel: ViewObjectModel,
	private val currentPositionModel: CurrentPositionModel,
	@Assisted searchText: Maybe<String>,
	@Assisted results: Observable<List<PoiData>>,
	@Assisted layoutReady: Completable,
	private val resourcesManager: ResourcesManager,
	private val recentsManager: RecentsManager,
	private val poiDataInfoTransformer: PoiDataInfoTransformer,
	@Assisted @DrawableRes private val mapMarkerIcon: Int = 0,
	@Assisted private val mapMarkerColor: ColorInfo? = null,
	@Assisted private val mapPinFactory: BitmapFactory? = null,
	@Assisted val resultsAdapter: ResultsAdapter,
	@Assisted private val listPoiDataInfoTransformer: PoiDataInfoTransformer,
	@Assisted private val poiCategories: List<String>,
	private val basicPoiDataInfoTransformer: PoiDataInfoTransformer
) : BindableViewModel(), DefaultLifecycleObserver, OnClickListener<PoiDataInfo> {

	/**
	 * Result markers keyed by their POI, so a marker can be found from data (to hide or re-add it)
	 * and data from a marker (on map click); entries are added and pruned only by the
	 * poiDataSubject subscriber in init.
	 */
	private val markers = mutableMapOf<PoiData, MapMarker>()
	/**
	 * The single big pin drawn for the POI whose detail is shown; replaced in showPoiDetail and
	 * dropped by removePinMarker.
	 */
	private var pinMarker: MapMarker? = null
	/**
	 * Set once the user drags the list sheet, moves or clicks the map, or taps a result; from then
	 * on margin changes no longer trigger the camera fit in onResume, though a new bounding box
	 * still combines with the last accepted margin.
	 */
	private var userInteractionDetected: Boolean = false

	/**
	 * When true, onStart hides the map's own POI layer and onStop shows it again; subclasses can
	 * override it to keep that layer visible.
	 */
	protected open val hidePoisOnMap = true

	@get:MenuRes
	val menuRes: Int = R.menu.menu_result

	/**
	 * VISIBLE only while the latest result list is empty; set by the marker subscriber in init,
	 * and notifies binding on every assignment.
	 */
	@get:Bindable
	var emptyViewVisibility: Int = View.GONE
		private set(newVisibility) {
			field = newVisibility
			notifyPropertyChanged(BR.emptyViewVisibility)
		}

	/**
	 * Height for the list sheet, computed as parent height minus the space taken at the top in
	 * updateRecyclerBottomSheetViewData; -1 until then, and binding is notified only on a real
	 * change.
	 */
	@get:Bindable
	var recyclerBottomSheetHeight: Int = -1
		private set(newHeight) {
			if (field != newHeight) {
				field = newHeight
				notifyPropertyChanged(BR.recyclerBottomSheetHeight)
			}
		}

	@get:Bindable
	var elevateWarningView by bindable(false, BR.elevateWarningView)
		private set

	@get:Bindable
	@get:DrawableRes
	var warningViewIcon by bindable(R.drawable.ic_cloud, BR.warningViewIcon)
		private set

	@get:Bindable
	var warningViewIconColor by bindable(ColorInfo.SECONDARY, BR.warningViewIconColor)
		private set

	@get:Bindable
	@get:StringRes
	var warningViewText by bindable(R.string.limited_access_info, BR.warningViewText)
		private set

	/**
	 * Rises from 0 to 1 as the list sheet's expand progress moves from 0.8 to 1, and is fixed at 1
	 * in landscape; see updateWarningViewAnimationProgress.
	 */
	@get:Bindable
	@get:FloatRange(from = 0.0, to = 1.0)
	var warningViewAnimationProgress by bindable(0.0f, BR.warningViewAnimationProgress)
		private set

	/**
	 * Enabled when the search text resolves to a non-blank value or category filters were given;
	 * see the doOnEvent in init.
	 */
	@get:Bindable
	var centerMyPositionButtonEnabled by bindable(false, BR.centerMyPositionButtonEnabled)
		private set

	@get:Bindable
	var centerMyPositionButtonVisible by bindable(false, BR.centerMyPositionButtonVisible)
		private set
	/**
	 * While true, the next finished map move is treated as caused by the app (a camera fit or
	 * centring on the position) and only clears this flag instead of showing the centre button.
	 */
	private var resetCenterMyPosition = true

	/**
	 * State the list sheet returns to when shown again: half expanded on the first results,
	 * expanded once the sheet reaches expanded, collapsed after map interaction, and the current
	 * state saved in portrait before the detail sheet opens.
	 */
	private var recyclerBottomSheetTargetState: Int = BottomSheetBehavior.STATE_HIDDEN
	/**
	 * The list's own search text, kept apart from searchText, which is overwritten with a POI
	 * title while a detail is shown; restored from here when the detail sheet hides, and written
	 * to the saved bundle.
	 */
	private var resultsSearchText = ""

	/**
	 * Current toolbar title; as a BehaviorSubject it hands the latest text to late subscribers and
	 * lets onSearchClicked read value.
	 */
	private val searchText = BehaviorSubject.create<String>()
	/**
	 * Latest results bounding box, combined with map margins in onResume to fit the camera.
	 */
	private val boundingBoxSubject = BehaviorSubject.create<GeoBoundingBox>()
	/**
	 * A PublishSubject, so margins reported before the onResume subscription are not replayed; the
	 * fit waits for the next margin change after resume.
	 */
	private val mapMarginSubject = PublishSubject.create<MarginData>()
	/**
	 * Current de-duplicated results; as a BehaviorSubject it replays the last list to
	 * refreshResults and to any later subscriber.
	 */
	private val poiDataSubject = BehaviorSubject.create<List<PoiData>>()

	private val clearSearchClickSignal = ValuelessSignalingLiveData()
	private val searchClickSignal = SignalingLiveData<String>()
	private val poiDetailDismissedSignal = ValuelessSignalingLiveData()
	private val toolbarShapeAnimationSignal = FloatSignalingLiveData()
	private val primaryActionSignal = SignalingMediatorLiveData<PoiDataInfo>()
	private val secondaryActionSignal = SignalingMediatorLiveData<PoiDataInfo>()
	private val showToolbarDivider = MutableLiveData(false)
	private val toolbarElevationSignal = FloatSignalingLiveData()
	private val scrollResultsToTopSignal = ValuelessSignalingLiveData()

	val clearSearchClick: LiveData<Void> = clearSearchClickSignal
	val poiDetailDismissed: LiveData<Void> = poiDetailDismissedSignal
	val searchClick: MutableLiveData<String> = searchClickSignal

	/**
	 * Subscriptions that live until onCleared.
	 */
	private val compositeDisposable = CompositeDisposable()
	/**
	 * Holds only the pending big-pin lookup from showPoiDetail, so each new selection cancels the
	 * previous one.
	 */
	private val poiDataInfoDisposable = CompositeDisposable()
	/**
	 * Streams started in onResume; cleared in onPause.
	 */
	private val uiCompositeDisposable = CompositeDisposable()

	/**
	 * Routes the detail sheet's button to the primary action when no route is active and to the
	 * secondary action while a route exists.
	 */
	private val poiDetailButtonClickObserver = Observer<PoiDataInfo> { poiDataInfo ->
		if (currentRouteModel.currentRoute == null) {
			primaryActionSignal.value = poiDataInfo
		} else {
			secondaryActionSignal.value = poiDataInfo
		}
	}

	/**
	 * When the detail sheet closes with exactly one result, the whole screen is dismissed through
	 * poiDetailDismissed; otherwise the list title returns, the list sheet reopens (collapsed in
	 * landscape, else at its target state), the big pin is removed and the shown POI's small
	 * marker is added back.
	 */
	private val poiDetailHiddenObserver = Observer<Void?> {
		if (isSingleResult()) {
			poiDetailDismissedSignal.call()
		} else {
			this.searchText.onNext(resultsSearchText)
			recyclerBottomSheetViewModel.bottomSheetState =
				if (resourcesManager.isLandscape) BottomSheetBehavior.STATE_COLLAPSED
				else recyclerBottomSheetTargetState
			removePinMarker()

			poiDetailViewModel.poiDataInfo?.poiData?.let { showResultMarker(it) }
		}
	}

	/**
	 * Sheet slides update the warning animation on every offset change, but mark user interaction
	 * only while isUserDragging() reports true.
	 */
	private val recyclerSlideObserver = Observer<Float> {
		updateWarningViewAnimationProgress()
		if (recyclerBottomSheetViewModel.isUserDragging()) userInteractionDetected = true
	}

	/**
	 * Any settled collapsed, half-expanded or expanded state makes the sheet non-hideable again,
	 * undoing hideResultsList; only reaching expanded is remembered as the target state, and the
	 * toolbar divider shows only when expanded.
	 */
	private val recyclerFullStateObserver = Observer<Int?> { state ->
		showToolbarDivider.value = state == BottomSheetBehavior.STATE_EXPANDED
		when (state) {
			BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
				recyclerBottomSheetViewModel.bottomSheetHideable = false
			}
			BottomSheetBehavior.STATE_EXPANDED -> {
				recyclerBottomSheetViewModel.bottomSheetHideable = false
				recyclerBottomSheetTargetState = BottomSheetBehavior.STATE_EXPANDED
			}
		}
	}

	/**
	 * observeForever needs no lifecycle owner, so these four observers stay active until onCleared
	 * removes them; dropping a removal there would leave this view model referenced by the other
	 * view models.
	 */
	init {
		resultsAdapter.clickListener = this
		poiDetailViewModel.poiDetailButtonClick.observeForever(poiDetailButtonClickObserver)
		poiDetailViewModel.bottomSheetHidden.observeForever(poiDetailHiddenObserver)
		recyclerBottomSheetViewModel.bottomSheetSlideOffsetChanged.observeForever(recyclerSlideObserver)
		recyclerBottomSheetViewModel.bottomSheetFullState.observeForever(recyclerFullStateObserver)

		// A saved bundle takes precedence over the injected search text, so a recreated screen
		// keeps the text it had.
		val parentSource = searchTextFromSavedState(bundle) ?: searchText

		// doOnEvent runs on success, empty completion and error; in the last two cases name is
		// null, so the button is then enabled only when categories were given.
		compositeDisposable += parentSource
			.doOnEvent { name, _ ->
				centerMyPositionButtonEnabled = !name.isNullOrBlank() || poiCategories.isNotEmpty()
			}
			.subscribe({ value ->
				this.searchText.onNext(value)
				resultsSearchText = value
			}) {
				it.printStackTrace()
			}

		// Local flag captured by the list subscriber so the target state becomes half expanded
		// only for the first result list, not for later updates.
		var resultsInitialized = false

		// Results from a saved bundle win over the injected stream. Each list is de-duplicated by
		// equality, e.g. [A, B, A] becomes [A, B], then held back until layoutReady completes;
		// because of flatMap each list waits on layoutReady separately.
		compositeDisposable += (poiDataFromSavedState(bundle) ?: results)
			.subscribeOn(Schedulers.computation())
			.map { it.distinct() }
			.flatMap { layoutReady.andThen(Observable.just(it)) }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				poiDataSubject.onNext(it)
			}) {
				it.printStackTrace()
			}

		// Converts each list with the list transformer and feeds the adapter; with more than one
		// result the list sheet is shown (collapsed in landscape, else at its target state). With
		// one result the sheet is left alone, since the marker subscriber opens that result's
		// detail.
		compositeDisposable += poiDataSubject
			.flatMap { Observable.just(it).compose(listPoiDataInfoTransformer) }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ results ->
				resultsAdapter.setResults(results)
				scrollResultsToTopSignal.call()

				if (!resultsInitialized) {
					resultsInitialized = true
					recyclerBottomSheetTargetState = BottomSheetBehavior.STATE_HALF_EXPANDED
				}

				if (results.size > 1) {
					if (resourcesManager.isLandscape) {
						recyclerBottomSheetViewModel.collapseBottomSheet()
					} else {
						recyclerBottomSheetViewModel.bottomSheetState = recyclerBottomSheetTargetState
					}
				}
			}) {
				it.printStackTrace()
			}

		// Reconciles markers with the new list by equality: with markers for A and B and new
		// results [B, C], A's marker is removed, B's kept and C's added. It runs on the thread the
		// subject is fed on, the main thread after the observeOn above.
		compositeDisposable += poiDataSubject
			.subscribe({ results ->
				val markersToRemove = markers.filterNot { results.contains(it.key) }
				markersToRemove.forEach {
					mapDataModel.removeMapObject(it.value)
					markers -= it.key
				}

				val resultsToAddMarker = results.filterNot { markers.keys.contains(it) }
				resultsToAddMarker.forEach { data ->
					val markerIcon = if (mapMarkerIcon != 0) mapMarkerIcon else data.poiCategory.toCategoryIconDrawableRes()
					val marker = MapMarker.at(data.coordinates)
						.withIcon(CircleWithShadowAndIconBitmapFactory(markerIcon, mapMarkerColor
							?: ColorInfo.PRIMARY))
						.setAnchorPosition(GuiUtils.CENTER_ANCHOR_POINT)
						.setZIndex(2)
						.build()
					mapDataModel.addMapObject(marker)
					markers[data] = marker
				}

				// An empty list shows the empty view and sets zoom level 16 without animation.
				emptyViewVisibility = if (results.isEmpty()) {
					cameraManager.setZoomLevel(16, false)
					View.VISIBLE
				} else {
					View.GONE
				}

				// One result opens its detail at once and centres on it; several results publish
				// their bounding box for the camera fit in onResume, and nothing is published when
				// no coordinate is valid.
				if (results.size == 1) {
					showPoiDetail(results.first())
					centerMapToPoint(results.first().coordinates)
					cameraManager.setZoomLevel(16, true)
				} else {
					val boundingBox =
						computeBoundingBox(results.map { it.coordinates })
					boundingBox?.let { boundingBoxSubject.onNext(it) }
				}

				viewObjectModel.clearViewObject()
			}) {
				it.printStackTrace()
			}
	}

	private fun centerMapToPoint(coordinates: GeoCoordinates) {
		cameraManager.setRotationNorth()
		cameraManager.setPosition(coordinates, true)
	}

	/**
	 * Returns null for an empty list or when no coordinate is valid; otherwise starts a zero-size
	 * box at the first valid point and calls union with each later valid point, skipping invalid
	 * ones, e.g. [invalid, P, Q] starts at P and unions Q.
	 */
	private fun computeBoundingBox(coordinatesList: List<GeoCoordinates>): GeoBoundingBox? {
		if (coordinatesList.isEmpty()) {
			return null
		}

		val firstValidIndex = coordinatesList.indexOfFirst { coordinates -> coordinates.isValid }
		if (firstValidIndex == -1) {
			return null
		}
		val boundingBox =
			GeoBoundingBox(coordinatesList[firstValidIndex], coordinatesList[firstValidIndex])
		for (i in firstValidIndex + 1 until coordinatesList.size) {
			val coordinates = coordinatesList[i]
			if (coordinates.isValid) {
				boundingBox.union(coordinates)
			}
		}

		return boundingBox
	}

	/**
	 * Removes from the map, but keeps in markers, every result marker matching the POI by
	 * coordinates and category rather than full equality, so showResultMarker can add the same
	 * objects back.
	 */
	private fun hideResultMarker(poiData: PoiData) {
		markers.filterKeys { data ->
			data.coordinates == poiData.coordinates && data.poiCategory == poiData.poiCategory
		}.forEach { mapEntry ->
			mapDataModel.removeMapObject(mapEntry.value)
		}
	}

	/**
	 * The sheet is made hideable before hiding; the full-state observer sets it back to
	 * non-hideable once it settles in a visible state.
	 */
	private fun hideResultsList() {
		with(recyclerBottomSheetViewModel) {
			bottomSheetHideable = true
			hideBottomSheet()
		}
	}

	/**
	 * Transforms the current POI data again and refreshes the results list.
	 */
	private fun refreshResults() {
		compositeDisposable += poiDataSubject
			.compose(listPoiDataInfoTransformer)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				resultsAdapter.setResults(it)
			}) {
				it.printStackTrace()
			}
	}

	@SuppressLint("RxLeakedSubscription")
	private fun removePinMarker() {
		pinMarker?.let { mapDataModel.removeMapObject(it) }
		pinMarker = null
	}

	/**
	 * After map interaction a half-expanded target falls back to collapsed, and a sheet currently
	 * half expanded collapses; an expanded or collapsed target is left unchanged.
	 */
	private fun setResultsStateFromHalfExpandedToCollapsed() {
		if (recyclerBottomSheetTargetState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
			recyclerBottomSheetTargetState = BottomSheetBehavior.STATE_COLLAPSED
			if (recyclerBottomSheetViewModel.bottomSheetState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
				recyclerBottomSheetViewModel.collapseBottomSheet()
			}
		}
	}

	/**
	 * Order matters: the title is first set to a formatted address and may later be replaced by
	 * the contact name, and the previously shown POI's marker is re-added before this POI's small
	 * marker is hidden, so only the selected POI is covered by the big pin.
	 */
	@SuppressLint("RxLeakedSubscription", "CheckResult")
	internal fun showPoiDetail(poiData: PoiData) {
		searchText.onNext(
			AddressFormatUtils.generateAddressTitle(
				poiData.poiName,
				poiData.city,
				poiData.postal,
				poiData.street,
				poiData.houseNumber,
				poiData.iso,
				poiData.coordinates
			)
		)
		poiDetailViewModel.poiDataInfo?.poiData?.let { showResultMarker(it) }
		hideResultMarker(poiData)

		// Clearing first cancels a pin lookup still pending for an earlier selection, so a slow
		// lookup cannot draw a pin for the wrong POI.
		poiDataInfoDisposable.clear()
		poiDataInfoDisposable += Observable.just(listOf(poiData))
			.compose(basicPoiDataInfoTransformer)
			.map { it.first() }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { poiDataInfo ->
				poiDataInfo.contact?.displayName?.let(searchText::onNext)
				pinMarker?.let { mapDataModel.removeMapObject(it) }
				// Pin choice: a pin factory given at construction wins; otherwise home, work,
				// favourite, contact photo and finally category are checked in that order.
				pinMarker = (mapPinFactory?.let {
					GuiUtils.createMapMarkerForBigPin(poiDataInfo.poiData.coordinates, it)
				} ?: when {
					poiDataInfo.isHome -> GuiUtils.createMapMarkerForBigPin(
						poiDataInfo.poiData.coordinates,
						R.drawable.ic_home
					)
					poiDataInfo.isWork -> GuiUtils.createMapMarkerForBigPin(
						poiDataInfo.poiData.coordinates,
						R.drawable.ic_work
					)
					poiDataInfo.isFavorite -> GuiUtils.createMapMarkerForBigPin(
						poiDataInfo.poiData.coordinates,
						R.drawable.ic_favorite
					)
					poiDataInfo.isContact -> GuiUtils.createMapMarkerForBigPinWithPhoto(
						poiDataInfo.poiData.coordinates,
						poiDataInfo.contact?.photoUri,
						R.drawable.ic_dashboard_account
					)
					else -> createMapMarkerForBigPinByCategory(poiDataInfo)
				}).also {
					mapDataModel.addMapObject(it)
				}
			}

		// Only a visible list sheet is hidden; in portrait its current state becomes the target so
		// closing the detail can restore it, while landscape restores collapsed.
		if (recyclerBottomSheetViewModel.bottomSheetState != BottomSheetBehavior.STATE_HIDDEN) {
			if (!resourcesManager.isLandscape) {
				recyclerBottomSheetTargetState = recyclerBottomSheetViewModel.bottomSheetState
			}
			hideResultsList()
		}

		poiDetailViewModel.setPoiData(poiData)
		poiDetailViewModel.collapseBottomSheet()

		// Save poi to recently searched
		Observable.just(listOf(poiData))
			.compose(poiDataInfoTransformer)
			.map { it.first() }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				// Home and work entries are not stored as recents.
				if (!it.isHome && !it.isWork) {
					recentsManager.saveRecent(Recent.createFromPoiDataInfo(it)).subscribe()
				}
			}) {
				it.printStackTrace()
			}
	}

	/**
	 * Adds back the markers removed by hideResultMarker, matched the same way by coordinates and
	 * category.
	 */
	private fun showResultMarker(poiData: PoiData) {
		markers.filterKeys { data ->
			data.coordinates == poiData.coordinates && data.poiCategory == poiData.poiCategory
		}.forEach { mapEntry ->
			mapDataModel.addMapObject(mapEntry.value)
		}
	}

	/**
	 * In landscape the horizontal centre is shifted by half the ratio of mapWidth minus the
	 * dimension to mapWidth. E.g. width 2000 and dimension 800 give 1200, ratio 0.6, half 0.3, so
	 * the centre is 0.7, or 0.3 in RTL; portrait uses 0.5.
	 */
	private fun updateMapCenter() {
		val horizontalMapCenter = if (resourcesManager.isLandscape) {
			val mapWidth = resourcesManager.getWidthPixels()
			val toolbarWidth =
				mapWidth - resourcesManager.getDimensionPixelSize(R.dimen.toolbarWidthLandscapeWithMargin)

			val toolbarToMapAspectRatio = toolbarWidth / mapWidth.toFloat()
			val halfToolbarRatio = toolbarToMapAspectRatio / 2.0f
			if (resourcesManager.isRtl) {
				halfToolbarRatio
			} else {
				1.0f - halfToolbarRatio
			}
		} else {
			0.5f
		}

		cameraManager.setUnlockedMapCenter(horizontalMapCenter, 0.5f, false)
	}

	/**
	 * Maps expand progress 0.8..1 onto 0..1, e.g. 0.9 gives 0.5; below 0.8 it stays 0, and
	 * landscape is always 1.
	 */
	private fun updateWarningViewAnimationProgress() {
		warningViewAnimationProgress = if (resourcesManager.isLandscape) {
			1.0f
		} else {
			val expandProgress = recyclerBottomSheetViewModel.getBottomSheetExpandProgress()
			if (expandProgress >= 0.8f) {
				(expandProgress - 0.8f) / (1.0f - 0.8f)
			} else {
				0.0f
			}
		}
	}

	/**
	 * Returns true only when it consumed the press by hiding an expanded or collapsed detail
	 * sheet; with a single result, or any other detail state, it returns false so the caller
	 * handles back.
	 */
	fun onBackPressed(): Boolean {
		val state = poiDetailViewModel.bottomSheetState
		return if (state == BottomSheetBehavior.STATE_EXPANDED ||
			state == BottomSheetBehavior.STATE_COLLAPSED
		) {
			if (isSingleResult()) {
				false
			} else {
				poiDetailViewModel.hideBottomSheet()
				true
			}
		} else {
			false
		}
	}

	/**
	 * Does nothing without a valid last known position; otherwise hides the button and sets
	 * resetCenterMyPosition so the resulting camera move does not show it again.
	 */
	fun onCenterMyPositionClick() {
		currentPositionModel.lastKnownPosition.takeIf { it.isValid }?.let {
			centerMyPositionButtonVisible = false
			resetCenterMyPosition = true
			cameraManager.setPosition(it.coordinates, true)
		}
	}

	/**
	 * Undoes everything this view model put on the map or registered elsewhere: markers, pin,
	 * subscriptions and the four forever-observers; completing searchText also ends the stream
	 * handed out by searchText().
	 */
	@CallSuper
	override fun onCleared() {
		super.onCleared()

		markers.forEach { mapDataModel.removeMapObject(it.value) }
		removePinMarker()

		searchText.onComplete()
		compositeDisposable.clear()
		poiDataInfoDisposable.clear()

		poiDetailViewModel.poiDetailButtonClick.removeObserver(poiDetailButtonClickObserver)
		poiDetailViewModel.bottomSheetHidden.removeObserver(poiDetailHiddenObserver)

		recyclerBottomSheetViewModel.bottomSheetSlideOffsetChanged.removeObserver(
			recyclerSlideObserver
		)
		recyclerBottomSheetViewModel.bottomSheetFullState.removeObserver(recyclerFullStateObserver)
	}

	/**
	 * Prepares an unlocked, untilted camera and sets up the sheets by orientation: in landscape
	 * the list sheet is full height, not draggable and at most collapsed; in portrait it is
	 * draggable and reopened at its target state unless the detail sheet is showing.
	 */
	@CallSuper
	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)

		cameraManager.setCameraLockState(CameraManager.CameraLockState.UNLOCKED)
		cameraManager.setTilt(0)
		updateMapCenter()

		if (resourcesManager.isLandscape) {
			recyclerBottomSheetViewModel.bottomSheetFullHeight = true
			recyclerBottomSheetViewModel.bottomSheetDraggable = false

			if (recyclerBottomSheetViewModel.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED ||
				recyclerBottomSheetViewModel.bottomSheetState == BottomSheetBehavior.STATE_HALF_EXPANDED
			) {
				recyclerBottomSheetViewModel.collapseBottomSheet()
			}
			showToolbarDivider.value = false
		} else {
			recyclerBottomSheetViewModel.bottomSheetFullHeight = false
			recyclerBottomSheetViewModel.bottomSheetDraggable = true

			if (poiDetailViewModel.bottomSheetState == BottomSheetBehavior.STATE_HIDDEN) {
				recyclerBottomSheetViewModel.bottomSheetState = recyclerBottomSheetTargetState
			}
			showToolbarDivider.value =
				recyclerBottomSheetViewModel.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED
		}

		resultsAdapter.showHandle = !resourcesManager.isLandscape

		updateWarningViewAnimationProgress()
	}

	/**
	 * Drops the gesture and camera-fit streams while paused; onResume builds fresh ones.
	 */
	override fun onPause(owner: LifecycleOwner) {
		super.onPause(owner)
		uiCompositeDisposable.clear()
	}

	override fun onResume(owner: LifecycleOwner) {
		super.onResume(owner)

		// Fits the camera to the results box inside the current map margins, debounced by 500 ms
		// so bursts of margin or result changes give one fit; it fires only after both a box and a
		// margin are available, and sets resetCenterMyPosition so the fit's move does not show the
		// centre button.
		uiCompositeDisposable += Observable.combineLatest(
			boundingBoxSubject,
			mapMarginSubject.filter { !userInteractionDetected },
			{ bb, margin -> bb to margin }
		).debounce(500, TimeUnit.MILLISECONDS, Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { (boundingBox, margin) ->
				resetCenterMyPosition = true
				cameraManager.setMapRectangle(
					boundingBox,
					MapAnimation(400, 3),
					margin.left,
					margin.top,
					margin.right,
					margin.bottom
				)
			}

		// The first finished move after an app-driven camera change only clears the flag; later
		// finished moves show the centre button.
		uiCompositeDisposable += mapGesture.doneMoves()
			.subscribe {
				if (resetCenterMyPosition) {
					resetCenterMyPosition = false
				} else {
					centerMyPositionButtonVisible = true
				}
			}

		// Each tap is resolved to the objects under that point and examined in order until the
		// first Map or Proxy object: a Map marker belonging to a result opens its detail, while a
		// Proxy loads its POI, opens it and ends handling for the tap. A tap hitting no result
		// marker dismisses a single-result screen and collapses a half-expanded list.
		uiCompositeDisposable += mapGesture.clicks()
			.flatMapSingle {
				mapRequestor.requestObjectsAtPoint(it.event.x, it.event.y)
			}
			.subscribe {
				userInteractionDetected = true

				var clickedResult = false
				for (viewObject in it) {
					when (viewObject.objectType) {
						// map object
						ViewObject.ObjectType.Map -> {
							val mapObject = viewObject as MapObject<*>
							// map marker
							if (mapObject.mapObjectType == MapObject.MapObjectType.Marker) {
								val marker = mapObject as MapMarker
								markers.filterValues { value -> value == marker }.keys.firstOrNull()
									?.let { data ->
										showPoiDetail(data)
										clickedResult = true
									}
							}
							break
						}
						// poi object
						ViewObject.ObjectType.Proxy -> {
							compositeDisposable.add(poiResultManager.loadPoiData(viewObject)
								.subscribe { poiData ->
									showPoiDetail(poiData)
								})
							return@subscribe
						}
					}
				}

				if (!clickedResult && isSingleResult()) {
					clearSearchClickSignal.call()
				}

				if (!clickedResult) {
					setResultsStateFromHalfExpandedToCollapsed()
				}
			}

		// Any map move counts as user interaction and collapses a half-expanded list.
		uiCompositeDisposable += mapGesture.moves()
			.subscribe {
				userInteractionDetected = true
				setResultsStateFromHalfExpandedToCollapsed()
			}
	}

	/**
	 * Saves the POIs currently in the adapter and the list's own search text; init reads them back
	 * through the two saved-state helpers below.
	 */
	fun onSaveInstanceState(outState: Bundle) = with(outState) {
		putParcelableArrayList(
			SAVED_STATE_RESULTS,
			ArrayList(resultsAdapter.items.map { poiDataInfo -> poiDataInfo.poiData })
		)
		putString(SAVED_STATE_SEARCH_TEXT, resultsSearchText)
	}

	override fun onStart(owner: LifecycleOwner) {
		super.onStart(owner)
		if (hidePoisOnMap) {
			mapDataModel.setMapLayerCategoryVisibility(
				MapView.MapLayerCategory.Pois,
				false
			)
		}
	}

	override fun onStop(owner: LifecycleOwner) {
		super.onStop(owner)
		if (hidePoisOnMap) {
			mapDataModel.setMapLayerCategoryVisibility(
				MapView.MapLayerCategory.Pois,
				true
			)
		}
	}

	/**
	 * E.g. parent height 2000 with 300 occupied at the top gives a list sheet height of 1700.
	 */
	fun updateRecyclerBottomSheetViewData(viewData: BottomSheetViewData) {
		recyclerBottomSheetViewModel.updateViewData(viewData)

		recyclerBottomSheetHeight = viewData.parentHeight - viewData.parentOccupiedSizeTop
	}

	/**
	 * Counts adapter items, so it reflects the list after the list transformer rather than
	 * poiDataSubject directly.
	 */
	private fun isSingleResult() = resultsAdapter.items.size == 1

	/**
	 * Null when there is no bundle or no saved list, so init falls back to the injected results.
	 */
	private fun poiDataFromSavedState(bundle: Bundle?): Observable<List<PoiData>>? =
		bundle?.getParcelableArrayList<PoiData>(SAVED_STATE_RESULTS)
			?.run { Observable.just(this) }

	private fun searchTextFromSavedState(bundle: Bundle?): Maybe<String>? =
		bundle?.getString(SAVED_STATE_SEARCH_TEXT)
			?.let { Maybe.just(it) }

	/**
	 * Fallback pin used when no pin factory was given and the POI is not home, work, favourite or
	 * contact; open for subclasses.
	 */
	open protected fun createMapMarkerForBigPinByCategory(poiDataInfo: PoiDataInfo) =
		GuiUtils.createMapMarkerForBigPinByCategory(poiDataInfo)

	fun onListScrolled(scrolled: Boolean) {
		elevateWarningView = scrolled
	}

	fun onMapMarginChanged(l: Int, t: Int, r: Int, b: Int) {
		mapMarginSubject.onNext(MarginData(l, t, r, b))
	}

	fun onSearchCleared() {
		clearSearchClickSignal.call()
	}

	/**
	 * Emits the current toolbar text, which may be a POI title rather than the list search text,
	 * or an empty string if nothing was emitted yet.
	 */
	open fun onSearchClicked() {
		searchClickSignal.value = searchText.value ?: ""
	}

	/**
	 * A list tap opens the detail and centres on the POI; it also counts as user interaction,
	 * stopping further camera fits on margin changes.
	 */
	override fun onResultClick(result: PoiDataInfo) {
		userInteractionDetected = true
		showPoiDetail(result.poiData)
		centerMapToPoint(result.poiData.coordinates)
	}

	fun primaryAction(): LiveData<PoiDataInfo> = primaryActionSignal

	fun scrollResultsToTop(): LiveData<Void> = scrollResultsToTopSignal

	fun searchText(): Observable<String> = searchText

	fun secondaryAction(): LiveData<PoiDataInfo> = secondaryActionSignal

	fun showToolbarDivider(): LiveData<Boolean> = showToolbarDivider

	fun toolbarElevation(): LiveData<Float> = toolbarElevationSignal

	fun toolbarShapeAnimation(): LiveData<Float> = toolbarShapeAnimationSignal

	/**
	 * Supplies the assisted constructor arguments; the constructor defaults for marker icon,
	 * colour and pin factory do not apply here, so pass 0 and null to get category icons, the
	 * primary colour and category-based pins.
	 */
	@AssistedFactory
	interface Factory {
		fun create(
			bundle: Bundle?,
			recyclerBottomSheetViewModel: BrilabexBottomSheetViewModel,
			poiDetailViewModel: BrilabexPoiDetailViewModel,
			searchText: Maybe<String>,
			results: Observable<List<PoiData>>,
			layoutReady: Completable,
			@DrawableRes mapMarkerIcon: Int,
			mapMarkerColor: ColorInfo?,
			mapPinFactory: BitmapFactory?,
			resultsAdapter: ResultsAdapter,
			listPoiDataInfoTransformer: PoiDataInfoTransformer,
			poiCategories: List<String>
		): MultiResultFragmentViewModel
	}

	/**
	 * Bundle keys shared by onSaveInstanceState and the two saved-state readers.
	 */
	companion object {
		private const val SAVED_STATE_RESULTS = "SAVED_STATE_RESULTS"
		private const val SAVED_STATE_SEARCH_TEXT = "SAVED_STATE_SEARCH_TEXT"
	}
}
