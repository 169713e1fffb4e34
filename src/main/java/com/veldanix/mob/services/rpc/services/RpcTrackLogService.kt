/*
 * Controls a device's track logger through RPC commands and moves its log files over HTTP at a
 * given IP with basic authentication. Start, stop, auto logging and formatting each send one
 * numeric logger control code and turn an RPC error into a failed Result, while the status query
 * maps the first payload byte of the RPC reply to a LogFileStatus. downloadAllLogs fetches a JSON
 * index on the IO dispatcher, reports the non-empty entries and tries to remove the empty ones. It
 * then downloads each log and deletes it from the device before moving to the next. deleteAllLogs,
 * deleteLog and uploadLog likewise wrap HTTP calls, catching exceptions into a Result, and several
 * network steps go through withRetries so thrown errors get repeated attempts.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.TrackLogService
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.utils.EventLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import java.util.zip.DeflaterOutputStream
import java.util.zip.InflaterInputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Credentials
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The class keeps no mutable state besides uploadProgress, so its suspend methods do not depend on
 * one another's call order.
 */
class RpcTrackLogService(
    private val rpcClient: RPCClient,
    internal val logger: BaseLogger?,
    private val eventLogger: EventLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) : TrackLogService {

    /**
     * Prefixes each log line, and several exception messages, with the class name and the RPC
     * client's device address.
     */
    internal val tag = "[RpcTrackLogService][${rpcClient.deviceAddress}]"

    override val uploadProgress = MutableStateFlow<Double?>(null)

    /**
     * Reads the whole zlib stream into memory and returns the inflated bytes, undoing the default
     * DeflaterOutputStream compression that uploadLog applies. Corrupt input surfaces as a
     * ZipException from readBytes.
     */
    internal fun decompress(compressedBytes: ByteArray): ByteArray {
        return InflaterInputStream(ByteArrayInputStream(compressedBytes)).use { it.readBytes() }
    }

    // runs the action and repeats it up to `retries` more times if it throws
    internal suspend fun <T> withRetries(retries: Int, action: suspend () -> T): T {
        return try {
            action()
        } catch (e: Throwable) {
            // Cancellation is rethrown at once, so a cancelled coroutine is never retried.
            if (e is CancellationException) throw e
            e.printStackTrace()
            logger?.error("$tag ${e.message}")
            // Recursion ends only when the count reaches exactly zero, so callers pass zero or
            // more. For example, withRetries(2) gives at most three attempts, and the last error
            // is rethrown unchanged.
            if (retries == 0) {
                throw e
            }
            logger?.info("$tag retry...")
            withRetries(retries - 1, action)
        }
    }

    override suspend fun startLogging(): Result<Unit> {
        logger?.info("$tag start logging ...")
        // logger control command 1 starts logging
        val error = rpcClient.loggerControl(1).exceptionOrNull()
        if (error != null) {
            logger?.warning("$tag start logging failed: ${error.message}")
            // The RPC client's own exception is passed on as is.
            return Result.failure(error)
        }
        logger?.info("$tag start logging successful")
        return Result.success(Unit)
    }

    override suspend fun stopLogging(): Result<Unit> {
        logger?.info("$tag stop logging ...")
        // logger control command 0 stops logging
        val error = rpcClient.loggerControl(0).exceptionOrNull()
        if (error != null) {
            logger?.warning("$tag stop logging failed: ${error.message}")
            return Result.failure(error)
        }
        logger?.info("$tag stop logging successful")
        return Result.success(Unit)
    }

    override suspend fun setAutoLogging(autoLogging: Boolean): Result<Unit> {
        // logger control command 2 enables auto logging, 3 disables it
        val action = if (autoLogging) {
            2
        } else {
            3
        }
        logger?.info("$tag set auto logging state ${if (action == 2) "ON" else "OFF"}")
        val error = rpcClient.loggerControl(action.toShort()).exceptionOrNull()
        if (error != null) {
            // The failure and success messages show the raw code, 2 or 3, not ON or OFF.
            logger?.warning("$tag set auto logging to $action failed: ${error.message}")
            return Result.failure(error)
        }
        logger?.info("$tag set auto logging to $action succeeded")
        return Result.success(Unit)
    }

    override suspend fun formatStorage(): Result<Unit> {
        logger?.info("$tag formatting ...")
        // logger control command 4 formats the storage
        val error = rpcClient.loggerControl(4).exceptionOrNull()
        if (error != null) {
            logger?.warning("$tag formatting failed: ${error.message}")
            return Result.failure(error)
        }
        logger?.info("$tag formatting successful")
        return Result.success(Unit)
    }

    override suspend fun getLogFileStatus(): Result<TrackLogService.LogFileStatus> {
        // Result.map only transforms a success, so an RPC failure passes through unchanged. An
        // exception thrown inside the transform, such as reading index 0 of an empty payload,
        // leaves this method instead of being wrapped.
        return rpcClient.hasLogFiles().map {
            val statusByte = it.payload[0]
            // Byte is signed, so a raw 0xFF becomes -1 and falls to UNKNOWN like any value outside
            // 0 to 2.
            when (statusByte.toInt()) {
                0 -> TrackLogService.LogFileStatus.NO_LOGS_AVAILABLE
                1 -> TrackLogService.LogFileStatus.LOGS_AVAILABLE
                2 -> TrackLogService.LogFileStatus.LOGGING_ACTIVE
                else -> TrackLogService.LogFileStatus.UNKNOWN
            }
        }
    }

    override suspend fun downloadAllLogs(
        ip: String,
        authUser: String,
        authPassword: String,
        onIndexFetched: (List<LogIndexEntry>) -> Unit,
        onLogDownloaded: (Int, String, Int, ByteArray?) -> Unit,
        onDecompressLogFailed: (Int, String, Int, ByteArray?) -> Unit,
        onCurrentLogBytesRead: ((kbits: Double) -> Unit)?,
        onTotalLogsSize: ((size: Int) -> Unit)?
    ): Result<Unit> {

        // Built once as a Basic Authorization header value and reused by every request in this
        // download.
        val auth = Credentials.basic(authUser, authPassword)
        return try {
            val index = withContext(Dispatchers.IO) {
                // Only thrown errors are retried. An unsuccessful HTTP status comes back as a
                // response and fails at the check below without another attempt.
                val response = withRetries(2) {
                    deleteAllLogsIndexRequest(OkHttpClient(), auth, ip)
                }
                val body = response.body
                if (!response.isSuccessful) {
                    // Reading the error body into the message consumes it.
                    throw Exception("$tag Got error response for track logs index request (status code = ${response.code}, body = ${body?.string()})")
                }
                if (body == null) {
                    throw IllegalStateException("$tag Response body of track logs index request is null")
                }
                // use closes the body after all bytes are read, and String decodes them with the
                // platform default charset.
                val bclIndex = body.use { it.bytes() }
                val indexString = String(bclIndex)
                logger?.debug("$tag logs index = $indexString")
                val indexJson = JSONObject(indexString)
                // A missing logs array, or a missing size or filename field, throws JSONException,
                // which the outer catch turns into a failed Result.
                val logs = indexJson.getJSONArray("logs")
                logs.let {
                    val logEntries = mutableListOf<LogIndexEntry>()
                    for (i in 0 until it.length()) {
                        val log = it.getJSONObject(i)
                        val size = log.getInt("size")
                        val filename = log.getString("filename")
                        logEntries.add(LogIndexEntry(size, filename))
                    }
                    logEntries
                }
            }
            // Entries with a negative size fall into neither list and are skipped entirely. For
            // example, sizes 120, 0 and 40 give two non-empty entries and one empty entry.
            val nonEmptyLogs = index.filter { it.size > 0 }
            val emptyLogs = index.filter { it.size == 0 }
            logger?.info("$tag fetched track logs index with ${nonEmptyLogs.size} non empty logs available")
            // The callback receives the non-empty entries before any download starts.
            onIndexFetched(nonEmptyLogs)

            if (emptyLogs.isNotEmpty()) {
                logger?.warning("$tag track logs index contains ${emptyLogs.size} empty log files")
                // A failure to remove empty files is only logged and never stops the download.
                try {
                    withContext(Dispatchers.IO) {
                        deleteEmptyTrackLogs(emptyLogs, this@RpcTrackLogService, auth, ip)
                    }
                } catch (e: Throwable) {
                    logger?.warning("$tag Exception while try to delete empty track log files: ${e.message}")
                }
            }

            // downloadTrackLog receives this list. If nothing is added to it, average() returns
            // NaN and the event reports NaN with fileCount 0.
            val averageAggregator = arrayListOf<Double>()

            // Example: sizes 120 and 40 report a total of 160, in whatever unit the index uses.
            val totalSize = nonEmptyLogs.sumOf { it.size }
            onTotalLogsSize?.invoke(totalSize)

            // Each file is downloaded with up to three attempts and then deleted before the next
            // one starts. A download that still throws aborts the loop through the outer catch.
            for ((index, logEntry) in nonEmptyLogs.withIndex()) {
                withRetries(2) {
                    downloadTrackLog(
                        index,
                        nonEmptyLogs,
                        onLogDownloaded,
                        logEntry,
                        averageAggregator,
                        onDecompressLogFailed,
                        onCurrentLogBytesRead,
                        auth,
                        ip
                    )
                }

                // Deletion reuses deleteLog, which builds its own credentials and has its own
                // retries. A failed delete returns at once, so later logs are neither downloaded
                // nor deleted.
                val deleteResult = deleteLog(ip, authUser, authPassword, logEntry.fileName)
                if (deleteResult.isFailure) {
                    return Result.failure(
                        deleteResult.exceptionOrNull() ?: Exception("bcl deletion failure result was null")
                    )
                }
            }

            // Reached only after every non-empty log was downloaded and deleted.
            eventLogger?.log(
                "cuo_log_download_speed",
                hashMapOf(
                    Pair("value", averageAggregator.average().toString()),
                    Pair("fileCount", averageAggregator.size.toString())
                )
            )
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    override suspend fun deleteAllLogs(
        ip: String,
        authUser: String,
        authPassword: String
    ): Result<Unit> {
        // Unlike downloadAllLogs, this method fetches the index without retries and deletes every
        // listed file, including empty ones, in index order.
        return withContext(Dispatchers.IO) {
            logger?.info("$tag # deleteAllLogs")
            val auth = Credentials.basic(authUser, authPassword)
            // This client serves only the index request, because deleteAllLogsRequest is not given
            // it.
            val client = OkHttpClient()
            try {
                val resp = withContext(Dispatchers.IO) {
                    deleteAllLogsIndexBody(this@RpcTrackLogService, client, auth, ip)
                }

                val bclIndex = resp.bytes()
                val indexString = String(bclIndex)
                logger?.debug("$tag logs index = $indexString")
                val indexJson = JSONObject(indexString)
                val logs = indexJson.getJSONArray("logs")
                logger?.info("$tag fetched log file index for deleting with ${logs.length()} logs available")
                val logsSize = logs.length()
                for (i in 0 until logsSize) {
                    logger?.info("$tag deleting CUO log ${i + 1} of $logsSize ...")
                    val log = logs.getJSONObject(i)
                    val filename = log.getString("filename")

                    val deleteResponse = withContext(Dispatchers.IO) {
                        deleteAllLogsRequest(auth, ip, filename)
                    }

                    val responseCode = deleteResponse.code
                    val responseBody = deleteResponse.body

                    // Only status 200 counts as deleted. Any other code throws, which stops the
                    // loop, leaves later files on the device and fails the whole call.
                    if (responseCode != 200) {
                        throw IllegalStateException("could not delete log file $filename (response code = $responseCode, body = ${responseBody?.string()})")
                    }

                    // Closing releases the connection of a response whose body was never read.
                    deleteResponse.close()
                    logger?.info("$tag deleted CUO log file $filename ($responseCode)")
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override suspend fun deleteLog(
        ip: String,
        authUser: String,
        authPassword: String,
        fileName: String
    ): Result<Unit> {
        logger?.info("$tag # trying to delete single bcl with filename $fileName")
        val auth = Credentials.basic(authUser, authPassword)
        return try {
            val deleteResponse = withContext(Dispatchers.IO) {
                // Thrown errors get up to three attempts, but a non-200 reply is returned rather
                // than retried.
                withRetries(2) {
                    deleteLogRequest(auth, ip, fileName)
                }
            }

            val responseCode = deleteResponse.code
            val responseBody = deleteResponse.body

            // A non-200 code becomes a failed Result whose message names the file. The status and
            // body appear only in the info log.
            if (responseCode != 200) {
                logger?.info("$tag could not delete log file $fileName (response code = $responseCode, body = ${responseBody?.string()}), so we are skipping it")
                return Result.failure(Exception("error response while deleting bcl file $fileName"))
            }

            deleteResponse.close()
            logger?.info("$tag deleted CUO log file $fileName ($responseCode)")
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    override suspend fun uploadLog(
        ip: String,
        authUser: String,
        authPassword: String,
        fileName: String,
        file: ByteArray,
        uploadProgressListener: ((Double) -> Unit)?
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                logger?.debug("$tag uploading BCL file $fileName to CUO ...")
                // Non-empty data is deflated in zlib format before it is sent. An empty array is
                // sent as is, so a zero-length file never gains a zlib header.
                val compressedFile = if (file.isNotEmpty()) {
                    val bo = ByteArrayOutputStream()
                    // buffered() wraps the deflater, and use closes the whole chain, which
                    // finishes the deflate stream before bo is read.
                    DeflaterOutputStream(bo).buffered().use { it.write(file) }
                    bo.toByteArray()
                } else {
                    file
                }
                // A fresh client is built for each upload, and its timeouts apply to each attempt.
                val client = OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build()
                // withRetries(1) allows two attempts in total. The raw file is passed alongside
                // the compressed one.
                val result = withRetries(1) {
                    uploadLogFile(
                        client,
                        compressedFile,
                        authUser,
                        authPassword,
                        ip,
                        fileName,
                        file,
                        this@RpcTrackLogService,
                        uploadProgressListener
                    )
                }
                // uploadLogFile throws on an error status, so only a successful response gets
                // here; its status code is logged.
                logger?.debug("$tag uploading BCL file resulted in ${result.first.code}")
                // The response is closed after its code is logged. An exception from the last
                // attempt ends in a failed Result.
                result.first.close()
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }


}
