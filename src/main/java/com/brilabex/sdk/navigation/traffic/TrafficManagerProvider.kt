/*
 * Hands out one shared TrafficManager, created lazily the first time a BrilabexContext instance is
 * delivered. Each getInstance variant waits for the context through BrilabexContext.getInstance,
 * then passes it to checkInstance, which builds the manager and hooks it to the context's destroy
 * event. When the context is destroyed, the cached manager is cleared, so the next request builds
 * a new one. The Future variant wraps the plain callback variant.
 */
package com.brilabex.sdk.navigation.traffic

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future
import kotlin.jvm.JvmStatic

@Keep
object TrafficManagerProvider {

    /**
     * The lock keeps concurrent context callbacks from creating two managers or registering two
     * destroy listeners.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext): TrafficManager {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating TrafficManager", LogConnector.LogLevel.Info)
            sInstance = TrafficManager()
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying TrafficManager", LogConnector.LogLevel.Info)
                    // Locks the same provider object that @Synchronized uses on checkInstance, so
                    // clearing cannot interleave with creation.
                    synchronized(this@TrafficManagerProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
        // Non-null here because the branch above assigns it under the same lock.
        return sInstance!!
    }

    private var sInstance: TrafficManager? = null

    @JvmStatic
    fun getInstance(callback: CoreInitCallback<TrafficManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    @JvmStatic
    fun getInstance(callback: CoreInitCallback<TrafficManager>, executor: Executor) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }

    @JvmStatic
    fun getInstance(): Future<TrafficManager> {
        // Completes with the manager, or exceptionally with the CoreInitException, so get() blocks
        // until context initialization finishes.
        val future = CompletableFutureCompat<TrafficManager>()
        getInstance(object : CoreInitCallback<TrafficManager> {
            override fun onInstance(instance: TrafficManager) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })
        return future
    }
}
