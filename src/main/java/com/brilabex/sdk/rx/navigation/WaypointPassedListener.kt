/*
 * Adapts the manager's waypoint-pass callbacks to an Observable emitter. Both a passed waypoint
 * and reaching the finish become WaypointPassed items.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.route.Waypoint

import io.reactivex.ObservableEmitter

class WaypointPassedListener(private val emitter: ObservableEmitter<WaypointPassed>) : NavigationManager.OnWaypointPassListener {
    override fun onFinishReached() {
        // The finish is sent as a WaypointPassed built with no arguments, and it does not complete
        // the stream.
        emitter.onNext(WaypointPassed())
    }

    override fun onWaypointPassed(waypoint: Waypoint) {
        emitter.onNext(WaypointPassed(waypoint))
    }
}
