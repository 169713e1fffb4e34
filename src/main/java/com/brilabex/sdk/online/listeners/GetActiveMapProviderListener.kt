/*
 * Callback with one method for the fetched active MapProvider and one for a MapProviderError.
 */
package com.brilabex.sdk.online.listeners

import com.brilabex.sdk.map.data.MapProvider
import com.brilabex.sdk.online.data.MapProviderError

interface GetActiveMapProviderListener {
    fun onMapProviderFetched(provider: MapProvider)

    fun onError(error: MapProviderError)
}
