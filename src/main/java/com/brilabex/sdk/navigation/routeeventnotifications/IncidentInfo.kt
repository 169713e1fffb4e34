/*
 * Holds one incident with an integer distance, a road position and a recommended speed. It is
 * parcelable and is the element type of incident exploration results.
 */
package com.brilabex.sdk.navigation.routeeventnotifications

import android.os.Parcelable
import com.brilabex.sdk.incidents.Incident
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentInfo(val incident: Incident,
                        val distance: Int,
                        val roadPosition: GeoCoordinates,
                        val recommendedSpeed: Int) : Parcelable
