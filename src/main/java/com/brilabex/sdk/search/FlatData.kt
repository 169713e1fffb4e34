package com.brilabex.sdk.search

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Flat search result data with its original payload
 *
 * @property title The main flat search result label
 * @property subtitle The additional flat search result label
 * @property location The geographical location of the result
 * @property payload The original payload
 */
@Parcelize
data class FlatData(
    val title: String,
    val subtitle: String,
    val location: GeoCoordinates,
    val payload: Parcelable
) : Parcelable
