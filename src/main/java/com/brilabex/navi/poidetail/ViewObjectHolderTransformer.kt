package com.brilabex.navi.poidetail

import com.brilabex.navi.poidetail.model.ViewObjectModel
import com.brilabex.navi.utils.CurrentScreenPositionDetector
import com.brilabex.sdk.map.`object`.ViewObject
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import javax.inject.Inject

class ViewObjectHolderTransformer @Inject constructor(
        private val poiResultManager: PoiResultManager,
        private val viewObjectModel: ViewObjectModel,
        private val currentScreenPositionDetector: CurrentScreenPositionDetector
) : ObservableTransformer<List<ViewObject<*>>, ViewObjectHolder> {

    override fun apply(upstream: Observable<List<ViewObject<*>>>): ObservableSource<ViewObjectHolder> =
            upstream.switchMapSingle { viewObjects ->
                if (viewObjects.isEmpty()) {
                    Single.just(ViewObjectHolder.EMPTY)
                } else {
                    poiResultManager.sortMapObjectByPriority(viewObjects)
                    val viewObject = viewObjects[0]

                    // Read once per list before the asynchronous position check, so the check
                    // compares against the value at that moment.
                    val lastViewObject = viewObjectModel.lastViewObject

                    // switchMapSingle drops a pending position check when a later list arrives,
                    // so only the latest list's result is emitted.
                    currentScreenPositionDetector.isNearCurrentPosition(viewObject.position).map {
                        val viewObjectHolder = ViewObjectHolder(viewObject, it)

                        // Only update if valid
                        if (lastViewObject.isEmpty() || // there is no actual view object
                                viewObjectHolder.isProxyPoi() || // is a proxyPoi
                                (it && !lastViewObject.isMyPosition)) { // is my position but the old one is not
                            viewObjectHolder
                        } else {
                            ViewObjectHolder.EMPTY
                        }
                    }
                }
            }
}
