/*
 * Parcelable holder for parsed GPX waypoints, routes and tracks, passable between Android
 * components.
 */
package com.brilabex.navi.utils.gpx

import android.os.Parcelable

import com.brilabex.sdk.position.GeoCoordinates

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Gpx(
		var waypoints: List<GeoCoordinates>,
		var routes: List<Route>,
		var tracks: List<Track>) : Parcelable
