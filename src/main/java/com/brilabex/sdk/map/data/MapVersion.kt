/*
 * Map data release dated by year and month. isNewerThan compares year first, then month, and
 * ignores provider.
 */
package com.brilabex.sdk.map.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapVersion(val year: Int, val month: Int, val provider: MapProvider) : Parcelable {
    fun isNewerThan(other: MapVersion) = year > other.year || year == other.year && month > other.month
}
