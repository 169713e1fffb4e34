package com.brilabex.sdk.online

import androidx.annotation.Keep

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat

import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Helper object to easy get [OnlineManager] instance
 */
@Keep
object OnlineManagerProvider {

    /**
     * Null until the first successful getInstance. It is reset to null when the owning context is
     * destroyed, so a later call builds a fresh manager.
     */
    internal var sInstance: OnlineManager? = null

    /**
     * Synchronized so that concurrent initialisation callbacks cannot each create an OnlineManager
     * and run native Initialize twice.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext): OnlineManager {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating OnlineManager", LogConnector.LogLevel.Info)
            sInstance = OnlineManager()

            // Registered once per created manager, tying its lifetime to this context.
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying OnlineManager", LogConnector.LogLevel.Info)
                    // Native teardown runs before the reference is dropped.
                    synchronized(this@OnlineManagerProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
        return sInstance!!
    }

    /**
     * Get or create [OnlineManager] instance if that did not exist in [BrilabexContext]
     *
     * @return [Future] of this component that completes once the instance is available
     */
    @JvmStatic
    fun getInstance(): Future<OnlineManager> {
        // Adapts the callback form. An init failure completes the future exceptionally instead of
        // leaving it pending.
        val future = CompletableFutureCompat<OnlineManager>()

        getInstance(object : CoreInitCallback<OnlineManager> {
            override fun onInstance(instance: OnlineManager) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })
        return future
    }

    /**
     * Get or create [OnlineManager] instance if that did not exist in [BrilabexContext]
     *
     * @param callback callback to get notified
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<OnlineManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // checkInstance has just set sInstance if it was null.
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Get or create [OnlineManager] instance if that did not exist in [BrilabexContext]
     *
     * @param callback callback to get notified
     * @param executor executor where the callback will be executed
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<OnlineManager>, executor: Executor) {
        // The executor goes to BrilabexContext.getInstance, so checkInstance and the callback run on
        // it.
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
