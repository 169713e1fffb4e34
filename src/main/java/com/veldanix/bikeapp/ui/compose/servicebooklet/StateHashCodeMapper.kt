/*
 * Turns a loadable entry state into its value's hash code, so states with equal values get equal
 * Ints.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.veldanix.bikeapp.ServiceHistoryEntry
import com.veldanix.bikeapp.state.LoadableState

internal object StateHashCodeMapper : (LoadableState<ServiceHistoryEntry>) -> Int {
    override fun invoke(state: LoadableState<ServiceHistoryEntry>): Int = state.value.hashCode()
}
