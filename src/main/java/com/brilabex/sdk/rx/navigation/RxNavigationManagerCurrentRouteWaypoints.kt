/*
 * Wraps the manager's current waypoint list in a Single; the list is read once when the function
 * is called, not at subscription.
 */
package com.brilabex.sdk.rx.navigation

import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.route.Waypoint
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Return current waypoints, see [NavigationManager.getCurrentRouteWaypoints]
 */
internal object RxNavigationManagerCurrentRouteWaypoints :
        (NavigationManager) -> SingleSource<out List<Waypoint>> by {
    Single.just(it.currentRouteWaypoints)
}
