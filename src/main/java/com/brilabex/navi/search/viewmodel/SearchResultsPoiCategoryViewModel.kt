/*
 * Runs place searches around the search request's position and hands the results to the view as
 * PlaceResultsEvent values. There are two entry points: a clicked autocomplete item supplies its
 * category tags, and a panel group name is turned into categories. Both build the same
 * PlaceRequest (fixed values 50000 and at most 30 results), wrap each place in LazyPoiData on a
 * computation thread, and post the event on the main thread. Every subscription goes into one
 * shared CompositeDisposable, which onCleared disposes. Search errors are only printed.
 */
package com.brilabex.navi.search.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData

import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.search.SearchRequest
import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.search.results.SearchResultItem
import com.brilabex.navi.utils.FormattedString
import com.brilabex.navi.utils.toCategories
import com.brilabex.navi.utils.toGroupStringRes
import com.brilabex.navi.utils.toPoiGroup
import com.brilabex.navi.utils.livedata.SignalingLiveData
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.sdk.search.PlaceRequest

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class SearchResultsPoiCategoryViewModel @AssistedInject constructor(
    @Assisted private val searchRequest: SearchRequest,
    private val naviSearchManager: NaviSearchManager
) : BindableViewModel(), DefaultLifecycleObserver {

    private val compositeDisposable = CompositeDisposable()

    /**
     * The writable signal stays private, and views observe it through the read-only placeResults
     * alias.
     */
    private val placeResultsSignal = SignalingLiveData<PlaceResultsEvent>()
    val placeResults: LiveData<PlaceResultsEvent> = placeResultsSignal

    /**
     * Search in the area by searchPosition with provided Place in [result] category tags
     */
    fun onPoiCategoryClicked(result: SearchResultItem) {
        // Each click adds its own subscription to the shared container, and earlier searches keep
        // running. A search that finishes later overwrites the signal value, even if it was
        // started earlier.
        compositeDisposable += naviSearchManager.searchPlaces(
            PlaceRequest(
                searchRequest.searchPosition,
                result.autocompleteResult.categoryTags,
                50000,
                maxResultCount = 30
            )
        )
            .map { places -> places.map { LazyPoiData(it) } }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .subscribe({
                // The title comes from the clicked item's text. The group comes from the first
                // category tag; for an empty tag list, firstOrNull gives null, and that null is
                // passed to toPoiGroup as is.
                placeResultsSignal.value = PlaceResultsEvent(
                    FormattedString.from(result.title.text),
                    it,
                    result.autocompleteResult.categoryTags.firstOrNull().toPoiGroup()
                )
            },
                { it.printStackTrace() })
    }

    /**
     * Search in the area by [searchRequest.searchPosition] with provided [poiGroup] name
     */
    fun onPoiPanelCategoryGroupClicked(poiGroup: String) {
        // The request has the same shape as in onPoiCategoryClicked, but its categories are
        // derived from the group name with toCategories.
        compositeDisposable += naviSearchManager.searchPlaces(
            PlaceRequest(
                searchRequest.searchPosition,
                poiGroup.toCategories(),
                50000,
                maxResultCount = 30
            )
        )
            .map { places -> places.map { LazyPoiData(it) } }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .toObservable()
            .subscribe({
                // The title is resolved from the group's string resource. The group name is passed
                // through unchanged rather than derived from tags.
                placeResultsSignal.value = PlaceResultsEvent(
                    FormattedString.from(poiGroup.toGroupStringRes()),
                    it,
                    poiGroup
                )
            },
                { it.printStackTrace() })
    }

    /**
     * Disposing here stops pending searches, so their callbacks no longer write to the signal once
     * the view model is cleared.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }

    /**
     * Dagger assisted factory: the caller passes the searchRequest and Dagger injects
     * naviSearchManager.
     */
    @AssistedFactory
    interface Factory {
        fun create(searchRequest: SearchRequest): SearchResultsPoiCategoryViewModel
    }
}
