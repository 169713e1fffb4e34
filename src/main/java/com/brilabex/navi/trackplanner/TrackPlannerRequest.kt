/*
 * Parcelable request that carries a GPX track to the track planner.
 */
package com.brilabex.navi.trackplanner

import android.os.Parcelable
import com.brilabex.navi.utils.gpx.Gpx
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackPlannerRequest(val gpx: Gpx) : Parcelable
