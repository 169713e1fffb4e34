package com.veldanix.bikeapp.services

import android.content.Context
import com.veldanix.bikeapp.platform.AppLogger
import java.io.File

/**
 * The bike debug logs kept on the phone, one folder per bike id under the app's files: plain
 * debug logs and coded (encrypted) debug logs, each file named by the time it was stored.
 */
class BikeLogService(
    private val context: Context,
    private val logger: AppLogger?,
) {
    private val root: File
        get() = File(context.filesDir, "bikelogs")

    private fun bikeDir(bikeId: String) = File(root, bikeId)

    private fun store(bikeId: String, prefix: String, log: ByteArray): File {
        val dir = bikeDir(bikeId).apply { mkdirs() }
        var file = File(dir, "$prefix${System.currentTimeMillis()}$LOG_SUFFIX")
        // Two logs stored in the same millisecond keep both files.
        var n = 1
        while (file.exists()) file = File(dir, "$prefix${System.currentTimeMillis()}_${n++}$LOG_SUFFIX")
        file.writeBytes(log)
        logger?.info("$TAG stored ${log.size} bytes as ${file.name} for $bikeId")
        return file
    }

    private fun list(bikeId: String, prefix: String): List<File>? =
        bikeDir(bikeId).listFiles { f -> f.isFile && f.name.startsWith(prefix) }
            ?.sortedByDescending { it.lastModified() }

    fun saveDebugLog(log: ByteArray, bikeId: String) {
        store(bikeId, DEBUG_PREFIX, log)
    }

    fun saveCodedDebugLog(log: ByteArray, bikeId: String) {
        store(bikeId, CODED_PREFIX, log)
    }

    /**
     * Stores whichever of the two downloads is there; with neither, onError is called.
     */
    fun storeDownloadedLogs(
        bikeId: String,
        logData: ByteArray?,
        codedLogData: ByteArray?,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        if (logData == null && codedLogData == null) {
            onError(IllegalStateException("no log data downloaded for $bikeId"))
            return
        }
        val stored = runCatching {
            logData?.let { saveDebugLog(it, bikeId) }
            codedLogData?.let { saveCodedDebugLog(it, bikeId) }
        }
        stored.onSuccess { onSuccess() }.onFailure(onError)
    }

    /** Plain debug logs of the bike, newest first; null when none were ever stored. */
    fun getLogFiles(bikeId: String): List<File>? = list(bikeId, DEBUG_PREFIX)

    /** Coded debug logs of the bike, newest first; null when none were ever stored. */
    fun getCodedLogFiles(bikeId: String): List<File>? = list(bikeId, CODED_PREFIX)

    /**
     * Deletes the bike's plain debug logs once they have been handed on.
     */
    fun sendBikeId(bikeId: String) {
        list(bikeId, DEBUG_PREFIX)?.forEach { it.delete() }
        logger?.info("$TAG deleted the local debug logs of $bikeId")
    }

    /**
     * Deletes the coded debug logs of every bike once they have been handed on.
     */
    fun flushPending() {
        root.listFiles()?.filter { it.isDirectory }?.forEach { dir ->
            list(dir.name, CODED_PREFIX)?.forEach { it.delete() }
        }
        logger?.info("$TAG deleted the local coded debug logs")
    }

    companion object {
        private const val TAG = "[BikeLogService]"
        private const val DEBUG_PREFIX = "debug_"
        private const val CODED_PREFIX = "coded_"
        private const val LOG_SUFFIX = ".log"
    }
}
