/*
 * Predicate that passes only waypoint-passed events whose isFinishReached flag is true.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.sdk.rx.navigation.WaypointPassed

internal object WaypointFinishReachedFilter : Function1<WaypointPassed, Boolean> {
    override fun invoke(it: WaypointPassed): Boolean {
        return it.isFinishReached
    }
}
