/*
 * Holds the state of a log index download; setting the counts, the progress or the highlighted
 * index triggers recomposition, but changes to the plain logFiles list do not.
 */
package com.veldanix.bikeapp

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.veldanix.mob.services.rpc.services.LogIndexEntry

class LogIndexState {
    var downloadedCount by mutableStateOf(0)
    var totalCount by mutableStateOf(0)
    var logFiles: MutableList<LogIndexEntry> = ArrayList()
    var progress by mutableStateOf(0.0)
    var highlightedIndex by mutableStateOf(-1)
}
