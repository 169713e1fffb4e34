/*
 * Carries downloadedBytes against totalSize for one isoCode, generated as Parcelable.
 */
package com.brilabex.sdk.rx.map

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MapInstallProgress(val isoCode: String, val downloadedBytes: Long, val totalSize: Long) : Parcelable
