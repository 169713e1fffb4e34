package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapInstaller

/** Receives a list of map ISO codes (empty on failure) and the result of a MapInstaller call. */
interface MapListResultListener {
    fun onMapListResult(mapIsos: List<String>, result: MapInstaller.LoadResult)
}
