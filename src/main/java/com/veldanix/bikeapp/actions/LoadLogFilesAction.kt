/*
 * Fetches a list of log files from an injected provider inside a coroutine and copies them into
 * the shared file list held by BikeAppState.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoadLogFilesAction(
    private val getCompressedBclLogs: CompressedLogProvider,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    interface CompressedLogProvider {
        /**
         * A null result leaves the current file list untouched, while an empty list clears it.
         */
        suspend fun getLogFiles(): List<File>?
    }
    fun loadLogs() {
        coroutineScope.launch {
            getCompressedBclLogs.getLogFiles()?.let {
                // The state list's contents are replaced: Compose observes them, not the var.
                BikeAppState.instance.files.apply { clear(); addAll(it) }
            }
        }
    }
}
