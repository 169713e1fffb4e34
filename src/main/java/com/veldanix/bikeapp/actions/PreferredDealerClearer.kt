/*
 * Runs the injected store callback, then clears the selected dealer in shared app state.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState

class PreferredDealerClearer(
    private val storePreferredDealer: () -> Unit
) {
    fun clearPreferredDealer() {
        storePreferredDealer()
        BikeAppState.instance.selectedDealer = null
    }
}
