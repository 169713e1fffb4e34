package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.NativeMethodsReceiver

/** Progress of a map install or update, in bytes. */
interface MapInstallProgressListener : NativeMethodsReceiver.NativeListener {
    fun onMapInstallProgress(mapIso: String, total: Long, progress: Long)
}
