/*
 * Fails the pending PoiData Single with LocationPermissionDenied once the planner reports that
 * location permission was refused.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.poidetail.PoiData
import io.reactivex.SingleEmitter

class InitRouteLocationDeniedCallback(private val emitter: SingleEmitter<PoiData>) : RoutePlannerFragmentViewModel.LocationPermissionDeniedCallback {
    override fun onPermissionDenied() {
        emitter.onError(RoutePlannerFragmentViewModel.InitRoutePlanError.LocationPermissionDenied)
    }
}
