/*
 * On each ON_START from its owner, logs a purchase-opened event and starts engagement timing for
 * the session id; a return from the background counts again.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

/**
 * Logs `rc_purchase_opened` and starts the engagement timer whenever the owner emits ON_START.
 */
internal class RidingCoachLifecycleObserver(
    private val service: RidingCoachEngagementLogService?,
    private val sessionId: String,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_START) {
            service?.logEvent(
                articleId = sessionId,
                eventName = "rc_purchase_opened",
            )
            // Runs after the log call. When the service is null, both calls are skipped.
            service?.startEngagementTimer(sessionId)
        }
    }
}
