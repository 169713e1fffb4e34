/*
 * Suspending extension on GarageFragment that runs bikeService.reconnectLoop.
 */
package com.veldanix.bikeapp.ui.fragment

internal suspend fun GarageFragment.loadGarage() {
    bikeService.reconnectLoop()
}
