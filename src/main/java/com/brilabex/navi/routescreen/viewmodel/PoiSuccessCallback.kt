/*
 * Forwards loaded POI data to the given single emitter as its success value.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.poidetail.PoiData

import io.reactivex.SingleEmitter

class PoiSuccessCallback(private val emitter: SingleEmitter<PoiData>) : (PoiData) -> Unit {

    override fun invoke(poiData: PoiData) = emitter.onSuccess(poiData)

}
