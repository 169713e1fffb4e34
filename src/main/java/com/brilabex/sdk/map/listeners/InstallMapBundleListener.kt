package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapInstaller

/** Receives the bundle info, the result of each map of the bundle and the final result. */
interface InstallMapBundleListener {
    fun onMapBundleInfo(info: MapInstaller.InstallMapBundleInfo)
    fun onMapResult(mapIso: String, result: MapInstaller.MapResult)
    fun onFinished(result: MapInstaller.MapResult)
}
