package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapInstaller

/** Receives the result of an operation on one map. */
interface MapResultListener {
    fun onMapResult(mapIso: String, result: MapInstaller.LoadResult)
}
