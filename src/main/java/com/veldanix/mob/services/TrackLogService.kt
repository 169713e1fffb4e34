/*
 * Declares suspending operations that control track logging on a device: starting and stopping it,
 * toggling auto-logging, querying log status and formatting storage. Deleting, uploading and bulk
 * downloading logs also take an IP address and credentials. Each operation reports its outcome
 * through Result.
 */
package com.veldanix.mob.services

import com.veldanix.mob.services.rpc.services.LogIndexEntry
import kotlinx.coroutines.flow.StateFlow

interface TrackLogService {

    enum class LogFileStatus {
        LOGS_AVAILABLE, NO_LOGS_AVAILABLE, LOGGING_ACTIVE, UNKNOWN,
    }
    suspend fun startLogging(): Result<Unit>
    suspend fun stopLogging(): Result<Unit>
    suspend fun setAutoLogging(autoLogging: Boolean): Result<Unit>
    suspend fun deleteAllLogs(ip: String, authUser: String, authPassword: String): Result<Unit>
    suspend fun deleteLog(ip: String, authUser: String, authPassword: String, fileName: String): Result<Unit>
    suspend fun getLogFileStatus(): Result<LogFileStatus>
    suspend fun formatStorage(): Result<Unit>

    suspend fun uploadLog(
        ip: String,
        authUser: String,
        authPassword: String,
        fileName: String,
        file: ByteArray,
        uploadProgressListener: ((Double) -> Unit)? = null,
    ): Result<Unit>
    val uploadProgress: StateFlow<Double?>

    /**
     * The per-file callbacks both get the entry index, file name, uncompressed size and compressed
     * bytes, which may be null. The two optional callbacks take bytes read as a Double and the
     * total size as an Int.
     */
    suspend fun downloadAllLogs(
        ip: String,
        authUser: String,
        authPassword: String,
        onIndexFetched: (data: List<LogIndexEntry>) -> Unit,
        onLogDownloaded: (index: Int, fileName: String, uncompressedSize: Int, compressedData: ByteArray?) -> Unit,
        onDecompressLogFailed: (index: Int, fileName: String, uncompressedSize: Int, compressedData: ByteArray?) -> Unit,
        onCurrentLogBytesRead: ((bytesRead: Double) -> Unit)? = null,
        onTotalLogsSize: ((totalSize: Int) -> Unit)? = null,
    ): Result<Unit>
}
