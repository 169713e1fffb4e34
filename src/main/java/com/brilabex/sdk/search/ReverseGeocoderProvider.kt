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
 * Use this service to provide [ReverseGeocoder] instances to clients.
 *
 * Provides ReverseGeocoder instance to client, same instance is provided for all clients
 */
@Keep
object ReverseGeocoderProvider {
    /**
     * Shared instance. It is null before the first request and again after the context is
     * destroyed.
     */
    internal var sInstance: ReverseGeocoder? = null

    /**
     * Synchronized so concurrent first requests create only one instance and register only one
     * destroy listener.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext): ReverseGeocoder {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating ReverseGeocoder", LogConnector.LogLevel.Info)
            sInstance = ReverseGeocoder()
            // On context destruction the instance is told first and then cleared, so the next
            // request builds a fresh one.
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying ReverseGeocoder", LogConnector.LogLevel.Info)
                    synchronized(this@ReverseGeocoderProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
        return sInstance!!
    }

    /**
     * Get ReverseGeocoder instance through returned [Future].
     */
    @JvmStatic
    fun getInstance(): Future<ReverseGeocoder> {
        // Bridges the callback form to a Future that holds either the instance or the
        // CoreInitException from context initialisation.
        val future = CompletableFutureCompat<ReverseGeocoder>()
        getInstance(
            object : CoreInitCallback<ReverseGeocoder> {
                override fun onInstance(instance: ReverseGeocoder) {
                    future.complete(instance)
                }

                override fun onError(error: CoreInitException) {
                    future.completeExceptionally(error)
                }
            }
        )
        return future
    }

    /**
     * Get ReverseGeocoder instance through [CoreInitCallback] callback.
     *
     * @param callback callback which handles instance result.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<ReverseGeocoder>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // Non-null here because checkInstance has just ensured the instance exists.
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Get ReverseGeocoder instance through [CoreInitCallback] callback.
     *
     * @param callback callback which handles instance result.
     * @param executor executor for notification calls.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<ReverseGeocoder>, executor: Executor) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // Same as the overload above, but BrilabexContext is also given the executor.
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }
}
