/*
 * Lazily creates one shared Router and hands it out through a Future or a callback. Each
 * getInstance waits for BrilabexContext.getInstance, then currentInstance builds the router under
 * this object's lock if none exists. Creating it also registers a destroy listener that clears the
 * field and notifies the old router, so a later request builds a fresh Router.
 */
package com.brilabex.sdk.route

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Provides access to [Router] instance.
 */

@Keep
object RouterProvider {

    private var sInstance: Router? = null

    @Synchronized
    private fun checkInstance(instance: BrilabexContext) {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating Router", LogConnector.LogLevel.Info)
            sInstance = Router()
            // Registered only when a new Router is created, so each created router gets exactly
            // one listener.
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying Router", LogConnector.LogLevel.Info)
                    // Takes and clears the field in one locked step; the old router is notified
                    // outside the lock, and the null case is skipped.
                    val router = synchronized(RouterProvider) { sInstance.also { sInstance = null } }
                    router?.onContextDestroy()
                }
            })
        }
    }

    @Synchronized
    private fun currentInstance(instance: BrilabexContext): Router {
        checkInstance(instance)
        // The monitor is reentrant, so the nested checkInstance call does not block on the lock
        // already held here.
        return sInstance!!
    }

    /**
     * Provides access to [Router] instance.
     */
    @JvmStatic
    fun getInstance(): Future<Router> {
        // Completes once, either with the router or with the init error; a blocking get() waits
        // until BrilabexContext finishes initializing.
        val future = CompletableFutureCompat<Router>()
        getInstance(object : CoreInitCallback<Router> {
            override fun onInstance(instance: Router) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })
        return future
    }

    /**
     * Provides access to [Router] instance.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<Router>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // The field is set and read under the same lock that the destroy listener takes,
                // so it is non-null here.
                callback.onInstance(currentInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Provides access to [Router] instance.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<Router>, executor: Executor) {
        // Same flow as the callback variant, except the executor is passed on to
        // BrilabexContext.getInstance.
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                callback.onInstance(currentInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }
}
