/*
 * Holds the search screen's values in Compose mutableStateOf holders. Each value is exposed as a
 * plain var whose getter reads the holder and whose setter replaces it, so composables that read a
 * property recompose on assignment. Callers replace a whole LoadableState rather than change it in
 * place. bikeModels starts as a LoadableState wrapping an empty list, query starts as "", and the
 * other properties start as a default LoadableState().
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.mutableStateOf
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.resolver.datamodel.BikeModel

class SearchState {
    /**
     * The loaded value pairs a list of strings with a list of ints.
     */
    private val _filterState = mutableStateOf<LoadableState<Pair<List<String>, List<Int>>>>(LoadableState())
    var filterState: LoadableState<Pair<List<String>, List<Int>>>
        get() = _filterState.value
        set(value) { _filterState.value = value }

    private val _originState = mutableStateOf<LoadableState<String>>(LoadableState())
    var originState: LoadableState<String>
        get() = _originState.value
        set(value) { _originState.value = value }

    private val _destinationState = mutableStateOf<LoadableState<String>>(LoadableState())
    var destinationState: LoadableState<String>
        get() = _destinationState.value
        set(value) { _destinationState.value = value }

    private val _bikeModels = mutableStateOf<LoadableState<List<BikeModel>>>(LoadableState(emptyList()))
    var bikeModels: LoadableState<List<BikeModel>>
        get() = _bikeModels.value
        set(value) { _bikeModels.value = value }

    /**
     * query is a plain String, not a LoadableState, so it has no loading state.
     */
    private val _query = mutableStateOf("")
    var query: String
        get() = _query.value
        set(value) { _query.value = value }

    private val _detailState = mutableStateOf<LoadableState<BikeScreenState>>(LoadableState())
    var detailState: LoadableState<BikeScreenState>
        get() = _detailState.value
        set(value) { _detailState.value = value }
}
