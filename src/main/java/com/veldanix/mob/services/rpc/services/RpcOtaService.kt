/*
 * Connects a device's over-the-air update to flows and suspending calls, using the RPC client and
 * plain HTTP. In the background, status-changed notifications for datapoint 203 are turned into
 * progress, failure and success events. uploadOtaUpdate posts the firmware file over HTTP with
 * basic auth, feeding uploadProgress and logging the transfer speed. executeUpdate and
 * getUpdateStatus are thin RPC calls, and getUpdateStatus decodes the same datapoint with the same
 * table as the listener.
 */
package com.veldanix.mob.services.rpc.services

import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.OtaService
import com.veldanix.mob.services.OtaService.UpdateStatus
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.asProgressableRequestBody
import com.veldanix.mob.services.rpc.models.rpc.core.StatusChangedNotification
import com.veldanix.mob.utils.EventLogger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request

class RpcOtaService(
    private val rpcClient: RPCClient,
    private val logger: BaseLogger?,
    private val eventLogger: EventLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) : OtaService {
    private val TAG = "[RpcOtaService][${rpcClient.deviceAddress}]"

    /**
     * Carries the raw failure code, 1, 2 or 3, from the status table.
     */
    override val updateFailed = MutableSharedFlow<Int>()
    override val updateSucceeded = MutableSharedFlow<Boolean>()
    /**
     * Stays null until the first progress-bearing notification arrives, then holds the latest
     * flash percentage.
     */
    override val flashProgress = MutableStateFlow<Double?>(null)
    /**
     * Fed by the request-body callback during uploadOtaUpdate.
     */
    override val uploadProgress = MutableStateFlow<Double?>(null)

    init {
        // The listener is registered from a coroutine launched in scope, so it is attached only
        // once that coroutine runs, not during construction.
        scope.launch {
            rpcClient.addNotificationListener { notificationResponse ->
                notificationResponse.notifications
                    .asSequence()
                    .filterIsInstance<StatusChangedNotification>()
                    // 203 is the OTA update status datapoint
                    .filter { it.datapoint.id == 203.toShort() }
                    .map { statusChangedNotification ->
                        val status = updateStatusFromDatapointValue((statusChangedNotification.value[0] as Double).toInt())
                        // Example: value 7.0 becomes InProgress(30.0), so flashProgress becomes
                        // 30.0. Value 2 emits 2 on updateFailed and gives flashProgress nothing.
                        // Value 0 emits success and sets flashProgress to 100.0. Value 15
                        // (UploadFinished) and unknown values are dropped.
                        when (status) {
                            is UpdateStatus.Failed -> {
                                // The suspending emit is launched in scope, so the listener body
                                // does not wait for collectors.
                                scope.launch {
                                    updateFailed.emit(status.errorCode)
                                }
                                return@map null
                            }
                            is UpdateStatus.InProgress -> return@map status.progressPercentage
                            is UpdateStatus.NotActive -> {
                                scope.launch {
                                    updateSucceeded.emit(true)
                                }
                                return@map 100.0
                            }
                            else -> return@map null
                        }
                    }
                    .filterNotNull()
                    .forEach {
                        // On a MutableStateFlow, tryEmit always succeeds and replaces the current
                        // value.
                        flashProgress.tryEmit(it)
                    }
            }
        }
    }

    /**
     * Returns null outside 0..15. The listener drops null, while getUpdateStatus turns it into a
     * failure.
     */
    private fun updateStatusFromDatapointValue(datapointValue: Int) =
        when (datapointValue) {
            0 -> UpdateStatus.NotActive()
            1, 2, 3 -> UpdateStatus.Failed(datapointValue)
            4 -> UpdateStatus.InProgress(0.0)
            5 -> UpdateStatus.InProgress(10.0)
            6 -> UpdateStatus.InProgress(20.0)
            7 -> UpdateStatus.InProgress(30.0)
            8 -> UpdateStatus.InProgress(40.0)
            9 -> UpdateStatus.InProgress(50.0)
            10 -> UpdateStatus.InProgress(60.0)
            11 -> UpdateStatus.InProgress(70.0)
            12 -> UpdateStatus.InProgress(80.0)
            13 -> UpdateStatus.InProgress(90.0)
            14 -> UpdateStatus.InProgress(100.0)
            15 -> UpdateStatus.UploadFinished()
            else -> null
        }

    /**
     * This function does exactly [retries]+1 attempts of running the given [action]
     */
    private fun <T> withRetries(retries: Int, action: () -> T): T {
        // Recursion counts retries down. With retries = 1, a first failure is logged and retried
        // once, and a second failure is rethrown to the caller.
        return try {
            action()
        } catch (e: Throwable) {
            logger?.error("$TAG ${e.message}")
            if (retries == 0) {
                throw e
            }
            logger?.info("$TAG retry...")
            withRetries(retries - 1, action)
        }
    }

    override suspend fun executeUpdate(fileName: String): Result<Unit> {

        // Any success value from the RPC call is discarded, and only the outcome is kept.
        return rpcClient.executeOtaUpdate(fileName).fold(onSuccess = {
            Result.success(Unit)
        }, onFailure = {
            Result.failure(it)
        })

    }

    override suspend fun getUpdateStatus(): Result<UpdateStatus> {
        try {
            val response = rpcClient.getValue(203)
            if (response.isSuccess) {
                // If value[0] is not a Double, the cast throws, and the catch below turns that
                // into a failure.
                val datapointValue = (response.getOrThrow().value[0] as Double).toInt()
                return Result.success(
                    updateStatusFromDatapointValue(datapointValue) ?: throw Exception("unexpected ota status number $datapointValue")
                )
            } else {
                // Passes the RPC failure's own exception through unchanged.
                return Result.failure(response.exceptionOrNull()!!)
            }
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    override suspend fun uploadOtaUpdate(ip: String, authUser: String, authPassword: String, fileName: String, file: ByteArray): Result<Unit> {
        // The blocking OkHttp execute() runs on the IO dispatcher rather than the caller's
        // dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                logger?.debug("$TAG uploading OTA file $fileName to CUO ...")
                val client = OkHttpClient.Builder()
                    .connectTimeout(20L, TimeUnit.SECONDS)
                    .writeTimeout(20L, TimeUnit.SECONDS)
                    .readTimeout(20L, TimeUnit.SECONDS)
                    .build()

                // A non-2xx status throws inside the block and triggers the single retry. A retry
                // sends the whole file again, so uploadProgress restarts from the callback's
                // values.
                val (response, speedInKB) = withRetries(1) {
                    val startTime = System.currentTimeMillis()
                    val response = client.newCall(
                        Request.Builder()
                            .post(
                                file.asProgressableRequestBody { progress ->
                                    uploadProgress.tryEmit(progress)
                                }
                            )
                            .header("Authorization", Credentials.basic(authUser, authPassword))
                            .url("http://$ip/update/$fileName")
                            .build()
                    ).execute()
                    if (!response.isSuccessful) {
                        // The response body is read into the exception message, so the server's
                        // error text reaches the caller's failure.
                        throw Exception("got error response for OTA update request with status code ${response.code}, body: ${response.body?.string()}")
                    }
                    response.close()
                    val endTime = System.currentTimeMillis()
                    // Example: 2,000,000 bytes sent in 4,000 ms gives 4.0 s and 2000 KB / 4.0 =
                    // 500 KB per second, counting 1 KB as 1000 bytes. Elapsed time measures only
                    // the successful attempt.
                    val timeInSec = ((endTime - startTime).toDouble()) / 1000.0

                    Pair(response, (file.size.toDouble() / 1000.0) / timeInSec)
                }
                // The response was closed above, but its status code is still readable.
                logger?.debug("$TAG uploading OTA file resulted in ${response.code}")

                eventLogger?.log("cuo_ota_upload_speed", hashMapOf("value" to speedInKB.toString()))

                return@withContext Result.success(Unit)
            } catch (e: Exception) {
                return@withContext Result.failure(e)
            }
        }
    }
}
