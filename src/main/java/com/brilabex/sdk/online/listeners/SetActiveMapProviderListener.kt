/*
 * Callback with a no-argument success method and one that receives a MapProviderError.
 */
package com.brilabex.sdk.online.listeners

import com.brilabex.sdk.online.data.MapProviderError

interface SetActiveMapProviderListener {
    fun onActiveProviderSet()

    fun onError(error: MapProviderError)
}
