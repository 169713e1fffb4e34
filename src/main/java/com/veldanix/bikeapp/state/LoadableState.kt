/*
 * Pairs an optional value with separate error states for loading and updating, all observable by
 * Compose.
 */
package com.veldanix.bikeapp.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

open class LoadableState<T>(
    initialValue: T? = null,
    loadingState: ErrorState = ErrorState(),
    updatingState: ErrorState = ErrorState()
) {
    var value: T? by mutableStateOf(initialValue)
    var loadingState by mutableStateOf(loadingState)
    var updatingState by mutableStateOf(updatingState)

    /**
     * Resets the error state objects currently held; the value survives unless clearValue is true.
     */
    fun reset(clearValue: Boolean = false) {
        loadingState.reset()
        updatingState.reset()
        if (clearValue) value = null
    }
}
