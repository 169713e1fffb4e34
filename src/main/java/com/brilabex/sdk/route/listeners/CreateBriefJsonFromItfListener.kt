package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.route.RouteDeserializerError

/**
 * Creating brief json from ITF listener
 */
interface CreateBriefJsonFromItfListener {
	/**
	 * On success of creating brief json
	 * @param briefJson - brief json for this route
	 */
	fun onSuccess(briefJson: String)

	/**
	 * On error during creating brief json
	 *
	 * @param error
	 */
	fun onError(error: RouteDeserializerError)

}
