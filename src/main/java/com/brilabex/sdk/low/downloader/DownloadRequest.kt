/*
 * Turns a download description into an Android DownloadManager.Request, applying its destination,
 * headers and network limits; the conversion leaves the state callback unused.
 */
package com.brilabex.sdk.low.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import com.brilabex.sdk.network.NetworkSettings

data class DownloadRequest(
    val uri: Uri,
    val destinationInExternalFilesDir: String,
    val networkSettings: NetworkSettings = NetworkSettings(),
    val headers: Map<String, String> = emptyMap(),
    val onStateChangedCallback: (LocalStorageDownloader.DownloadInfo) -> Unit = {}
) {
    fun toDownloadManagerRequest(context: Context) = DownloadManager.Request(uri).apply {
        // A null directory type places the file path directly under the app's external files root.
        setDestinationInExternalFilesDir(
            context,
            null,
            destinationInExternalFilesDir
        )

        headers.forEach { (k ,v) ->
            addRequestHeader(k, v)
        }

        // Defaults come from a fresh NetworkSettings when none is passed.
        setAllowedOverMetered(networkSettings.allowMetered)
        setAllowedOverRoaming(networkSettings.allowRoaming)
    }
}
