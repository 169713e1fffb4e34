/*
 * Runs a "POI on route" mode. Choosing a POI shows its big pin and detail sheet, adds circle
 * markers for route places of the same category, and frames the camera around them. Route places
 * arrive from routeEventsManager and are cached. A click on a marker loads a new POI through
 * poiResultManager and feeds it back into setPoiOnRouteData. Camera framing pairs the latest
 * layout data with the latest bounding box. The mode is active while currentPoiDataHolder is
 * non-null; onPause takes markers and mode subscriptions off the map and onResume puts them back.
 */
package com.brilabex.navi.navigation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.gesture.consumeClicks
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.poidetail.PoiDataHolder
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.utils.ColorInfo
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.bitmapfactory.CircleWithShadowAndIconBitmapFactory
import com.brilabex.navi.utils.computeBoundingBox
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.toCategoryIconDrawableRes
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapObject
import com.brilabex.sdk.map.`object`.ViewObject
import com.brilabex.sdk.navigation.routeeventnotifications.PlaceInfo
import com.brilabex.sdk.places.PlaceLink
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

/**
 * Assisted injection: poiDetailViewModel is passed to Factory.create and all other dependencies
 * come from the injector.
 */
class PoiOnRouteDelegate @AssistedInject constructor(
    routeEventsManager: RouteEventsManager,
    private val mapDataModel: MapDataModel,
    private val mapGesture: MapGesture,
    private val mapRequestor: MapRequestor,
    private val poiResultManager: PoiResultManager,
    @Assisted private val poiDetailViewModel: BrilabexPoiDetailViewModel,
    private val currentPositionModel: CurrentPositionModel,
    private val cameraManager: CameraManager,
    private val resourcesManager: ResourcesManager
) : DefaultLifecycleObserver {

    /**
     * The full pin height is used as the top margin and half its width as the side and bottom
     * margins, so a pin standing on the box edge stays on screen.
     */
    private val pinMarkerHeight = resourcesManager.dpToPx(72)
    private val pinMarkerWidthHalf = resourcesManager.dpToPx(72) / 2
    private val compositeDisposable = CompositeDisposable()
    /**
     * Non-null means the mode is active; onResume, onPause and the EMPTY branch of
     * setPoiOnRouteData only act in that case.
     */
    private var currentPoiDataHolder: PoiDataHolder? = null
    private var poiOnRouteList: List<PlaceInfo>? = null
    /**
     * Maps each circle marker to its place; the place location is matched against a POI's
     * coordinates to find the marker standing under that POI's pin.
     */
    private val poiOnRouteMarkers = linkedMapOf<MapMarker, PlaceLink>()
    /**
     * A BehaviorSubject replays its last box, so resubscribing in onResume can re-frame the camera
     * right away.
     */
    private val poiOnRouteBoundingBoxSubject: BehaviorSubject<GeoBoundingBox> = BehaviorSubject.create()
    private val viewDataSubject: BehaviorSubject<PoiOnRouteViewData> = BehaviorSubject.create()

    /**
     * Holds only mode subscriptions; it is cleared rather than disposed so it can be filled again
     * on the next resume or selection.
     */
    private val porModeDisposable = CompositeDisposable()

    var callback: PoiOnRouteDelegateCallback? = null

    init {
        // Lives until onCleared; before the first emission the list is null, so setPoiOnRouteData
        // finds no places and maxDistance falls back to 0.
        compositeDisposable += routeEventsManager.places.subscribe {
            poiOnRouteList = it
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        currentPoiDataHolder?.let { poiDataHolder ->
            poiDataHolder.mapMarker?.let {
                mapDataModel.addMapObject(it)
            }

            // Skips the circle marker at the current POI's position because the big pin already
            // stands there.
            poiOnRouteMarkers.keys.forEach {
                if (it.position != poiDataHolder.poiData.coordinates) {
                    mapDataModel.addMapObject(it)
                }
            }

            mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.Pois, false)

            // Both subjects replay their last value, so combineLatest emits at once when both are
            // filled and the camera re-frames on resume.
            porModeDisposable += getClickedPoiOnRoute().subscribe {
                setPoiOnRouteData(it)
            }

            porModeDisposable += getPorCameraData().subscribe { (porListData, boundingBox) ->
                zoomToBoundingBox(porListData, boundingBox)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        currentPoiDataHolder?.let { poiDataHolder ->
            poiDataHolder.mapMarker?.let {
                mapDataModel.removeMapObject(it)
            }

            poiOnRouteMarkers.keys.forEach {
                mapDataModel.removeMapObject(it)
            }

            mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.Pois, true)
            porModeDisposable.clear()
        }
    }

    /**
     * Every marker whose place location equals the POI's coordinates is matched, so duplicates at
     * one spot are all handled.
     */
    private fun addPorMarkerToMap(poiData: PoiData) {
        poiOnRouteMarkers.filterValues { it.location == poiData.coordinates }
            .forEach { mapDataModel.addMapObject(it.key) }
    }

    private fun removePorMarkerFromMap(poiData: PoiData) {
        poiOnRouteMarkers.filterValues { it.location == poiData.coordinates }
            .forEach { mapDataModel.removeMapObject(it.key) }
    }

    private fun removePorMarkersFromMap() {
        poiOnRouteMarkers.forEach {
            mapDataModel.removeMapObject(it.key)
        }

        poiOnRouteMarkers.clear()
    }

    /**
     * Main entry point. A real POI enters the mode or switches to that POI; PoiData.EMPTY leaves
     * the mode.
     */
    fun setPoiOnRouteData(poiData: PoiData, fromLocation: GeoCoordinates? = null) {
        if (poiData != PoiData.EMPTY) {
            val poiDataHolder = PoiDataHolder(
                GuiUtils.createMapMarkerForBigPinByCategory(PoiDataInfo(poiData)),
                poiData
            )

            // When switching POIs, the old POI's circle marker is shown again because its pin is
            // about to go. On first entry the mode is started through the callback and the map's
            // own POI layer is hidden.
            currentPoiDataHolder?.let { addPorMarkerToMap(it.poiData) } ?: callback?.startPoiOnRoute().also {
                mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.Pois, false)
            }

            val porList: List<PlaceInfo> = poiOnRouteList?.filter {
                it.placeInfo.category == poiDataHolder.poiData.poiCategory
            } ?: emptyList()

            val porCircleIcon =
                CircleWithShadowAndIconBitmapFactory(
                    poiDataHolder.poiData.poiCategory.toCategoryIconDrawableRes(),
                    ColorInfo.PRIMARY
                )

            val boundingBoxPoints = arrayListOf<GeoCoordinates>()

            // Only places no farther along the route than the selected one go into the box. For
            // example, with places at 200, 500 and 900 and the selection at 500, the box covers
            // 200 and 500 plus the start point. If the selection is not among the route places,
            // the bound is 0.
            val maxDistance = poiOnRouteList?.firstOrNull {
                it.placeInfo.location == poiDataHolder.poiData.coordinates
            }?.distance ?: 0

            // Markers are rebuilt from scratch on each call, so the map only shows the current
            // category.
            removePorMarkersFromMap()

            porList.forEach {
                val location = it.placeInfo.location
                MapMarker.at(location)
                    .withIcon(porCircleIcon)
                    .setAnchorPosition(GuiUtils.CENTER_ANCHOR_POINT)
                    .build()
                    .also { marker ->
                        poiOnRouteMarkers[marker] = it.placeInfo
                        mapDataModel.addMapObject(marker)
                    }

                if (it.distance <= maxDistance) boundingBoxPoints.add(location)
            }

            // The box is anchored at fromLocation or, if none is given, at the last known
            // position.
            boundingBoxPoints.add(fromLocation ?: currentPositionModel.lastKnownPosition.coordinates)

            // If computeBoundingBox returns null, no box is emitted and the camera keeps its
            // previous framing.
            computeBoundingBox(boundingBoxPoints)?.let { boundingBox ->
                poiOnRouteBoundingBoxSubject.onNext(boundingBox)
            }

            // Clearing before subscribing keeps exactly one click handler and one camera
            // subscription however often a POI is chosen.
            porModeDisposable.clear()

            porModeDisposable += getClickedPoiOnRoute().subscribe { poiOnRoute ->
                setPoiOnRouteData(poiOnRoute)
            }

            porModeDisposable += getPorCameraData().subscribe { (porListData, boundingBox) ->
                zoomToBoundingBox(porListData, boundingBox)
            }

            // Hides the circle marker under the new big pin, matching what onResume does.
            removePorMarkerFromMap(poiDataHolder.poiData)

            poiDetailViewModel.setPoiData(poiDataHolder.poiData)
            poiDetailViewModel.collapseBottomSheet()
            // Removes the previous pin before adding the new one and storing the holder.
            setCurrentPoiDataHolder(poiDataHolder)

        } else {
            // If the mode is not active, EMPTY changes nothing.
            currentPoiDataHolder?.let {
                removePorMarkersFromMap()
                porModeDisposable.clear()
                callback?.leavePoiOnRoute()
                setCurrentPoiDataHolder(null)
                poiDetailViewModel.hideBottomSheet()
                mapDataModel.setMapLayerCategoryVisibility(MapView.MapLayerCategory.Pois, true)
            }
        }
    }

    private fun getClickedPoiOnRoute(): Observable<PoiData> {
        // Clicks pass through consumeClicks with a handled predicate that is the negation of
        // consumed. Rendered objects at the click point are then reduced to the route places whose
        // location equals a marker's position. The first match is loaded as full PoiData.
        return mapGesture.consumeClicks(handled = { (_, consumed) -> !consumed })
            .flatMapSingle { clickEvent ->
                mapRequestor.requestObjectsAtPoint(clickEvent.event.x, clickEvent.event.y)
            }
            .map { renderedObjectList ->
                // keep only map objects that are map markers
                renderedObjectList.filter { obj ->
                    obj.objectType == ViewObject.ObjectType.Map && (obj as MapObject<*>).mapObjectType == MapObject.MapObjectType.Marker
                }.mapNotNull { rObj ->
                    poiOnRouteList?.firstOrNull {
                        // Matching is by exact coordinate equality between the rendered marker and
                        // the route place.
                        it.placeInfo.location == rObj.position
                    }
                }
            }
            .filter { porList ->
                porList.isNotEmpty()
            }
            .map { porList ->
                porList.first()
            }
            .flatMapSingle { porPoiData ->
                poiResultManager.loadPoiData(porPoiData.placeInfo)
            }
    }

    private fun getPorCameraData(): Observable<Pair<PoiOnRouteViewData, GeoBoundingBox>> {
        // combineLatest emits nothing until both subjects hold a value, then emits on every change
        // of either one.
        return Observable.combineLatest(
            viewDataSubject,
            poiOnRouteBoundingBoxSubject,
            BiFunction<PoiOnRouteViewData, GeoBoundingBox, Pair<PoiOnRouteViewData, GeoBoundingBox>> { t1, t2 -> Pair(t1, t2) }
        )
    }

    private fun zoomToBoundingBox(porListData: PoiOnRouteViewData, boundingBox: GeoBoundingBox) {
        val marginLeft: Int
        val marginRight: Int
        val marginTop: Int
        val marginBottom: Int

        // In landscape the panel takes the start side, which is the right side in RTL. For
        // example, with a half pin width of 108 px and 300 px occupied, the LTR margins are left
        // 408 and right 108.
        if (resourcesManager.isLandscape) {
            if (resourcesManager.isRtl) {
                marginLeft = pinMarkerWidthHalf
                marginRight = pinMarkerWidthHalf + porListData.landscapeViewOccupiedStart
            } else {
                marginLeft = pinMarkerWidthHalf + porListData.landscapeViewOccupiedStart
                marginRight = pinMarkerWidthHalf
            }
            marginTop = pinMarkerHeight
            marginBottom = pinMarkerWidthHalf
        } else {
            marginLeft = pinMarkerWidthHalf
            marginRight = pinMarkerWidthHalf
            marginTop = pinMarkerHeight + porListData.portraitViewOccupiedTop
            marginBottom = pinMarkerWidthHalf + porListData.portraitViewOccupiedBottom
        }

        cameraManager.setMapRectangle(
            boundingBox,
            marginLeft,
            marginTop,
            marginRight,
            marginBottom,
            true
        )
    }

    /**
     * The old pin is removed before the new one is added, so at most one big pin is on the map.
     */
    private fun setCurrentPoiDataHolder(poiDataHolder: PoiDataHolder?) {
        currentPoiDataHolder?.let {
            it.mapMarker?.let { marker ->
                mapDataModel.removeMapObject(marker)
            }
        }

        poiDataHolder?.let {
            it.mapMarker?.let { marker ->
                mapDataModel.addMapObject(marker)
            }
        }

        currentPoiDataHolder = poiDataHolder
    }

    /**
     * Disposes only the route places subscription.
     */
    fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Layout data feeds the camera stream; no zoom happens until this has been called at least
     * once.
     */
    fun setViewData(viewData: PoiOnRouteViewData) {
        viewDataSubject.onNext(viewData)
    }

    /**
     * Creates a delegate bound to the given detail view model.
     */
    @AssistedFactory
    interface Factory {
        fun create(poiDetailViewModel: BrilabexPoiDetailViewModel): PoiOnRouteDelegate
    }
}
