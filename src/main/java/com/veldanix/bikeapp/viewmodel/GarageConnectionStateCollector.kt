/*
 * Reacts to connection-state values: on true, it finds the first app-wide item whose display name
 * equals this view model's garage entry id and posts a reconnect event if that item is disabled.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.BikeAppState
import kotlinx.coroutines.flow.FlowCollector

class GarageConnectionStateCollector(private val viewModel: GaragePageViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values and a missing item do nothing.
        if (value) {
            BikeAppState.instance.itemListState.firstOrNull { it.displayName == viewModel.garageEntryId }
                ?.also { item ->
                    if (!item.isEnabled) {
                        viewModel.bikeReconnectEvent.postCall()
                    }
                }
        }
    }
}
