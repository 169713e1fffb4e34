package com.brilabex.sdk.route.simulator

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future

@Keep
object NmeaLogSimulatorProvider {

	/**
	 * Retrieve a NmeaLogSimulator instance asynchronously.
	 * @return Future object
	 */
	@JvmStatic
	fun getInstance(logFilePath: String): Future<NmeaLogSimulator> {
			// This adapts the callback overload into a Future. Success completes it with the
			// instance, and a CoreInitException completes it exceptionally.
			val future = CompletableFutureCompat<NmeaLogSimulator>()
			getInstance(logFilePath, object : CoreInitCallback<NmeaLogSimulator> {
				override fun onInstance(instance: NmeaLogSimulator) {
					future.complete(instance)
				}

				override fun onError(error: CoreInitException) {
					future.completeExceptionally(error)
				}
			})
			return future
	}

	/**
	 * Retrieve a NmeaLogSimulator instance asynchronously.
	 * @param callback callback object called when instance is successfully init.
	 */
	@JvmStatic
	fun getInstance(logFilePath: String, callback: CoreInitCallback<NmeaLogSimulator>) {
			// A simulator is built only once BrilabexContext reports ready, because its constructor
			// calls native code. Every call creates a new instance. Context errors pass through
			// unchanged.
			BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
				override fun onInstance(instance: BrilabexContext) {
					callback.onInstance(NmeaLogSimulator(logFilePath))
				}

				override fun onError(error: CoreInitException) {
					callback.onError(error)
				}
			})
	}

	/**
	 * Retrieve a NmeaLogSimulator instance asynchronously.
	 * @param callback callback object called when instance is successfully init.
	 * @param callbackExecutor The Executor specifying a thread pool on which the callback is invoked
	 */
	@JvmStatic
	fun getInstance(logFilePath: String, callback: CoreInitCallback<NmeaLogSimulator>, callbackExecutor: Executor) {
			// The executor goes to BrilabexContext. The simulator is still constructed inside the
			// context callback, just before the user callback receives it.
			BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
				override fun onInstance(instance: BrilabexContext) {
					callback.onInstance(NmeaLogSimulator(logFilePath))
				}

				override fun onError(error: CoreInitException) {
					callback.onError(error)
				}
			}, callbackExecutor)
	}
}
