package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.platform.AppLogger

class StorePreferredDealerAction(
    private val storePreferredDealer: (Dealer) -> Unit,
    private val logger: AppLogger?,
) {

    fun dispatchStoredDealer(dealer: Dealer) {
        // Runs first, so if it throws, selectedDealer keeps its previous value.
        storePreferredDealer(dealer)
        //Store and update the selected dealer in the app state
        BikeAppState.instance.selectedDealer = dealer
    }

}
