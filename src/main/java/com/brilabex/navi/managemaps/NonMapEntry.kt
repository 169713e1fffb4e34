/*
 * A parcelable record of download progress for one ISO code.
 */
package com.brilabex.navi.managemaps

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NonMapEntry(
    val isoCode: String,
    val downloadedBytes: Long,
    val size: Long,
    val progress: Int = 0
) : Parcelable {
    /**
     * True only on exact equality, so an entry with 0 of 0 bytes counts as completed.
     */
    fun completed(): Boolean = downloadedBytes == size
}
