/*
 * Pairs an Incident with its IncidentsManager.AudioNotificationParameters so both travel together
 * in one Parcelable.
 */
package com.brilabex.sdk.incidents

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IncidentData(
    val incident: Incident,
    val audioNotificationParameters: IncidentsManager.AudioNotificationParameters
): Parcelable
