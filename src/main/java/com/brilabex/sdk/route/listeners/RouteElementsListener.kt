package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.route.RouteElement

/**
 * Listener for route elements retrieving
 */
interface RouteElementsListener {

	/**
	 * Fired when complete list of route elements has been retrieved
	 * @param elements list of route elements
	 */
	fun onRouteElementsRetrieved(elements: List<RouteElement>)

}
