package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.veldanix.bikeapp.state.EngineMapSelectionState

// Initializes flag from selection loading state
class InitialFlagStateFactory(
    private val selection: EngineMapSelectionState
) : () -> MutableState<Boolean> {
    /**
     * loading is read once, so later loading changes do not update this state.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(selection.loading)
}
