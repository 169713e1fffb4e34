package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.route.Route
import com.brilabex.sdk.route.Router

/**
 * onComputeFinished can deliver a null route, so check status before using the route.
 */
interface RouteComputeListener: NativeMethodsReceiver.NativeListener {

	/**
	 * Notifies the percentage progress of the computing route request.
	 * @param progress percentage progress of route calculating
	 */
	fun onProgress(progress: Int)

	/**
	 * Notifies the finish of compute with final status.
	 * @param route result route (if any)
	 * @param status result status for route result
	 */
	fun onComputeFinished(route: Route?, status: Router.RouteComputeStatus)

}
