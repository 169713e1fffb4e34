package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a boolean state initialised to `false`.
 */
internal object BooleanStateFactoryTwo : () -> MutableState<Boolean> {
    /**
     * Each call creates a separate state; nothing is shared between calls.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
