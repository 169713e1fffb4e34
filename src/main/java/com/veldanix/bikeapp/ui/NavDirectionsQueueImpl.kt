/*
 * Holds navigation requests in arrival order without acting on them. navigate appends a request,
 * getPendingDirections peeks at the oldest one (null when empty) and clearPendingDirections drops
 * it, so a consumer reads and then clears to reach the next one.
 */
package com.veldanix.bikeapp.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import java.util.LinkedList

@StabilityInferred(parameters = 0)
class NavDirectionsQueueImpl : NavigationHandler {

    private val directions = LinkedList<NavDirections>()

    override fun getPendingDirections(): NavDirections? {
        return if (directions.isEmpty()) {
            null
        } else {
            directions.first
        }
    }

    override fun clearPendingDirections() {
        if (!directions.isEmpty()) {
            directions.removeFirst()
        }
    }

    override fun navigate(navDirections: NavDirections) {
        directions.add(navDirections)
    }
}
