package com.veldanix.bikeapp.di

import android.content.Context
import com.veldanix.bikeapp.actions.ExportBclLogsAction
import com.veldanix.bikeapp.util.RidingCoachUtils
import java.io.File

object LogFilesExporter: ExportBclLogsAction.BclZipper {
    override fun zipBclFiles(context: Context, files: List<File>): Any {
        // Returns whatever the helper returns, typed only as Any.
        return RidingCoachUtils.zipAndShareBCLs(context, files)
    }
}
