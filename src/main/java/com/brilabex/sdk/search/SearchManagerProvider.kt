package com.brilabex.sdk.search

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * A class providing instances of the [SearchManager] which are dependent on the [BrilabexContext].
 */
@Keep
@Suppress("unused")
object SearchManagerProvider {

    /**
     * Shared by all callers. It stays null until a context reports it is ready, and becomes null
     * again when that context is destroyed.
     */
    private var sInstance: SearchManager? = null

    /**
     * Synchronized so that concurrent init callbacks create only one SearchManager and register
     * only one destroy listener.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext): SearchManager {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating SearchManager", LogConnector.LogLevel.Info)
            sInstance = SearchManager()

            // Registered once per created manager. A later getInstance after destruction therefore
            // builds a fresh manager tied to the new context.
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying SearchManager", LogConnector.LogLevel.Info)
                    // The manager is told about the destruction before the shared reference is
                    // cleared.
                    synchronized(this@SearchManagerProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
        return sInstance!!
    }

    /**
     * Retrieves the instance bound to the [BrilabexContext]. If the instance doesn't exist, the [BrilabexContext] is initialized asynchronously.
     * The [BrilabexContext] must be initialized in order for this method to function properly.
     */
    @JvmStatic
    fun getInstance(): Future<SearchManager> {
        // Adapts the callback variant. Success completes the future with the manager, and an init
        // failure completes it exceptionally with the CoreInitException.
        val future = CompletableFutureCompat<SearchManager>()
        this.getInstance(object : CoreInitCallback<SearchManager> {
            override fun onInstance(instance: SearchManager) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })
        return future
    }

    /**
     * Retrieves the instance bound to the [BrilabexContext]. If the instance doesn't exist, the [BrilabexContext] is initialized asynchronously.
     * The [BrilabexContext] must be initialized in order for this method to function properly.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<SearchManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // Non-null here because checkInstance has just assigned sInstance if it was null.
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Retrieves the instance bound to the [BrilabexContext]. If the instance doesn't exist, the [BrilabexContext] is initialized asynchronously.
     * The [BrilabexContext] must be initialized in order for this method to function properly.
     * @param executor Where the callback will be called on.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<SearchManager>, executor: Executor) {
        // Same as the callback variant, except that the context init callback is delivered through
        // executor.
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
