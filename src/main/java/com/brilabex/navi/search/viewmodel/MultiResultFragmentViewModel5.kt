/*
 * Holds back a list of points of interest until the given layoutReady Completable completes, then
 * emits that same list once.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidetail.PoiData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource

private class MultiResultFragmentViewModel5(private val layoutReady: Completable) : ((List<PoiData>) -> ObservableSource<out List<PoiData>>) {
    override fun invoke(it: List<PoiData>): ObservableSource<out List<PoiData>> {
        // If layoutReady errors, the error is passed downstream instead, and if it never
        // completes, the list never arrives.
        return layoutReady.andThen(Observable.just(it))
    }
}
