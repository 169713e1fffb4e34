package com.veldanix.bikeapp.actions

import androidx.compose.runtime.toMutableStateList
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
        suspend fun getLogFiles(): List<File>?
    }
    fun loadLogs() {
        coroutineScope.launch {
            // A null result leaves the current file list unchanged; an empty list replaces it.
            getCompressedBclLogs.getLogFiles()?.let {
                // Wrapped as a snapshot state list so Compose observes the new files.
                BikeAppState.instance.files = it.toMutableStateList()
            }
        }
    }
}
