package com.veldanix.bikeapp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState

class StateHolder<T> {
    /**
     * Only changes to the list's contents notify readers; assigning a new list to this property is
     * not tracked.
     */
    var stateList: SnapshotStateList<LoadableState<T>> = mutableStateListOf()

    /**
     * Starts as an ErrorState rather than a loading one.
     */
    var currentState by mutableStateOf(ErrorState())

    /** The names the service booklet and engine map callers use for currentState and stateList. */
    val loadingState: ErrorState get() = currentState
    val entries: SnapshotStateList<LoadableState<T>> get() = stateList
}
