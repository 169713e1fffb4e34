package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.NativeMethodsReceiver
import com.brilabex.sdk.route.AlternativeRouteResult
import com.brilabex.sdk.route.Route

/**
 * Receiver that provides notifications when computing route request finished including shortest available alternative route
 * and returns list of original and alternative routes.
 */
interface RouteComputeFinishedListener : NativeMethodsReceiver.NativeListener {

	/**
	 * Notifies the finish of compute with available alternative routes
	 * @param route best route
	 * @param alternatives list of all other alternative shortest routes
	 */
	fun onComputeFinished(route: Route?, alternatives: List<AlternativeRouteResult>)
}
