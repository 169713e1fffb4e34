/*
 * Fans every navigation callback out to each listener in a shared set, forwarding the arguments
 * unchanged. Callers add or remove listeners directly through the set.
 */
package com.veldanix.mobsdk.bccu

import com.veldanix.mob.services.etbt.Navable
import com.veldanix.mob.services.etbt.NavableListener
import com.veldanix.mob.services.etbt.msg.UpOrDown

class NavableListenerProxy : NavableListener {
    /**
     * An insertion-ordered set, so a listener added twice is called once and listeners run in the
     * order they were added. It must not be changed from inside a callback, since forEach iterates
     * it live and would throw.
     */
    val navableListeners = mutableSetOf<NavableListener>()
    /**
     * With no listeners registered, each callback simply does nothing.
     */
    override fun onStartGuidanceRequest(navable: Navable, routePlanId: String) {
        navableListeners.forEach {
            it.onStartGuidanceRequest(navable, routePlanId)
        }
    }

    override fun onStopGuidanceRequest(navable: Navable) {
        navableListeners.forEach {
            it.onStopGuidanceRequest(navable)
        }
    }

    override fun onSkipWayPointRequest(navable: Navable, wayPointId: String) {
        navableListeners.forEach {
            it.onSkipWayPointRequest(navable, wayPointId)
        }
    }

    override fun onGetPOIsByCategoryRequest(navable: Navable, requestedCategory: String) {
        navableListeners.forEach {
            it.onGetPOIsByCategoryRequest(navable, requestedCategory)
        }
    }

    override fun onAdjustGuidanceVolumeRequest(navable: Navable, upOrDown: UpOrDown?) {
        navableListeners.forEach {
            it.onAdjustGuidanceVolumeRequest(navable, upOrDown)
        }
    }

    override fun onServiceOnline(navable: Navable) {
        navableListeners.forEach {
            it.onServiceOnline(navable)
        }
    }

    override fun onServiceOffline(navable: Navable) {
        navableListeners.forEach {
            it.onServiceOffline(navable)
        }
    }

    override fun onServiceMsg(navable: Navable, msg: String?) {
        navableListeners.forEach {
            it.onServiceMsg(navable, msg)
        }
    }
}
