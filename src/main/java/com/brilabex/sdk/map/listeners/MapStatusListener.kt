package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapInstaller

/** Receives the status of a map; the status is meaningful only with LoadResult.Success. */
interface MapStatusListener {
    fun onStatusFetched(result: MapInstaller.LoadResult, status: MapInstaller.MapStatus)
}
