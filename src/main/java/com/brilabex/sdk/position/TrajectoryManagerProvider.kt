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
 * Provides instance of [TrajectoryManager] object.
 */
@Keep
object TrajectoryManagerProvider {

    private var sInstance: TrajectoryManager? = null

    /**
     * Synchronized so that concurrent init callbacks create only one manager and register only one
     * destroy listener for it.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext) {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating TrajectoryManager", LogConnector.LogLevel.Info)
            sInstance = TrajectoryManager()
            // When the context is destroyed, the manager is notified and the cached instance is
            // dropped. The next getInstance then builds a new manager for the new context.
            instance.addOnDestroyListener(object : BrilabexContext.OnContextDestroyListener {
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying TrajectoryManager", LogConnector.LogLevel.Info)
                    val manager = synchronized(TrajectoryManagerProvider) { sInstance.also { sInstance = null } }
                    manager?.onContextDestroy()
                }
            })
        }
    }

    /**
     * Returns the instance of the TrajectoryManager. Asynchronously initialize Brilabex SDK Core if needed.
     *
     * @return future containing the instance of the [TrajectoryManager] on success completion or exception on fail completion.
     *
     * @see Future
     */
    @JvmStatic
    fun getInstance(): Future<TrajectoryManager> {
        val future = CompletableFutureCompat<TrajectoryManager>()

        // This adapts the callback form to a Future. Success completes it with the manager, and an
        // init failure completes it exceptionally with the CoreInitException.
        getInstance(object : CoreInitCallback<TrajectoryManager> {
            override fun onInstance(instance: TrajectoryManager) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })

        return future
    }

    /**
     * Returns the instance of the TrajectoryManager. Asynchronously initialize Brilabex SDK Core if needed.
     *
     * @param callback A callback to deliver Brilabex SDK Core instance, or to notify about an error.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<TrajectoryManager>) {
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                // sInstance was assigned by checkInstance just above, which the non-null assertion
                // relies on.
                val manager = synchronized(TrajectoryManagerProvider) {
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
     * Returns the instance of the TrajectoryManager. Asynchronously initialize Brilabex SDK Core if needed.
     *
     * @param callback A callback to deliver Brilabex SDK Core instance, or to notify about an error.
     * @param executor an executor to process callback on.
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<TrajectoryManager>, executor: Executor) {
        // This differs from the overload above only in passing the executor on to
        // BrilabexContext.getInstance.
        BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
            override fun onInstance(instance: BrilabexContext) {
                val manager = synchronized(TrajectoryManagerProvider) {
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
