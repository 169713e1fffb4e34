package com.brilabex.sdk.incidents

import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.position.GeoPolyline
import kotlinx.parcelize.Parcelize

/**
 * Trace [Incident]
 *
 * @property trace GeoPolyline representing the trace of the incident.
 * @see Incident
 */
@Parcelize
class TraceIncident(
    override val id: IncidentId,
    override val location: GeoCoordinates,
    override val category: String,
    override val validToTimestamp: Long,

    val trace: GeoPolyline
) : Incident(id, location, category, validToTimestamp)
