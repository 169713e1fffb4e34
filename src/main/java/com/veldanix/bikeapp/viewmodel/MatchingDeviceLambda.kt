package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.BikeAppState

/**
 * Whether the item of this garage entry is busy and scanning; null if no item matches.
 */
class MatchingDeviceLambda(private val viewModel: GaragePageViewModel) : () -> Boolean? {
    override fun invoke(): Boolean? {
        // Matches on display name; if several items share it, only the first counts.
        return BikeAppState.instance.itemListState.firstOrNull { it.displayName == viewModel.garageEntryId }
            ?.let { it.isBusy && it.isScanning }
    }
}
