package com.brilabex.sdk.route.simulator

import androidx.annotation.Keep
import com.brilabex.sdk.context.CoreInitCallback
import com.brilabex.sdk.context.CoreInitException
import com.brilabex.sdk.context.BrilabexContext
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.utils.CompletableFutureCompat
import java.util.concurrent.Executor
import java.util.concurrent.Future

@Keep
object RouteDemonstrateSimulatorProvider {

	/**
	 * Retrieve a RouteDemonstrateSimulator instance asynchronously.
	 * @return Future object
	 */
	@JvmStatic
	fun getInstance(route: Route): Future<RouteDemonstrateSimulator> {
			// This adapts the callback overload into a Future. Success completes it with the
			// instance, and a CoreInitException completes it exceptionally.
			val future = CompletableFutureCompat<RouteDemonstrateSimulator>()
			getInstance(route, object : CoreInitCallback<RouteDemonstrateSimulator> {
				override fun onInstance(instance: RouteDemonstrateSimulator) {
					future.complete(instance)
				}

				override fun onError(error: CoreInitException) {
					future.completeExceptionally(error)
				}
			})
			return future
	}

	/**
	 * Retrieve a RouteDemonstrateSimulator instance asynchronously.
	 * @param callback callback object called when instance is successfully init.
	 */
	@JvmStatic
	fun getInstance(route: Route, callback: CoreInitCallback<RouteDemonstrateSimulator>) {
			// The simulator is created only after BrilabexContext reports ready. Every call wraps the
			// given route in a new RouteDemonstrateSimulator. Context errors are passed on
			// unchanged.
			BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
				override fun onInstance(instance: BrilabexContext) {
					callback.onInstance(RouteDemonstrateSimulator(route))
				}

				override fun onError(error: CoreInitException) {
					callback.onError(error)
				}
			})
	}

	/**
	 * Retrieve a RouteDemonstrateSimulator instance asynchronously.
	 * @param callback callback object called when instance is successfully init.
	 * @param callbackExecutor The Executor specifying a thread pool on which the callback is invoked
	 */
	@JvmStatic
	fun getInstance(route: Route, callback: CoreInitCallback<RouteDemonstrateSimulator>, callbackExecutor: Executor) {
			// The executor goes to BrilabexContext. The simulator is still constructed inside the
			// context callback, just before the user callback receives it.
			BrilabexContext.getInstance(object : BrilabexContext.OnInitCallback {
				override fun onInstance(instance: BrilabexContext) {
					callback.onInstance(RouteDemonstrateSimulator(route))
				}

				override fun onError(error: CoreInitException) {
					callback.onError(error)
				}
			}, callbackExecutor)
	}
}
