/*
 * Gathers device and map facts on demand: free memory from the system ActivityManager, map version
 * from installed countries, and GL, device ID and name via InfoUtils.
 */
package com.brilabex.navi.managers.info

import android.app.ActivityManager
import android.content.Context
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managemaps.mapVersion
import com.brilabex.navi.managers.download.DownloadManager
import com.brilabex.navi.utils.GLInfo
import com.brilabex.navi.utils.InfoUtils

class InfoManagerImpl constructor(@ForApplication private val context: Context,
                                  private val downloadManager: DownloadManager) : InfoManager {

    override val availableMemory: Long
        get() {
            val memoryInfo = ActivityManager.MemoryInfo()
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            activityManager?.getMemoryInfo(memoryInfo)
            // Without the service, availMem keeps its initial zero.
            return memoryInfo.availMem
        }

    /**
     * Pads the month to two digits, so month 3 prints as 03, and falls back to "N/A" when no
     * countries are installed or no version results.
     */
    override val mapVersion: String
        get() = downloadManager.installedCountries?.values?.mapVersion()?.let {
            "${it.year}.${String.format("%02d", it.month)}"
        } ?: "N/A"

    override val openGLInfo: GLInfo?
        get() = InfoUtils.openGLInfo().takeIf { it.isValid() }

    override val deviceCodeInfo: String
        get() = InfoUtils.deviceId(context)

    override val deviceName: String
        get() = InfoUtils.getDeviceName()
}
