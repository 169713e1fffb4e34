package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureFlag

/**
 * Mirrors the received feature flags into the enabled features of the config state.
 */
internal class AppStateSyncCollector() : suspend (Set<FeatureFlag>) -> Unit {
    override suspend fun invoke(value: Set<FeatureFlag>) {
        BikeAppState.instance.configState.features.apply {
            // Clearing first makes the set an exact copy, so flags missing from value are dropped.
            clear()
            addAll(value)
        }
    }
}
