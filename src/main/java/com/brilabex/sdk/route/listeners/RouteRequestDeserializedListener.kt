package com.brilabex.sdk.route.listeners

import com.brilabex.sdk.route.RouteDeserializerError
import com.brilabex.sdk.route.RouteRequest

/**
 * Listener for deserializing RouteRequest from ITF
 */
interface RouteRequestDeserializedListener {

    /**
     * On route request deserialized
     * @param routeRequest deserialized RouteRequest object
     */
    fun onSuccess(routeRequest: RouteRequest)

    /**
     * On failure during json deserialization operation
     *
     * @param error
     */
    fun onError(error: RouteDeserializerError)
}
