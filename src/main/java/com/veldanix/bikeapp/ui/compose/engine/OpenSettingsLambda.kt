package com.veldanix.bikeapp.ui.compose.engine

import com.veldanix.bikeapp.state.EngineMapStore

/**
 * Holds no state, so one shared object serves every caller.
 */
private object OpenSettingsLambda : () -> Unit {
    override fun invoke() {
        EngineMapStore.instance.engineState.entries.openSettings()
    }
}
