/*
 * Shares search state between the search screen and its results screen. Setters push into
 * subjects, and the public Observables expose those subjects read-only. The result list and its
 * title are replayed to late subscribers, and the list is resolved into PoiData off the main
 * thread. The three action setters all feed one stream of FragmentResult values, each tagged by a
 * result code.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.bindableviewmodel.BindableViewModel
import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.data.LazyPoiData
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode
import com.brilabex.navi.utils.rx.SignalingObservable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class SearchFragmentViewModel : BindableViewModel() {

    private val selectedResultSignal = SignalingObservable<FragmentResult<*>>()
    // The results and their title are kept: they are set before the results screen subscribes.
    private val resultsSignal = BehaviorSubject.create<List<LazyPoiData>>()
    private val resultsTitleSignal = BehaviorSubject.create<String>()
    private val searchQuerySignal = SignalingObservable<String>()

    /**
     * The LazyPoiData items of each list are resolved one after another, in list order, into a
     * single List. A newer list from setResults drops the unfinished resolution of the previous
     * one. An empty list emits an empty list, and an error from any item reaches subscribers as an
     * error.
     */
    val results: Observable<List<PoiData>> = resultsSignal
        .switchMapSingle { list ->
            Observable.fromIterable(list)
                .concatMapSingle { it.poiData }
                .toList()
        }
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
    val selectedResult: Observable<FragmentResult<*>> = selectedResultSignal
    val resultsTitle: Observable<String> = resultsTitleSignal
    val searchQuery: Observable<String> = searchQuerySignal

    /**
     * The title is pushed before the list, so a subscriber reading both already has the new title
     * when the new list starts resolving.
     */
    fun setResults(searchText: String, list: List<LazyPoiData>) {
        resultsTitleSignal.onNext(searchText)
        resultsSignal.onNext(list)
    }

    // 6: assign as start
    fun setAssignAsStartResult(poiDataInfo: PoiDataInfo) =
        selectedResultSignal.onNext(FragmentResult(FragmentResultCode.RESULT_ASSIGN_AS_START, poiDataInfo))

    // 4: primary action
    fun setPrimaryResult(poiDataInfo: PoiDataInfo) =
        selectedResultSignal.onNext(FragmentResult(FragmentResultCode.RESULT_PRIMARY_ACTION, poiDataInfo))

    fun setSearchQuery(searchText: String) = searchQuerySignal.onNext(searchText)

    // 5: secondary action
    fun setSecondaryResult(poiDataInfo: PoiDataInfo) =
        selectedResultSignal.onNext(FragmentResult(FragmentResultCode.RESULT_SECONDARY_ACTION, poiDataInfo))
}
