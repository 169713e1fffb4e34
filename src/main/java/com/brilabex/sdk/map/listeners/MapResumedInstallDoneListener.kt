package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.NativeMethodsReceiver

/** Called when an install or update resumed by MapInstaller.resumePendingInstallations ends. */
interface MapResumedInstallDoneListener : NativeMethodsReceiver.NativeListener {
    fun onMapResumedInstallDone(mapIso: String, result: MapInstaller.LoadResult)
}
