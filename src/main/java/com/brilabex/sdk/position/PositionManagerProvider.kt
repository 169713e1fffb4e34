package com.brilabex.sdk.position

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * The [PositionManagerProvider] object. Provides access to instance of a [PositionManager].
 */
@Keep
object PositionManagerProvider {

    /**
     * Single shared manager. It is created lazily by checkInstance and reset to null when the
     * context is destroyed.
     */
    private var sInstance: PositionManager? = null

    /**
     * Synchronized so that concurrent getInstance callbacks create only one PositionManager and
     * register only one destroy listener.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext) {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating PositionManager", LogConnector.LogLevel.Info)
            sInstance = PositionManager()
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying PositionManager", LogConnector.LogLevel.Info)
                    // Tears down the native side first, then clears the reference, so the next
                    // getInstance builds a fresh manager.
                    synchronized(PositionManagerProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
    }

    /**
     * Obtains instance to [PositionManager]. Other instances of the core must be initialized before using this method.
     * @return [PositionManager].
     */
    @JvmStatic
    fun getInstance(): Future<PositionManager> {
        // Adapts the callback form to a Future. Calling get() blocks until the context is
        // initialized or fails with CoreInitException.
        val future = CompletableFutureCompat<PositionManager>()
        getInstance(object : CoreInitCallback<PositionManager> {
            override fun onInstance(instance: PositionManager) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }

        })
        return future
    }

    /**
     * Obtains instance to [PositionManager]. Other instances of the core must be initialized before using this method.
     * @param callback [CoreInitCallback].
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<PositionManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // checkInstance has just ensured an instance exists before it is handed to the
                // caller.
                callback.onInstance(synchronized(PositionManagerProvider) { checkInstance(instance); sInstance!! })
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Obtains instance to [PositionManager]. Other instances of the core must be initialized before using this method.
     * @param callback [CoreInitCallback].
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<PositionManager>, executor: Executor) {
        // Same as the callback form, except the executor is passed to BrilabexContext.getInstance for
        // its callbacks.
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                callback.onInstance(synchronized(PositionManagerProvider) { checkInstance(instance); sInstance!! })
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }
}
