package com.veldanix.bikeapp

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import com.veldanix.bikeapp.util.isUnitEnabled
import com.veldanix.mob.type.ConnectivityUnit

/**
 * The connectivity units the app can use now: every real unit whose feature flag (CUO, BCCU) is
 * on in [features]. The bike settings screen offers a unit switch when a bike's article supports
 * more than one of them. Follows flag changes, as [features] is Compose state.
 */
class ConnectivityMonitor(private val features: EnabledFeatures = BikeAppState.instance.configState) {
    val availableUnits: State<List<ConnectivityUnit>> = derivedStateOf {
        val enabled = features.features.toSet()
        ConnectivityUnit.values().filter {
            it != ConnectivityUnit.NONE && it != ConnectivityUnit.UNKNOWN && it.isUnitEnabled(enabled)
        }
    }
}
