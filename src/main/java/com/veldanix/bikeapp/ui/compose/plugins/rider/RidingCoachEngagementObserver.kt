/*
 * Lifecycle observer that asks the engagement service to start a timer for the current bike's
 * article whenever the owner reaches the started state.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

internal class RidingCoachEngagementObserver(
    private val engagementService: RidingCoachEngagementLogService?,
    private val bikeState: BikeScreenState,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Only ON_START leads to a call; every other event is ignored, and each return to started
        // calls startEngagementTimer again.
        if (event == Lifecycle.Event.ON_START) {
            // articleId is read from bikeState when the event arrives, not at construction; a null
            // service makes this a no-op.
            engagementService?.startEngagementTimer(bikeState.bike.articleId)
        }
    }
}
