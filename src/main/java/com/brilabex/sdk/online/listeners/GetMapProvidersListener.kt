/*
 * Callback with one method for the fetched list of MapProvider values and one for a
 * MapProviderError.
 */
package com.brilabex.sdk.online.listeners

import com.brilabex.sdk.map.data.MapProvider
import com.brilabex.sdk.online.data.MapProviderError

interface GetMapProvidersListener {
    fun onMapProvidersFetched(providers: List<MapProvider>)

    fun onError(error: MapProviderError)
}
