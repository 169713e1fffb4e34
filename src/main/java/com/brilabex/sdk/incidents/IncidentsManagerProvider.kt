package com.brilabex.sdk.incidents

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Provides instance of [IncidentsManager].
 *
 */
@Keep
object IncidentsManagerProvider {
    private var sInstance: IncidentsManager? = null

    /**
     * Synchronized so that concurrent first calls create exactly one manager and register exactly
     * one destroy listener on the context.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext) {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating IncidentsManager", LogConnector.LogLevel.Info)
            sInstance = IncidentsManager()
            // Registered once per created manager. After a destroy, the next getInstance builds a
            // fresh manager and registers a new listener.
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log(
                        "AutoInitialize", "Destroying IncidentsManager", LogConnector.LogLevel.Info
                    )
                    synchronized(this@IncidentsManagerProvider) {
                        sInstance?.onContextDestroy()
                        // Clearing the field means a later getInstance never hands out a manager whose
                        // context was destroyed.
                        sInstance = null
                    }
                }
            })
        }
    }

    @Synchronized
    private fun obtainInstance(instance: BrilabexContext): IncidentsManager {
        checkInstance(instance)
        return sInstance!!
    }

    /**
     * Returns a [Future] that will {@linkplain Future#get return} an instance of
     * [IncidentsManager] asynchronously when it is available.
     *
     * @return A [Future] object of [IncidentsManager].
     */
    @JvmStatic
    fun getInstance(): Future<IncidentsManager> {
        // get() blocks until BrilabexContext initialization reports back. An init failure surfaces as
        // exceptional completion of this future.
        val future = CompletableFutureCompat<IncidentsManager>()
        getInstance(object : CoreInitCallback<IncidentsManager> {
            override fun onInstance(instance: IncidentsManager) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })
        return future
    }

    /**
     * Returns [IncidentsManager] instance asynchronously in
     * [CoreInitCallback.onInstance] function. If the [BrilabexContext]
     * initialization fails, [CoreInitCallback.onError] function is called
     * instead.
     *
     * @param callback the callback that is called when [IncidentsManager]
     * instance is available or when an error occurs during
     * initialization
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<IncidentsManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // Creation and read happen under one lock, so a destroy cannot clear the field between them.
                callback.onInstance(obtainInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Returns [IncidentsManager] instance asynchronously in
     * [CoreInitCallback.onInstance] function. If the [BrilabexContext]
     * initialization fails, [CoreInitCallback.onError] function is called
     * instead. Provided [Executor] will be used to execute the callbacks.
     *
     * @param callback the callback that is called when [IncidentsManager]
     * instance is available or when an error occurs during
     * initialization
     * @param executor the [Executor] to execute the callbacks
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<IncidentsManager>, executor: Executor) {
        // The executor is only handed on to BrilabexContext.getInstance. Which thread runs
        // checkInstance and the callbacks is decided there.
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                callback.onInstance(obtainInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }
}
