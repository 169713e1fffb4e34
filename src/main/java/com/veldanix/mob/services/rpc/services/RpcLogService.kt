/*
 * Downloads two log files from a device over plain HTTP with basic authentication, and reports
 * progress, total size and the resulting bytes through callbacks passed in by the caller. Each
 * download builds a new OkHttp client inside withRetries on the IO dispatcher. The client's
 * network interceptor wraps the body in a ProgressResponseBody, so byte counts reach the caller
 * while the body is read. After that block returns the unread body, the calling context reports
 * the content length, reads the whole body into memory, logs size and throughput, and passes the
 * bytes to onLogDownloaded.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.LogService
import com.veldanix.mob.services.rpc.ProgressListener
import com.veldanix.mob.services.rpc.ProgressResponseBody
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.utils.EventLogger
import java.nio.charset.Charset
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Implements LogService for one device; rpcClient is read only to build the log tag, and both
 * loggers may be null.
 */
class RpcLogService(
    private val rpcClient: RPCClient,
    private val logger: BaseLogger?,
    private val eventLogger: EventLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) : LogService {

    /**
     * Prefix for every log line, so messages from several devices can be told apart by address.
     */
    private val TAG = "[RpcLogService][${rpcClient.deviceAddress}]"

    /**
     * Fetches the debug log; any Exception, including one rethrown by withRetries, is caught and
     * returned as Result.failure rather than thrown.
     */
    override suspend fun downloadLog(
        ip: String,
        authUser: String,
        authPassword: String,
        onLogDownloaded: (ByteArray?) -> Unit,
        onCurrentLogBytesRead: ((Double) -> Unit)?,
        onTotalLogsSize: ((Int) -> Unit)?
    ): Result<Unit> {
        return try {
            // The Basic header value is computed once and reused by every retry attempt.
            val credential = Credentials.basic(
                username = authUser,
                password = authPassword
            )
            // Wall-clock start in milliseconds; the span includes retries and connection setup, so
            // the later rate covers the whole call.
            val startDownload = Date().time
            // The blocking execute call and the status checks run on the IO dispatcher; only the
            // body leaves this block.
            val responseBody = withContext(Dispatchers.IO) {
                // Argument 2 allows three attempts in all, and the client and request are rebuilt
                // for each attempt.
                val response = withRetries(2) {
                    logger?.info("$TAG downloading CUO log ...")
                    val client = OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .addNetworkInterceptor { chain: Interceptor.Chain ->
                            val originalResponse = chain.proceed(chain.request())
                            // Swapping in the wrapped body lets each read report progress; the !!
                            // throws inside the interceptor if the network response carries no
                            // body.
                            originalResponse.newBuilder()
                                .body(
                                    ProgressResponseBody(
                                        originalResponse.body!!,
                                        object : ProgressListener {
                                            override fun update(
                                                totalBytesRead: Long,
                                                bytesRead: Long,
                                                contentLength: Long,
                                                done: Boolean
                                            ) {
                                                // Only bytesRead is forwarded, as a Double; the
                                                // total, the content length and the done flag are
                                                // dropped.
                                                onCurrentLogBytesRead?.invoke(bytesRead.toDouble())
                                            }
                                        })
                                ).build()
                        }.build()
                    val request = Request.Builder()
                        .header("Authorization", credential)
                        .url("http://$ip/logs_debug/debug_log.log")
                        .build()
                    // execute blocks until the headers arrive; an IOException here triggers a
                    // retry, while an HTTP error status returns normally and is not retried.
                    val response = client.newCall(request).execute()
                    response
                }
                logger?.info("$TAG got response for CUO log")
                val responseBody = response.body
                // A null body aborts with an exception, which the outer catch turns into a failure
                // result.
                if (responseBody == null) {
                    logger?.warning("$TAG response body is null")
                    throw IllegalStateException("response body of log index request is null")
                } else if (!response.isSuccessful) {
                    // On a non-success status, the error body is read in full as UTF-8 text for
                    // the log, and the caller receives a null payload.
                    val responseBodyString =
                        responseBody.use { it.byteStream().readBytes().toString(Charset.forName("UTF-8")) }
                    logger?.warning("$TAG status code ${response.code}, body '$responseBodyString'")
                    onLogDownloaded(null)
                }
                responseBody
            }
            // contentLength is -1 when the server sends no length, so the callback can receive -1;
            // toInt keeps only the low 32 bits of larger values.
            onTotalLogsSize?.invoke(responseBody.contentLength().toInt())
            // use closes the body after all of it is read into memory; the progress callback fires
            // during this read.
            val byteArray = responseBody.use { it.byteStream().readBytes() }
            val stopDownload = Date().time
            // Size in decimal kilobytes: 250000 bytes gives 250.0.
            val fileSizeKB = byteArray.size / 1e3
            logger?.info("$TAG downloaded CUO log (size = $fileSizeKB KB)")
            val downloadTimeMs = stopDownload - startDownload
            // Rate in KB per second: 250.0 KB over 2000 ms gives 250.0 / 2.0 = 125.0.
            val avgDownloadTimeKBInSec = fileSizeKB / (downloadTimeMs / 1e3)
            logger?.info("$TAG downloaded CUO log took $downloadTimeMs ms (avg $avgDownloadTimeKBInSec kb/s)")
            // On success, the bytes are delivered here, after timing and logging.
            onLogDownloaded(byteArray)
            Result.success(Unit)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Mirrors downloadLog step for step but requests the coded log file; the two bodies share no
     * helper, so an edit must be made in both.
     */
    override suspend fun downloadCodedLog(
        ip: String,
        authUser: String,
        authPassword: String,
        onLogDownloaded: (ByteArray?) -> Unit,
        onCurrentLogBytesRead: ((Double) -> Unit)?,
        onTotalLogsSize: ((Int) -> Unit)?
    ): Result<Unit> {
        return try {
            val credential = Credentials.basic(
                username = authUser,
                password = authPassword
            )
            val startDownload = Date().time
            val responseBody = (withContext(Dispatchers.IO) {
                val response = withRetries(2) {
                    logger?.info("$TAG downloading coded CUO log ...")
                    val client = OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .writeTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .addNetworkInterceptor { chain: Interceptor.Chain ->
                            val originalResponse = chain.proceed(chain.request())
                            originalResponse.newBuilder()
                                .body(
                                    ProgressResponseBody(
                                        originalResponse.body!!,
                                        object : ProgressListener {
                                            override fun update(
                                                totalBytesRead: Long,
                                                bytesRead: Long,
                                                contentLength: Long,
                                                done: Boolean
                                            ) {
                                                onCurrentLogBytesRead?.invoke(bytesRead.toDouble())
                                            }
                                        })
                                ).build()
                        }.build()
                    val request = Request.Builder()
                        .header("Authorization", credential)
                        .url("http://$ip/logs_debug/debug_codes.log")
                        .build()
                    val response = client.newCall(request).execute()
                    response
                }
                logger?.info("$TAG got response for CUO log")
                val responseBody = response.body
                if (responseBody == null) {
                    logger?.warning("$TAG response body is null")
                    throw IllegalStateException("response body of log index request is null")
                } else if (!response.isSuccessful) {
                    val responseBodyString =
                        responseBody.use { it.byteStream().readBytes().toString(Charset.forName("UTF-8")) }
                    logger?.warning("$TAG status code ${response.code}, body '$responseBodyString'")
                    onLogDownloaded(null)
                }
                responseBody
            })
            onTotalLogsSize?.invoke(responseBody.contentLength().toInt())
            val byteArray = responseBody.use { it.byteStream().readBytes() }
            val stopDownload = Date().time
            val fileSizeKB = byteArray.size / 1e3
            logger?.info("$TAG downloaded coded CUO log (size = $fileSizeKB KB)")
            val downloadTimeMs = stopDownload - startDownload
            // Same rate formula as downloadLog: fileSizeKB divided by the elapsed seconds.
            val avgDownloadTimeKBInSec = fileSizeKB / (downloadTimeMs / 1e3)
            logger?.info("$TAG downloaded coded CUO log took $downloadTimeMs ms (avg $avgDownloadTimeKBInSec kb/s)")
            onLogDownloaded(byteArray)
            Result.success(Unit)

        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Runs [block] and, when it throws, runs it again up to [retries] more times
     * before rethrowing the last error.
     */
    private fun <T> withRetries(retries: Int, block: () -> T): T {
        // Recursion depth is retries plus one: with 2, the first failure calls again with 1, the
        // second calls again with 0, and the third failure rethrows at the check below.
        return try {
            block()
        } catch (e: Throwable) {
            logger?.error("$TAG ${e.message}")
            if (retries == 0) {
                throw e
            }
            logger?.info("$TAG retry...")
            withRetries(retries - 1, block)
        }

    }
}
