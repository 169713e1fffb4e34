package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.MutableState

internal class NameStateUpdater(private val state: MutableState<String>) : Function1<String, Unit> {
    /**
     * Writes through setMessage, not setTitle.
     */
    override operator fun invoke(text: String) {
        setMessage(state, text)
    }
}
