package com.brilabex.navi.utils.gpx

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.android.parcel.Parcelize

/**
 * Class representing GPX route
 *
 * @property routePoints points representing parsed route
 * @property name optional route name
 */
@Parcelize
data class Route(
    var routePoints: List<GeoCoordinates>,
    var name: String?
) : Parcelable
