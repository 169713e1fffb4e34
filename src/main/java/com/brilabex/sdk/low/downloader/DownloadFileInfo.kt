/*
 * Groups a download's url, destination, network settings JSON and downloadPtr.
 */
package com.brilabex.sdk.low.downloader

data class DownloadFileInfo(
    val url: String,
    val destination: String,
    val networkSettingsJson: String,
    val downloadPtr: Long
)
