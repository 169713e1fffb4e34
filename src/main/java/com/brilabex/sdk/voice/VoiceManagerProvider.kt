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
 * Class used to get initialized instance of VoiceManager.
 */
@Keep
object VoiceManagerProvider {
    @JvmStatic
    private var sInstance: VoiceManager? = null

    /**
     * Synchronized so that racing init callbacks produce a single VoiceManager and a single
     * destroy listener.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext): VoiceManager {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating VoiceManager", LogConnector.LogLevel.Info)
            sInstance = VoiceManager()
            // Native teardown runs first, then the cache is cleared, so a later request creates a
            // new VoiceManager for the new context.
            instance.addOnDestroyListener (object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying VoiceManager", LogConnector.LogLevel.Info)
                    synchronized(this@VoiceManagerProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
        return sInstance!!
    }

    /**
     * Returns a Future with initialized VoiceManager instance.
     */
    @JvmStatic
    fun getInstance(): Future<VoiceManager> {
        // This future completes with the shared VoiceManager once BrilabexContext is ready, or
        // completes exceptionally with the CoreInitException on failure.
        val future = CompletableFutureCompat<VoiceManager>()
        getInstance(object : CoreInitCallback<VoiceManager> {
            override fun onInstance(instance: VoiceManager) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })
        return future
    }

    /**
     * Calls provided [CoreInitCallback] with initialized VoiceManager instance.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<VoiceManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // The field was assigned by checkInstance immediately before this line, which is
                // why the non-null assertion is used.
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Calls provided [CoreInitCallback] with initialized VoiceManager instance.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<VoiceManager>, executor: Executor) {
        // BrilabexContext receives the executor along with the init callback. Otherwise this matches
        // the single-argument overload.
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
