/*
 * Exposes enabling and disabling of the traffic service as RxJava Completables. Each public call
 * first gets a TrafficManager from a Single that adapts the provider's callback. It then runs the
 * chosen operation inside fromAction, so both an initialization failure and an exception thrown by
 * the operation reach the subscriber as onError. No instance is cached, so every subscription asks
 * the provider again.
 */
package com.brilabex.sdk.rx.navigation.traffic

import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.navigation.traffic.TrafficManager
import com.brilabex.sdk.navigation.traffic.TrafficManagerProvider
import com.brilabex.sdk.utils.Executors
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.Executor

/**
 * Rx wrapper for managing [TrafficManager].
 */
class RxTrafficManager {

    /**
     * Both public methods use the default executor, which is passed to the provider along with the
     * callback.
     */
    private fun getManagerInstance(executor: Executor = Executors.inPlace()): Single<TrafficManager> =
        Single.create { emitter ->
            TrafficManagerProvider.getInstance(
                object : CoreInitCallback<TrafficManager> {
                    override fun onInstance(instance: TrafficManager) {
                        emitter.onSuccess(instance)
                    }

                    override fun onError(error: CoreInitException) {
                        // tryOnError drops the error if the subscriber has already disposed,
                        // instead of sending it to RxJavaPlugins' global error handler.
                        emitter.tryOnError(error)
                    }
                },
                executor
            )
        }

    /**
     * Provides functional interface for [TrafficManager.disableTrafficService]
     * @return Completable that is completed after successfully calling [TrafficManager.disableTrafficService]
     */
    fun disableTrafficService(): Completable = getManagerInstance().flatMapCompletable { trafficManager ->
        Completable.fromAction { trafficManager.disableTrafficService() }
    }

    /**
     * Provides functional interface for [TrafficManager.enableTrafficService]
     * @return Completable that is completed after successfully calling [TrafficManager.enableTrafficService]
     */
    fun enableTrafficService(): Completable = getManagerInstance().flatMapCompletable { trafficManager ->
        Completable.fromAction { trafficManager.enableTrafficService() }
    }
}
