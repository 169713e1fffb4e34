/*
 * Callback usable as () -> Unit that calls cancelEngagementTimer and then pops the back stack,
 * skipping either step whose receiver is null.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavController
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

internal class CoachDismissAction(
    private val service: RidingCoachEngagementLogService?,
    private val controller: NavController?
) : () -> Unit {
    override fun invoke() {
        service?.cancelEngagementTimer()
        controller?.popBackStack()
    }
}
