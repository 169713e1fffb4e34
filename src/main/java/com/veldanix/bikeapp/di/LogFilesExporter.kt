/*
 * Zips and shares log files through the riding coach helper after dropping null entries, so an
 * all-null list reaches it as empty.
 */
package com.veldanix.bikeapp.di

import android.content.Context
import com.veldanix.bikeapp.actions.ExportBclLogsAction
import com.veldanix.bikeapp.util.RidingCoachUtils
import java.io.File

object LogFilesExporter: ExportBclLogsAction.BclZipper {
    override fun zipBclFiles(context: Context, files: List<File?>): Result<Unit> {
        // Returns whatever the helper returns.
        return RidingCoachUtils.zipAndShareBCLs(context, files.filterNotNull())
    }
}
