/*
 * Gathers the cached log files for a filename, zips them, and reports the outcome through the
 * garage state in the shared app state. Success shows a screen. A failed zip Result, or no cached
 * files at all, shows an error with the same code. exportBclLogsAsync runs the export on the
 * class's own scope, which defaults to the main dispatcher.
 */
package com.veldanix.bikeapp.actions

import android.content.Context
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class ExportBclLogsAction(
    private val getCachedBclLogs: BclLogSource,
    private val zipBclFiles: BclZipper,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    interface BclLogSource {
        suspend fun getCachedBclLogs(filename: String): List<File>?
    }

    fun interface BclZipper {
        fun zipBclFiles(context: Context, bclFiles: List<File?>): Result<Unit>
    }

    suspend fun exportBclLogs(context: Context, filename: String) {
        Timber.tag(TAG).i("dispatch")
        // Despite its name this is the garage state, and both the success path and the error paths
        // report through it.
        val errorState = BikeAppState.instance.garageState
        val bclLogs = getCachedBclLogs.getCachedBclLogs(filename)
        // Only a null list counts as nothing cached; an empty list still goes to the zipper.
        if (bclLogs != null) {
            Timber.tag(TAG).i("zipping cached bcls [${bclLogs.map { it.name }}]")
            val result = zipBclFiles.zipBclFiles(context, bclLogs)
            if (result.isSuccess) {
                Timber.tag(TAG).i("successfully exported bcl files")
                errorState.showScreen()
            }
            // A successful Result gives null here, so exactly one of showScreen and showError
            // runs.
            result.exceptionOrNull()?.let {
                Timber.tag(TAG).e(it)
                errorState.showError(
                    ErrorCode2.code17232,
                    it
                )
            }
        } else {
            Timber.tag(TAG).e("error while trying to save BCLs: No Cached bcl files found")
            errorState.showError(
                ErrorCode2.code17232,
                Exception("No Cached bcl files found")
            )
        }
        Timber.tag(TAG).i("dispatch finished")
    }
    /**
     * Fire-and-forget: it returns before the export runs, and outcomes reach the user only through
     * the garage state.
     */
    fun exportBclLogsAsync(context: Context, filename: String){
        scope.launch {
            exportBclLogs(context, filename)
        }
    }

    companion object {
        private const val TAG = "[ExportBclLogsAction]"
    }
}
