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
 * Provider of [AudioSettings] instance.
 */
@Keep
object AudioSettingsProvider {
    /**
     * The single AudioSettings; null until the first successful context init and again after that
     * context is destroyed.
     */
    private var sInstance : AudioSettings? = null

    /**
     * Synchronized so concurrent init callbacks create one AudioSettings and add only one destroy
     * listener.
     */
    @Synchronized
    private fun checkInstance(instance: BrilabexContext): AudioSettings {
        if (sInstance == null) {
            instance.log("AutoInitialize", "Creating AudioSettings", LogConnector.LogLevel.Info)
            sInstance = AudioSettings()
            // Resetting to null here makes the next getInstance create new AudioSettings for a new
            // context rather than reuse the destroyed one.
            instance.addOnDestroyListener(object: BrilabexContext.OnContextDestroyListener{
                override fun onContextDestroy() {
                    instance.log("AutoInitialize", "Destroying AudioSettings", LogConnector.LogLevel.Info)
                    synchronized(this@AudioSettingsProvider) {
                        sInstance?.onContextDestroy()
                        sInstance = null
                    }
                }
            })
        }
        return sInstance!!
    }

    /**
     * Method to obtain an instance of [AudioSettings]
     * @return Future object to eventually get an instance of [AudioSettings]
     */
    @JvmStatic
    fun getInstance(): Future<AudioSettings> {
        // Future form of the callback overload; a CoreInitException completes the future
        // exceptionally.
        val future = CompletableFutureCompat<AudioSettings>()
        getInstance(object: CoreInitCallback<AudioSettings>{
            override fun onInstance(instance: AudioSettings) {
                future.complete(instance)
            }

            override fun onError(error: CoreInitException) {
                future.completeExceptionally(error)
            }
        })
        return future
    }

    /**
     * Method to obtain an instance of [AudioSettings]
     * @param callback callback to be invoked when instance is or isn't able to be retrieved
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<AudioSettings>) {
        BrilabexContext.getInstance(object: BrilabexContext.OnInitCallback{
            override fun onInstance(instance: BrilabexContext) {
                // Relies on checkInstance having assigned sInstance just before.
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        })
    }

    /**
     * Method to obtain an instance of [AudioSettings]
     * @param callback callback to be invoked when instance is or isn't able to be retrieved
     * @param executor [Executor] instance on which both callback methods will run
     */
    @JvmStatic
    fun getInstance(callback: CoreInitCallback<AudioSettings>, executor: Executor) {
        // As the overload above, but both callbacks run on the given executor.
        BrilabexContext.getInstance(object: BrilabexContext.OnInitCallback{
            override fun onInstance(instance: BrilabexContext) {
                callback.onInstance(checkInstance(instance))
            }

            override fun onError(error: CoreInitException) {
                callback.onError(error)
            }
        }, executor)
    }
}
