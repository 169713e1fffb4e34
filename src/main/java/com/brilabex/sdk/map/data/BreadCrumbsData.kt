/*
 * Parcelable breadcrumb trail made of two integer states and coordinates split into separate
 * parts.
 */
package com.brilabex.sdk.map.data

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

@Parcelize
data class BreadCrumbsData(
    val state: Int,
    val visibilityState: Int,
    val parts: List<List<GeoCoordinates>>
) : Parcelable
