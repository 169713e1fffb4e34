package com.brilabex.sdk.places

import androidx.annotation.Keep

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat

import java.util.concurrent.Executor
import java.util.concurrent.Future

import kotlin.jvm.JvmStatic

/**
 * Helper object for custom places manager instance retrieval
 */
@Keep
object CustomPlacesManagerProvider {

    /**
     * Shared by every getInstance overload. Set back to null when the BrilabexContext is destroyed,
     * so the next request builds a new manager.
     */
    private var sInstance: CustomPlacesManager? = null

    /**
     * Synchronized so that concurrent context callbacks create only one manager and register only
     * one destroy listener.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext) {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating CustomPlacesManager",
                    LogConnector.LogLevel.Info)
            sInstance = CustomPlacesManager()
            // Registered only when a manager is created, so each manager gets exactly one teardown
            // listener.
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying CustomPlacesManager",
                            LogConnector.LogLevel.Info)
                    // The manager is told about the destroy before the reference is dropped.
                    synchronized(this@CustomPlacesManagerProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
    }

    /**
     * Retrieve asynchronously custom places manager instance to access Custom Places functionality of the SDK
     * @return future completed with the custom places manager instance or with the initialization error
     */
    @JvmStatic
    fun getInstance(): Future<CustomPlacesManager> {
        // get() on this future blocks until BrilabexContext initialization either hands over the
        // manager or fails.
        return CompletableFutureCompat<CustomPlacesManager>().also { future ->
            getInstance(object : CoreInitCallback<CustomPlacesManager> {
                override fun onInstance(instance: CustomPlacesManager) {
                    future.complete(instance)
                }

                override fun onError(error: CoreInitException) {
                    future.completeExceptionally(error)
                }
            })
        }

    }

    /**
     * Retrieve asynchronously custom places manager instance to access Custom Places functionality of the SDK
     * @param callback callback called either when service is ready or there is an initialization error
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<CustomPlacesManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                val manager = synchronized(this@CustomPlacesManagerProvider) {
                    checkInstance(instance)
                    sInstance!!
                }
                callback.onInstance(manager)
            }

            // Context initialization errors are passed on unchanged, and no manager is created for
            // them.
            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Retrieve asynchronously custom places manager instance to access Custom Places functionality of the SDK
     * @param callback callback called either when service is ready or there is an initialization error
     * @param executor to be used for the call
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<CustomPlacesManager>, executor: Executor) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                val manager = synchronized(this@CustomPlacesManagerProvider) {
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
