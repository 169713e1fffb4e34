/*
 * Turns the answer to an enable-GPS request into the outcome of a pending Single of PoiData. On
 * ENABLED it reads a position and passes it onward; on DENIED it fails the Single.
 */
package com.brilabex.navi.routescreen.viewmodel

import android.annotation.SuppressLint
import com.brilabex.navi.managers.location.LocationManager
import com.brilabex.navi.poidetail.PoiData
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class InitRouteGpsCallback(private val viewModel: RoutePlannerFragmentViewModel,
                           private val emitter: SingleEmitter<PoiData>) : LocationManager.EnableGpsCallback {

    @SuppressLint("CheckResult")
    override fun onResult(result: LocationManager.EnableGpsResult) {
        when (result) {
            LocationManager.EnableGpsResult.ENABLED -> {
                // If no position arrives within 10 seconds, the chain fails with a timeout, timed
                // on the main-thread scheduler. The Disposable returned by subscribe is not kept,
                // which is what the CheckResult suppression covers.
                viewModel.rxPositionManager.position
                        .timeout(10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                        .flatMap(positionToRouteRequest(viewModel))
                        .subscribe(onSuccessCallback(emitter), onErrorCallback(emitter))
            }
            LocationManager.EnableGpsResult.DENIED -> emitter.onError(RoutePlannerFragmentViewModel.InitRoutePlanError.EnableGpsDenied)
            else -> {
                // other results are ignored
            }
        }
    }
}
