package com.brilabex.sdk.rx.online

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.online.OnlineManager
import com.brilabex.sdk.online.OnlineManagerProvider
import com.brilabex.sdk.utils.Executors
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Executor

/**
 * Rx wrapper for managing [OnlineManager].
 */
class RxOnlineManager {

    /**
     * Each subscription asks the provider again. The callback runs on the given executor, which by
     * default is Executors.inPlace().
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<OnlineManager> =
        Single.create { emitter ->
            OnlineManagerProvider.getInstance(
                object : CoreInitCallback<OnlineManager> {
                    override fun onInstance(instance: OnlineManager) {
                        emitter.onSuccess(instance)
                    }

                    override fun onError(error: CoreInitException) {
                        // tryOnError keeps an error that arrives after disposal away from the
                        // RxJavaPlugins undeliverable handler.
                        emitter.tryOnError(error)
                    }
                },
                executor
            )
        }

    /**
     * Provides functional interface for [OnlineManager.disableOnlineMapStreaming]
     * @return Completable that is completed after calling [OnlineManager.disableOnlineMapStreaming] and receiving the result.
     */
    fun disableOnlineMapStreaming(): Completable = getManagerInstance().flatMapCompletable { onlineManager ->
        Completable.create { emitter ->
            onlineManager.disableOnlineMapStreaming(object : OnlineManager.MapStreamingListener {
                // The listener's error is wrapped in IllegalStateException so the Completable
                // fails with a Throwable whose message includes the error value.
                override fun onError(error: OnlineManager.MapStreamingError) {
                    emitter.tryOnError(IllegalStateException("Disabling onlineMapStreaming failed with error: $error"))
                }

                // The Completable completes only when the listener reports success, not when
                // disableOnlineMapStreaming returns.
                override fun onSuccess() {
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * Provides functional interface for [OnlineManager.enableOnlineMapStreaming]
     * @return Completable that is completed after calling [OnlineManager.enableOnlineMapStreaming] and receiving the result.
     */
    fun enableOnlineMapStreaming(): Completable = getManagerInstance().flatMapCompletable { onlineManager ->
        Completable.create { emitter ->
            onlineManager.enableOnlineMapStreaming(object : OnlineManager.MapStreamingListener {
                // This is wrapped the same way as when disabling, and only the message prefix
                // differs.
                override fun onError(error: OnlineManager.MapStreamingError) {
                    emitter.tryOnError(IllegalStateException("Enabling onlineMapStreaming failed with error: $error"))
                }

                override fun onSuccess() {
                    emitter.onComplete()
                }
            })
        }
    }

    /**
     * Provides functional interface for [OnlineManager.isOnlineMapStreamingEnabled]
     * @return Single that has true if online map streaming is enabled, or false if it is not
     */
    fun isOnlineMapStreamingEnabled(): Single<Boolean> =
        getManagerInstance().flatMap { onlineManager -> Single.fromCallable { onlineManager.isOnlineMapStreamingEnabled() } }
}
