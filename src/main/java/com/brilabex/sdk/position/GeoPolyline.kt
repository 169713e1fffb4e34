package com.brilabex.sdk.position

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Represents Geo polyline (line through multiple points).
 * @param geoCoordinates List of polyline coordinates.
 */
@Parcelize
data class GeoPolyline(val geoCoordinates: List<GeoCoordinates>) : Parcelable
