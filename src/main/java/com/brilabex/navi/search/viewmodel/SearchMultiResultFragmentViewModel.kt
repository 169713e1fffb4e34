/*
 * Connects a generic multi-result screen to the shared SearchFragmentViewModel. The constructor
 * hands the parent MultiResultFragmentViewModel the search title, the resolved results stream and
 * the pin factory from the SearchRequest. It also passes one transformer that serves both detail
 * and list items. In the other direction, the parent's primary and secondary action LiveData and
 * the detail view model's setAsStart are each observed forever and forwarded as tagged results on
 * SearchFragmentViewModel. Those observers are added in init and must be removed in onCleared,
 * because observeForever has no lifecycle to detach them.
 */
package com.brilabex.navi.search.viewmodel

import android.os.Bundle

import androidx.lifecycle.Observer

import com.brilabex.navi.gesture.MapGesture
import com.brilabex.navi.managers.camera.CameraManager
import com.brilabex.navi.managers.persistence.RecentsManager
import com.brilabex.navi.managers.resources.ResourcesManager
import com.brilabex.navi.maprequestor.MapRequestor
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidatainfo.PoiDataInfoTransformer
import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.poidetail.viewmodel.BrilabexPoiDetailViewModel
import com.brilabex.navi.position.CurrentPositionModel
import com.brilabex.navi.position.CurrentRouteModel
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.search.ResultsAdapter
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.utils.results.OnClickListener
import com.brilabex.navi.viewmodel.BrilabexBottomSheetViewModel
import com.brilabex.sdk.map.MapView

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

/**
 * Only the first title is taken. Because resultsTitle replays its latest value, a title set
 * earlier through setResults arrives at once; if none was set, the Maybe waits for the first one.
 * The assisted poiDataInfoTransformer is passed both as the positional transformer and as
 * listPoiDataInfoTransformer, while basicPoiDataInfoTransformer comes from the Dagger graph.
 */
open class SearchMultiResultFragmentViewModel @AssistedInject constructor(
    @Assisted bundle: Bundle?,
    @Assisted recyclerBottomSheetViewModel: BrilabexBottomSheetViewModel,
    @Assisted poiDetailViewModel: BrilabexPoiDetailViewModel,
    poiResultManager: PoiResultManager,
    searchManager: NaviSearchManager,
    cameraManager: CameraManager,
    mapDataModel: MapView.MapDataModel,
    mapRequestor: MapRequestor,
    mapGesture: MapGesture,
    currentRouteModel: CurrentRouteModel,
    viewObjectModel: ViewObjectModel,
    currentPositionModel: CurrentPositionModel,
    @Assisted searchFragmentViewModel: SearchFragmentViewModel,
    @Assisted layoutReady: Completable,
    resourcesManager: ResourcesManager,
    recentsManager: RecentsManager,
    @Assisted poiDataInfoTransformer: PoiDataInfoTransformer,
    basicPoiDataInfoTransformer: PoiDataInfoTransformer,
    @Assisted private val searchRequest: SearchRequest,
    @Assisted resultsAdapter: ResultsAdapter,
    @Assisted poiCategories: List<String>
) : MultiResultFragmentViewModel(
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
    searchFragmentViewModel.resultsTitle.firstElement(),
    searchFragmentViewModel.results,
    layoutReady,
    resourcesManager,
    recentsManager,
    poiDataInfoTransformer,
    mapPinFactory = searchRequest.pinBitmapFactory,
    resultsAdapter = resultsAdapter,
    listPoiDataInfoTransformer = poiDataInfoTransformer,
    poiCategories = poiCategories,
    basicPoiDataInfoTransformer = basicPoiDataInfoTransformer
), OnClickListener<PoiDataInfo> {

    // PlaceSearchMultiResultFragmentViewModel overrides this to true.
    override val hidePoisOnMap: Boolean = false

    private val compositeDisposable = CompositeDisposable()

    // Each of these three observers maps one user action onto its own FragmentResult code through
    // SearchFragmentViewModel, so a subscriber to selectedResult can tell the actions apart.
    private val primaryActionObserver = Observer<PoiDataInfo> {
        searchFragmentViewModel.setPrimaryResult(it)
    }

    private val secondaryActionObserver = Observer<PoiDataInfo> {
        searchFragmentViewModel.setSecondaryResult(it)
    }

    private val setAsStartActionObserver = Observer<PoiDataInfo> {
        searchFragmentViewModel.setAssignAsStartResult(it)
    }

    init {
        primaryAction().observeForever(primaryActionObserver)
        secondaryAction().observeForever(secondaryActionObserver)
        poiDetailViewModel.setAsStart.observeForever(setAsStartActionObserver)
    }

    // Removal uses the same observer instances that init registered. Without it, the LiveData
    // would keep this view model and the shared SearchFragmentViewModel reachable after the screen
    // is gone. The parent's onCleared runs last, after this class has detached its observers.
    override fun onCleared() {
        compositeDisposable.clear()

        primaryAction().removeObserver(primaryActionObserver)
        secondaryAction().removeObserver(secondaryActionObserver)
        poiDetailViewModel.setAsStart.removeObserver(setAsStartActionObserver)

        super.onCleared()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            bundle: Bundle?,
            viewModel: BrilabexBottomSheetViewModel,
            poiDetailViewModel: BrilabexPoiDetailViewModel,
            layoutReady: Completable,
            poiDataInfoTransformer: PoiDataInfoTransformer,
            searchRequest: SearchRequest,
            searchFragmentViewModel: SearchFragmentViewModel,
            adapter: ResultsAdapter,
            poiCategories: List<String>
        ): SearchMultiResultFragmentViewModel
    }
}
