/*
 * Configures the multi-result search screen for a place request. The constructor unpacks a
 * PlaceResultRequest into the search request and the POI category list that the parent
 * SearchMultiResultFragmentViewModel expects. It also flips the parent's hidePoisOnMap flag.
 * Dagger builds the class through the assisted Factory: Dagger fills in the injected services, and
 * the caller supplies the screen-specific arguments. Result loading, map pins and action
 * forwarding all come from the parent class.
 */
package com.brilabex.navi.search.viewmodel

import android.os.Bundle

import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.search.ResultsAdapter
import com.brilabex.navi.utils.toCategories
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.map.MapView

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable

/**
 * Only placeResultRequest is kept as a property. searchRequest is read from its searchRequest
 * field, and poiCategories comes from passing its poiGroup through toCategories, so both must be
 * set when the request is built. There are two PoiDataInfoTransformer arguments: the assisted one
 * comes from the caller, and basicPoiDataInfoTransformer comes from the Dagger graph.
 */
open class PlaceSearchMultiResultFragmentViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    @Assisted recyclerBottomSheetViewModel: BrilabexBottomSheetViewModel,
    @Assisted poiDetailViewModel: BrilabexPoiDetailViewModel,
    poiResultManager: PoiResultManager,
    searchManager: NaviSearchManager,
    cameraManager: CameraManager,
    mapDataModel: MapView.MapDataModel,
    mapRequestor: MapRequestor,
    mapGesture: MapGesture,
    settingsManager: SettingsManager,
    currentRouteModel: CurrentRouteModel,
    recentsManager: RecentsManager,
    viewObjectModel: ViewObjectModel,
    connectivityManager: ConnectivityManager,
    currentPositionModel: CurrentPositionModel,
    @Assisted searchFragmentViewModel: SearchFragmentViewModel,
    @Assisted layoutReady: Completable,
    resourcesManager: ResourcesManager,
    @Assisted poiDataInfoTransformer: PoiDataInfoTransformer,
    basicPoiDataInfoTransformer: PoiDataInfoTransformer,
    @Assisted private val placeResultRequest: PlaceResultRequest,
    @Assisted resultsAdapter: ResultsAdapter
) : SearchMultiResultFragmentViewModel(
    bundle,
    recyclerBottomSheetViewModel,
    poiDetailViewModel,
    poiResultManager,
    searchManager,
    cameraManager,
    mapDataModel,
    mapRequestor,
    mapGesture,
    currentRouteModel,
    viewObjectModel,
    currentPositionModel,
    searchFragmentViewModel,
    layoutReady,
    resourcesManager,
    recentsManager,
    poiDataInfoTransformer,
    basicPoiDataInfoTransformer,
    searchRequest = placeResultRequest.searchRequest,
    resultsAdapter = resultsAdapter,
    poiCategories = placeResultRequest.poiGroup.toCategories()
) {

    // Set to true here, where the parent SearchMultiResultFragmentViewModel sets false.
    override val hidePoisOnMap: Boolean = true

    @AssistedFactory
    interface Factory {
        fun create(
            bundle: Bundle?,
            viewModel: BrilabexBottomSheetViewModel,
            poiDetailViewModel: BrilabexPoiDetailViewModel,
            layoutReady: Completable,
            poiDataInfoTransformer: PoiDataInfoTransformer,
            placeResultRequest: PlaceResultRequest,
            adapter: ResultsAdapter,
            searchFragmentViewModel: SearchFragmentViewModel
        ): PlaceSearchMultiResultFragmentViewModel
    }
}
