/*
 * Zero-argument callback that, when invoked, passes the bound entry's id to onClick.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

import com.veldanix.bikeapp.ServiceHistoryEntry

internal class EntryNameCallback(
    private val onClick: (String) -> Unit,
    private val entry: ServiceHistoryEntry
) : () -> Unit {
    override fun invoke() {
        onClick(entry.id)
    }
}
