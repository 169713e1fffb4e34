package com.brilabex.navi.utils.gpx

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.android.parcel.Parcelize

/**
 * Class representing GPX track
 *
 * @property trackPoints points representing parsed track
 * @property name track name
 */
@Parcelize
data class Track(
    var trackPoints: List<GeoCoordinates>,
    var name: String?
) : Parcelable
