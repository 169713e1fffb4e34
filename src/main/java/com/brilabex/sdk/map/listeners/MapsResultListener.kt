package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapInstaller

/** Receives the result of an operation on several maps. */
interface MapsResultListener {
    fun onMapsResult(mapIsos: List<String>, result: MapInstaller.LoadResult)
}
