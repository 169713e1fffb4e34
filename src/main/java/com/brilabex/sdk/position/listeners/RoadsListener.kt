/*
 * Callback that receives a list of roads on success or a MapMatchingError.
 */
package com.brilabex.sdk.position.listeners

import com.brilabex.sdk.position.MapMatchingError
import com.brilabex.sdk.position.Road

interface RoadsListener {

    fun onSuccess(roads: List<Road>)

    fun onError(error: MapMatchingError)
}
