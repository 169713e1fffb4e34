package com.brilabex.sdk.map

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
 * Static access provider for {@link MapInstaller}
 */
@Keep
object MapInstallerProvider {
    /**
     * Created lazily and cleared when the BrilabexContext is destroyed, so the next request after
     * that builds a fresh MapInstaller.
     */
    private var sInstance: MapInstaller? = null

    /**
     * Locking keeps concurrent init callbacks from creating two instances or registering two
     * destroy listeners.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext) {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating MapInstaller", LogConnector.LogLevel.Info)
            sInstance = MapInstaller()
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying MapInstaller", LogConnector.LogLevel.Info)
                    // The old instance is told to release its resources before its reference is
                    // dropped.
                    synchronized(this@MapInstallerProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
    }

    private fun obtainInstance(instance: BrilabexContext): MapInstaller = synchronized(this) {
        checkInstance(instance)
        sInstance!!
    }

    /**
     * Returns instance of {@link MapInstaller}, creating it when needed.
     * @return Future {@link MapInstaller} instance or {@link CoreInitException} on error.
     */
    @JvmStatic
    fun getInstance(): Future<MapInstaller> {
        // Adapts the callback form to a Future; waiting on it blocks until context initialization
        // succeeds or fails.
        val future: CompletableFutureCompat<MapInstaller> = CompletableFutureCompat()
        getInstance(object : CoreInitCallback<MapInstaller> {
            override fun onInstance(instance: MapInstaller) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                // An initialization failure completes the future exceptionally instead of leaving
                // it pending.
                future.completeExceptionally(error)
            }
        })
        return future
    }

    /**
     * Returns instance of {@link MapInstaller}, creating it when needed.
     * @param callback {@link CoreInitCallback} returns result via listener or {@link CoreInitException} on error.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<MapInstaller>) {
        // The callback runs on whatever thread BrilabexContext reports on; use the executor overload
        // to choose the thread.
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                callback.onInstance(obtainInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Returns instance of {@link MapInstaller}, creating it when needed.
     * @param callback {@link CoreInitCallback} returns result via listener or {@link CoreInitException} on error.
     * @param executor which thread the callback should be executed on.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<MapInstaller>, executor: Executor) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // Same as above, but the result is delivered through the given executor.
                callback.onInstance(obtainInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }
}
