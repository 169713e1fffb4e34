/*
 * Runs a nearby place search for a chosen POI group around one fixed position and publishes the
 * converted results to observers. The search runs on the computation scheduler, and each Place is
 * turned into PoiData. The list is delivered on the main thread as a Result that pairs it with the
 * group's title resource and name. Pending searches are kept in compositeDisposable and disposed
 * when the view model is cleared.
 */
package com.brilabex.navi.places

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel

import com.brilabex.navi.poidetail.PoiData
import com.brilabex.navi.search.NaviSearchManager
import com.brilabex.navi.utils.rx.SignalingObservable
import com.brilabex.navi.utils.rx.plusAssign
import com.brilabex.navi.utils.extensions.toPoiData
import com.brilabex.navi.utils.toCategories
import com.brilabex.navi.utils.toGroupStringRes
import com.brilabex.sdk.places.Place
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.search.PlaceRequest

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NearbyCategoriesFragmentViewModel @AssistedInject constructor(
    private val naviSearchManager: NaviSearchManager,
    @Assisted val searchedCoordinates: GeoCoordinates
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val placesResultSignal = SignalingObservable<Result>()
    val placeResults: Observable<Result> = placesResultSignal

    /**
     * Every call starts its own search, and errors are only printed, so a failed search emits no
     * Result.
     */
    fun onPoiGroupClicked(poiGroup: String) {
        compositeDisposable += naviSearchManager.searchPlaces(
            PlaceRequest(
                searchedCoordinates,
                poiGroup.toCategories(),
                50000,
                maxResultCount = 30,
            )
        ).map {
            // Converts the whole list of found places, keeping their order.
            it.map(Place::toPoiData)
        }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).toObservable()
            .subscribe(
                {
                    placesResultSignal.onNext(
                        Result(
                            poiGroup.toGroupStringRes(),
                            poiGroup,
                            it
                        )
                    )
                },
                Throwable::printStackTrace
            )
    }

    override fun onCleared() {
        // Unlike clear, dispose is final, which fits here because a cleared view model is not used
        // again.
        compositeDisposable.dispose()
    }

    /**
     * Dagger generates the implementation: it injects naviSearchManager, and the caller supplies
     * the coordinates.
     */
    @AssistedFactory
    interface Factory {
        fun create(searchedCoordinates: GeoCoordinates): NearbyCategoriesFragmentViewModel
    }

    /**
     * The title is a string resource id derived from poiGroup. The raw group name travels with it
     * for the follow-up request.
     */
    data class Result(@StringRes val title: Int, val poiGroup: String, val poiDataList: List<PoiData>)
}
