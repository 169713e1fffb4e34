/*
 * Downloads one compressed track log over HTTP, records how fast it arrived, then decompresses it
 * and hands the result to the caller's callbacks. A new OkHttpClient is built for each call, and
 * its network interceptor wraps the response body so read progress reaches onCurrentLogBytesRead.
 * The fetch itself runs on Dispatchers.IO through compressedTrackLogBytes. A null result is
 * reported through onLogDownloaded with null bytes. Otherwise one speed value is appended to the
 * caller's avgKbps list, and the bytes go either to onLogDownloaded once decompressed or to
 * onDecompressLogFailed still compressed.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.mob.services.rpc.ProgressListener
import com.veldanix.mob.services.rpc.ProgressResponseBody
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

suspend fun RpcTrackLogService.downloadTrackLog(
    logFileIndex: Int,
    nonEmptyLogs: List<LogIndexEntry>,
    onLogDownloaded: (Int, String, Int, ByteArray?) -> Unit,
    logFile: LogIndexEntry,
    avgKbps: MutableList<Double>,
    onDecompressLogFailed: (Int, String, Int, ByteArray?) -> Unit,
    onCurrentLogBytesRead: ((Double) -> Unit)?,
    basicCredentials: String,
    ip: String
) {
    // logFileIndex is zero-based, so the log shows it one-based: index 0 of 3 logs prints "1 of
    // 3".
    logger?.info("$tag downloading track log ${logFileIndex + 1} of ${nonEmptyLogs.size} ...")

    val okHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(10, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        // wraps the response body so that read progress is reported to the caller
        .addNetworkInterceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            val responseBuilder = originalResponse.newBuilder()
            val responseBody = originalResponse.body!!

            val listener = object : ProgressListener {
                override fun update(
                    totalBytesRead: Long,
                    bytesRead: Long,
                    contentLength: Long,
                    done: Boolean
                ) {
                    // Only bytesRead is forwarded, as a Double; the total, content length and done
                    // flag are ignored.
                    onCurrentLogBytesRead?.invoke(bytesRead.toDouble())
                }
            }

            responseBuilder.body(ProgressResponseBody(responseBody, listener)).build()

        }
        .build()

    // The timer starts before the IO call, so the measured duration covers both the request and
    // the read of the body.
    val downloadStartTime = Date().time
    val compressedBytes: ByteArray? = withContext(Dispatchers.IO) {
            // The receiver is passed as this@downloadTrackLog because inside the withContext
            // lambda "this" is the CoroutineScope.
            compressedTrackLogBytes(
                okHttpClient,
                basicCredentials,
                ip,
                logFile,
                this@downloadTrackLog,
                logFileIndex,
                nonEmptyLogs
            )
        }

    // On null nothing is appended to avgKbps and no decompression is tried; the callback gets the
    // index entry's name and size with null bytes.
    if (compressedBytes == null) {
        logger?.warning("$tag response body of track log ${logFileIndex + 1} is null")
        onLogDownloaded(logFileIndex, logFile.fileName, logFile.size, null)
        return
    }

    val downloadEndTime = Date().time
    // KB here means 1000 bytes, so 250000 bytes gives 250.0.
    val compressedSizeKB = compressedBytes.size / 1000.0
    logger?.info("$tag downloaded track log ${logFileIndex + 1} of ${nonEmptyLogs.size} (size = ${compressedSizeKB} KB)")
    val logDownloadDurationMs = downloadEndTime - downloadStartTime
    val logDownloadDurationSec = logDownloadDurationMs / 1000.0
    // Example: 250.0 KB over 2000 ms is 2.0 s, giving 125.0 KB/s; a 0 ms duration divides by 0.0
    // and yields Infinity.
    val logDownloadSpeedKBPerSecond = compressedSizeKB / logDownloadDurationSec
    // The list is owned by the caller and gains one entry per log that downloads with a non-null
    // body.
    avgKbps.add(logDownloadSpeedKBPerSecond)
    logger?.info("$tag downloaded track log ${logFileIndex + 1} took ${logDownloadDurationMs} ms (avg ${logDownloadSpeedKBPerSecond} kb/s)")

    logger?.info("$tag uncompressing track log ${logFileIndex + 1} ...")
    val decompressStartTime = Date().time

    try {
        // Any Exception thrown here routes to the catch block instead of onLogDownloaded.
        val decompressedBytes = decompress(compressedBytes)
        val decompressEndTime = Date().time
        val decompressedSizeKB = decompressedBytes.size / 1000.0
        logger?.info("$tag uncompressed track log ${logFileIndex + 1} (uncompressed size = ${decompressedSizeKB} KB)")
        logger?.info("$tag uncompressing track log ${logFileIndex + 1} took ${decompressEndTime - decompressStartTime} ms")
        onLogDownloaded(logFileIndex, logFile.fileName, logFile.size, decompressedBytes)
    } catch (e: Exception) {
        logger?.info("$tag decompressing track log ${logFileIndex + 1} failed. Saving decompressed bytes")
        // The bytes passed on failure are the still-compressed ones as downloaded.
        onDecompressLogFailed(logFileIndex, logFile.fileName, logFile.size, compressedBytes)
    }
}
