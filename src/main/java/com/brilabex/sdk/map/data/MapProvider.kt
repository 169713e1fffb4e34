/*
 * Parcelable value that identifies a map data provider by a string tag.
 */
package com.brilabex.sdk.map.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapProvider(
    val tag: String
) : Parcelable
