package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a boolean state initialised to `false`.
 */
internal object BooleanStateFactoryThree : () -> MutableState<Boolean> {
    /**
     * Every invocation yields a fresh state initialised to false.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(value = false)
}
