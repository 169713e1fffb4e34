/*
 * Turns any lookup failure into an InvalidStartPosition error on the single emitter and drops the
 * original throwable.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.poidetail.PoiData

import io.reactivex.SingleEmitter

class PoiErrorCallback(private val emitter: SingleEmitter<PoiData>) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) =
            emitter.onError(RoutePlannerFragmentViewModel.InitRoutePlanError.InvalidStartPosition)

}
