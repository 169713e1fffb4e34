package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a boolean state initialised to `false`.
 */
internal object BooleanStateFactoryOne : () -> MutableState<Boolean> {
    /**
     * Each call returns a new, independent state that starts false.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
