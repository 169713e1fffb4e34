/*
 * Stores each string it receives in the given Compose state, replacing the previous value.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.MutableState

internal class NameStateUpdater(private val state: MutableState<String>) : Function1<String, Unit> {
    /**
     * Writes the message state.
     */
    override operator fun invoke(text: String) {
        state.value = text
    }
}
