package com.brilabex.sdk.navigation

import androidx.annotation.Keep

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat

import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * The NavigationManagerProvider provides access to the global [NavigationManager]
 * instance in the Brilabex Core.
 *
 * Call one of the overloaded
 * [getInstance] methods to initialise the Brilabex Core
 * and obtain the reference to the [NavigationManager].
 * The returned [Future]/[CoreInitCallback] API can be used for this.
 */
@Keep
object NavigationManagerProvider {

    /**
     * Shared by every getInstance overload. Null until the first context callback, and null again
     * after the context is destroyed.
     */
    private var sInstance: NavigationManager? = null

    /**
     * Synchronized so concurrent first calls create only one manager and register only one destroy
     * listener.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext) {
        if (sInstance == null) {
            instance.log(
                "AutoInitialize",
                "Creating NavigationManager",
                LogConnector.LogLevel.Info
            )

            sInstance = NavigationManager()
            // Registered only when a new manager is created, so each manager gets exactly one
            // listener that tears it down with its context.
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log(
                        "AutoInitialize",
                        "Destroying NavigationManager",
                        LogConnector.LogLevel.Info
                    )

                    // The manager is notified before the reference is dropped; the next
                    // getInstance call then builds a fresh manager.
                    synchronized(this@NavigationManagerProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
    }

    /**
     * Provides instance of the NavigationManager. When the instance is not yet available, it initializes all required dependencies first.
     * This Future will be completed when the core is initialized and the navigation instance is ready.
     * @return future with NavigationManager instance.
     */
    @JvmStatic
    fun getInstance(): Future<NavigationManager> = CompletableFutureCompat<NavigationManager>().apply {
        // Adapts the callback API to the future. A core initialisation error completes the future
        // exceptionally instead of with a manager.
        getInstance(object : CoreInitCallback<NavigationManager> {
            override fun onInstance(instance: NavigationManager) {
                complete(instance)
            }

            override fun onError(error: CoreInitException) {
                completeExceptionally(error)
            }
        })
    }

    /**
     * Provides instance of the NavigationManager. When the instance is not yet available, it initializes all required dependencies first.
     * The callback is invoked when the core is initialized and the navigation instance is ready.
     *
     * @param callback callback that is used as a result.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<NavigationManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // checkInstance fills sInstance and the read happens under the same lock as the
                // destroy listener, so the non-null assertion holds here.
                val manager = synchronized(this@NavigationManagerProvider) {
                    checkInstance(instance)
                    sInstance!!
                }
                callback.onInstance(manager)
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Provides instance of the NavigationManager. When the instance is not yet available, it initializes all required dependencies first.
     * The callback is invoked when the core is initialized and the navigation instance is ready.
     *
     * @param callback callback that is used as a result.
     * @param executor executor that will be used to execute the callback.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<NavigationManager>, executor: Executor) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                val manager = synchronized(this@NavigationManagerProvider) {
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
}
