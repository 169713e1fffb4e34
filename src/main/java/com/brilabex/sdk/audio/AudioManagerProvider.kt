package com.brilabex.sdk.audio

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.diagnostics.LogConnector
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future

/**
 * Provider of [AudioManager] instance
 */
@Keep
object AudioManagerProvider {
    /**
     * The single AudioManager; null until the first successful context init and again after that
     * context is destroyed.
     */
    private var sInstance : AudioManager? = null

    /**
     * Synchronized so concurrent init callbacks create one AudioManager and register only one
     * destroy listener.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext) {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating AudioManager", LogConnector.LogLevel.Info)
            sInstance = AudioManager()
            // Clearing the field here lets the next getInstance build a fresh AudioManager for a
            // new context instead of reusing the one torn down with this context.
            instance.addOnDestroyListener(object: BrilabexContext.OnContextDestroyListener{
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying AudioManager", LogConnector.LogLevel.Info)
                    synchronized(AudioManagerProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
    }

    /**
     * Method to obtain an instance of [AudioManager]
     * @return Future object to eventually get an instance of [AudioManager]
     */
    @JvmStatic
    fun getInstance(): Future<AudioManager> {
        // Wraps the callback overload; an init error completes the future exceptionally instead of
        // with a value.
        val future = CompletableFutureCompat<AudioManager>()
        this.getInstance(object: CoreInitCallback<AudioManager>{
            override fun onInstance(instance: AudioManager) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })
        return future
    }

    /**
     * Method to obtain an instance of [AudioManager]
     * @param callback callback to be invoked when instance is or isn't able to be retrieved
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<AudioManager>) {
        BrilabexContext.getInstance(object: BrilabexContext.OnInitCallback{
            override fun onInstance(instance: BrilabexContext) {
                val audioManager = synchronized(AudioManagerProvider) {
                    checkInstance(instance)
                    // Relies on checkInstance having set sInstance just before.
                    sInstance!!
                }
                callback.onInstance(audioManager)
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Method to obtain an instance of [AudioManager]
     * @param callback callback to be invoked when instance is or isn't able to be retrieved
     * @param executor [Executor] instance on which both callback methods will run
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<AudioManager>, executor: Executor) {
        // Same as the overload above, except both callbacks are delivered on the given executor.
        BrilabexContext.getInstance(object: BrilabexContext.OnInitCallback{
            override fun onInstance(instance: BrilabexContext) {
                val audioManager = synchronized(AudioManagerProvider) {
                    checkInstance(instance)
                    sInstance!!
                }
                callback.onInstance(audioManager)
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }
}
