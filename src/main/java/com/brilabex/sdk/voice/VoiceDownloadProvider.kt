package com.brilabex.sdk.voice

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Class used to get initialized instance of VoiceDownload.
 */
@Keep
object VoiceDownloadProvider {
    @JvmStatic
    private var sInstance: VoiceDownload? = null

    /**
     * Synchronized so that concurrent init callbacks create exactly one VoiceDownload and register
     * exactly one destroy listener.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext): VoiceDownload {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating VoiceDownload", LogConnector.LogLevel.Info)
            sInstance = VoiceDownload()
            // On context destroy this releases native state and clears the cache. The next
            // getInstance then builds a fresh VoiceDownload for the new context.
            instance.addOnDestroyListener (object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying VoiceDownload", LogConnector.LogLevel.Info)
                    synchronized(this@VoiceDownloadProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
        return sInstance!!
    }

    /**
     * Returns a Future with VoiceDownload instance initialized for installing/uninstalling voices.
     */
    @JvmStatic
    fun getInstance(): Future<VoiceDownload> {
        // Anyone blocking on this future waits for BrilabexContext initialization. If init fails, the
        // future completes exceptionally with the CoreInitException.
        val future = CompletableFutureCompat<VoiceDownload>()
        getInstance(object : CoreInitCallback<VoiceDownload> {
            override fun onInstance(instance: VoiceDownload) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })
        return future
    }

    /**
     * Calls provided [CoreInitCallback] with VoiceDownload instance initialized for
     * installing/uninstalling voices.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<VoiceDownload>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // checkInstance has just filled sInstance, so the non-null assertion holds here.
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Calls provided [CoreInitCallback] with VoiceDownload instance initialized for
     * installing/uninstalling voices.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<VoiceDownload>, executor: Executor) {
        // Same as the single-argument overload, except that BrilabexContext is given the executor for
        // delivering its init callback.
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }
}
