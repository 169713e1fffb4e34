package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.content.Context
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.ExportBclLogsAction

/**
 * Lambda wrapper that passes the session's first log entry to the exporter.
 */
internal class OpenFirstFileAction(
    private val exporter: ExportBclLogsAction?,
    private val context: Context,
    private val syncState: SyncState,
) : () -> Unit {
    override fun invoke() {
        // first() throws when logLines is empty; with a null exporter, the safe call skips
        // evaluating the argument.
        exporter?.exportBclLogsAsync(context, syncState.logLines.first())
    }
}
