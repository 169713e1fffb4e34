/*
 * Screen-level Compose state for loading, enabling and errors; each property uses mutableStateOf,
 * so assigning it recomposes readers.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.StabilityInferred
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState

@StabilityInferred(parameters = 0)
class UiState {
    /**
     * Starts as an empty LoadableState of String.
     */
    var itemsState by mutableStateOf(LoadableState<String>())

    var isLoading by mutableStateOf(false)

    var isEnabled by mutableStateOf(true)

    var screenState by mutableStateOf(ErrorState())
}
