package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.position.GeoCoordinates

/**
 * Listener for getting geometry
 */
interface GeometryListener {

	/**
	 * Called when geometry item retrieved
	 */
	fun onGeometry(geometry: List<GeoCoordinates>?)

}
