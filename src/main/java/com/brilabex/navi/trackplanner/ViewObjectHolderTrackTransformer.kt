/*
 * Turns each emitted list of map view objects into one holder: an empty list yields the EMPTY
 * holder, and otherwise the list is ranked by priority and its first object is wrapped.
 */
package com.brilabex.navi.trackplanner

import com.brilabex.navi.poidetail.PoiResultManager
import com.brilabex.navi.poidetail.ViewObjectHolder
import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.sdk.map.`object`.ViewObject
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import javax.inject.Inject

class ViewObjectHolderTrackTransformer @Inject constructor(private val poiResultManager: PoiResultManager,
                                                           private val viewObjectModel: ViewObjectModel)
    : ObservableTransformer<List<ViewObject<*>>, ViewObjectHolder> {

    override fun apply(upstream: Observable<List<ViewObject<*>>>): ObservableSource<ViewObjectHolder> {
        return upstream.flatMapSingle { viewObjects ->
            when {
                viewObjects.isEmpty() -> Single.just(ViewObjectHolder.EMPTY)
                else -> {
                    // The return value is not used, and index 0 is read from the same list
                    // afterwards, so the pick is whatever sits first once this call returns.
                    poiResultManager.sortMapObjectByPriority(viewObjects)
                    val viewObject = viewObjects[0]
                    Single.just(ViewObjectHolder(viewObject))
                }
            }
        }
    }
}
