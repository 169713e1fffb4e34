/*
 * Invoking this callback forwards the stored entry's id string to the onClick handler given at
 * construction.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.veldanix.bikeapp.ServiceHistoryEntry

internal class EntryNameClickCallback(
    private val onClick: (String) -> Unit,
    private val entry: ServiceHistoryEntry
) : () -> Unit {
    override fun invoke() {
        onClick(entry.id)
    }
}
