/*
 * Wraps an Android StatFs for one path, creating it on first use and caching it. A failed creation
 * is logged with the path's existence and permission flags and yields null, so the byte queries
 * return null instead of throwing. Call restat before reading figures that must be current.
 */
package com.brilabex.navi.managers.storage

import android.os.StatFs
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import java.io.File

class StatFsHolder(private val path: String, private val logger: BrilabexLogger) {
    /**
     * Stays null after a failed construction, so the next access tries StatFs(path) again.
     */
    private var statFs: StatFs? = null

    private val statFsNullable: StatFs?
        get() {
            if (statFs == null) {
                statFs = try {
                    StatFs(path)
                } catch (e: Throwable) {
                    onError(e)
                    null
                }
            }
            return statFs
        }

    private fun onError(e: Throwable) {
        val file = File(path)
        val logMessage = "StatFs init failed for"+
                " ${path}, directory exists = ${file.exists()}," +
                " isDirectory = ${file.isDirectory}," +
                " canRead = ${file.canRead()}," +
                " canWrite = ${file.canWrite()}" +
                " \n${e.localizedMessage}"
        logger.e(TAG, logMessage)
    }

    /**
     * Returns null when StatFs could not be built or when restat throws; a throw is logged, not
     * rethrown.
     */
    fun restat(): Unit? {
        return try {
            statFsNullable?.restat(path)
        } catch (e: Throwable) {
            onError(e)
        }
    }

    fun getAvailableBytes(): Long? {
        return statFsNullable?.availableBytes
    }

    fun getTotalBytes() : Long? {
        return statFsNullable?.totalBytes
    }

    companion object {
        private const val TAG = "StatFsHolder"
    }
}
