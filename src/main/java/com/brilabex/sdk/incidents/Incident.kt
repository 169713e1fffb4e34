/*
 * Parcelable base incident; being open, with open properties, it can be subclassed, as
 * AreaIncident does.
 */
package com.brilabex.sdk.incidents

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

@Parcelize
open class Incident(
    open val id: IncidentId,
    open val location: GeoCoordinates,
    open val category: String,
    open val validToTimestamp: Long,
): Parcelable
