/*
 * Starts the Brilabex SDK by turning its callback-based initialize into a suspending call bounded
 * by a timeout, and keeps a persisted count of consecutive failed attempts. The JSON config is
 * read from an asset, optionally given the app's storage root, and sent with a log connector in an
 * init request. A success callback resets the count and resumes the coroutine. An error callback
 * or a timeout increments the count and throws SdkInitException, whose retry flag tells the caller
 * whether another attempt is allowed.
 */
package com.brilabex.navi.managers.init.initializers

import android.content.Context
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.persistence.PersistenceManager
import com.brilabex.navi.managers.storage.AppDataStorageManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.sdk.BrilabexEngine
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.context.BrilabexContextInitRequest
import com.brilabex.sdk.diagnostics.LogConnector
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SdkInitializer @Inject constructor(
    @ForApplication private val appContext: Context,
    private val appDataStorageManager: AppDataStorageManager,
    private val logger: BrilabexLogger,
    private val persistenceManager: PersistenceManager
) {

    private companion object {
        private const val TAG = "SdkInitializer"
        private const val SETTINGS_APP_JSON = "settings_app.json"
        private const val TIMEOUT_MS = 20_000L // 20 second timeout
        private const val INIT_ATTEMPTS_MAX = 1
    }

    /**
     * The cause is the SDK's CoreInitException or the timeout, and retry is true only when the
     * stored failure count read before this attempt was below INIT_ATTEMPTS_MAX.
     */
    class SdkInitException(cause: Throwable, val retry: Boolean) : RuntimeException(cause)

    suspend fun initSdk() {
        try {
            withTimeout(TIMEOUT_MS) {
                // This suspends until one callback resumes the continuation; if neither does
                // within TIMEOUT_MS, withTimeout cancels it and throws the
                // TimeoutCancellationException handled below.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val prevFails = persistenceManager.sdksInitUnsuccessfulAttempts

                    // The use block closes the asset stream after reading it; a failure to open or
                    // read the asset propagates as is, not wrapped in SdkInitException.
                    val settings = appContext.assets.open(SETTINGS_APP_JSON).bufferedReader().use { it.readText() }
                    val sdkBuilder = BrilabexEngine.JsonConfigBuilder(settings).apply {
                        authentication("")
                        license("")

                        // A storage root is configured only for a non-null, non-empty path;
                        // otherwise the builder gets no storageFolders block.
                        appDataStorageManager.currentPath?.let { path ->
                            if (path.isNotEmpty()) {
                                storageFolders {
                                    logger.i(TAG, "sdkBuilder.setPath: $path")
                                    rootPath(path)
                                }
                            }
                        }
                    }.build()

                    val brilabexContextInitRequest = BrilabexContextInitRequest(
                        jsonConfiguration = sdkBuilder,
                        context = appContext,
                        logConnector = object : LogConnector() {
                            override fun onLogReceived(message: String, logLevel: LogConnector.LogLevel) {
                                // SDK log output is ignored
                            }
                        }
                    )
                    val onInitCallback =
                        object : BrilabexEngine.OnInitCallback {
                            override fun onError(error: CoreInitException) {
                                // The count is saved before resuming, so a caller catching the
                                // exception already sees the new value; for example stored 0
                                // becomes 1 with retry true, while stored 1 becomes 2 with retry
                                // false.
                                persistenceManager.sdksInitUnsuccessfulAttempts = prevFails + 1
                                val retry = prevFails < INIT_ATTEMPTS_MAX
                                logger.i(
                                    TAG,
                                    "Sdk init failed. Previous failed SDK init attempts $prevFails. Retry init = $retry."
                                )
                                continuation.resumeWithException(SdkInitException(error, retry))
                            }

                            override fun onInstance(instance: BrilabexContext) {
                                logger.i(TAG, "SDK initialized after $prevFails failed attempts")
                                // Resetting to 0 means a later failure is judged as a first
                                // failure again.
                                persistenceManager.sdksInitUnsuccessfulAttempts = 0
                                continuation.resume(Unit)
                            }
                        }
                    // initialize only takes the request here; the outcome arrives later through
                    // onError or onInstance.
                    BrilabexEngine.initialize(
                        brilabexContextInitRequest,
                        onInitCallback
                    )
                    logger.i(TAG, "SDK init requested. Previous failed SDK init attempts = $prevFails")
                }
            }
        } catch (e: TimeoutCancellationException) {
            // The count is read again from persistence because prevFails from inside the suspended
            // block is out of scope here.
            val prevFails = persistenceManager.sdksInitUnsuccessfulAttempts
            logger.i(TAG, "SDK init timed out. SDK init attempt = $prevFails")
            val attempts = prevFails + 1
            persistenceManager.sdksInitUnsuccessfulAttempts = attempts
            // This compares the count read before this timeout, as onError does: stored 0 gives
            // retry true, 1 gives false.
            throw SdkInitException(e, prevFails < INIT_ATTEMPTS_MAX)
        }
    }
}
