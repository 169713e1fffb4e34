package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.MutableState

/**
 * Writes each new text to the state, so the value lands in the given state rather than in a
 * local copy.
 */
internal class TextStateUpdater(private val state: MutableState<String>) : Function1<String, Unit> {
    override operator fun invoke(text: String) {
        state.value = text
    }
}
