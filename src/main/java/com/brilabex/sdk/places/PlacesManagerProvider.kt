/*
 * Creates one shared PlacesManager after the BrilabexContext is ready, and hands it out through a
 * Future or a callback. Each getInstance variant waits for the context, then takes the provider's
 * lock and calls checkInstance, which builds the manager on first use. checkInstance also
 * registers a destroy listener on that context, and the listener clears the field so the next
 * request builds a new manager.
 */
package com.brilabex.sdk.places

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * The [PlacesManagerProvider] is providing [PlacesManager] instance.
 */
@Keep
object PlacesManagerProvider {

    /**
     * Read and written only while holding the lock on PlacesManagerProvider.
     */
    private var sInstance: PlacesManager? = null

    /**
     * Get the places manager instance
     */
    @JvmStatic
    fun getInstance(): Future<PlacesManager> {
        // Wraps the callback variant, so the future completes with the manager or fails with the
        // context's init error.
        val future = CompletableFutureCompat<PlacesManager>()

        getInstance(object : CoreInitCallback<PlacesManager> {
            override fun onInstance(instance: PlacesManager) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })

        return future
    }

    @JvmStatic
    fun getInstance(callback: CoreInitCallback<PlacesManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                val manager = synchronized(PlacesManagerProvider) {
                    checkInstance(instance)
                    // Non-null here because checkInstance just set it under the same lock, and the
                    // destroy listener cannot clear it until the lock is released.
                    sInstance!!
                }

                // The callback runs outside the lock, so slow callers do not block other requests.
                callback.onInstance(manager)
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    @JvmStatic
    fun getInstance(callback: CoreInitCallback<PlacesManager>, executor: Executor) {
        // Works the same as the callback-only variant, except the executor is passed on to
        // BrilabexContext.getInstance.
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                val manager = synchronized(PlacesManagerProvider) {
                    checkInstance(instance)
                    sInstance!!
                }

                callback.onInstance(manager)
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }

    @Synchronized
    private fun checkInstance(instance: BrilabexContext) {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating PlacesManager", LogConnector.LogLevel.Info)

            sInstance = PlacesManager()

            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying PlacesManager", LogConnector.LogLevel.Info)

                    synchronized(PlacesManagerProvider) {
                        // The old manager is notified before the field is cleared.
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
    }

}
