package com.brilabex.sdk.incidents

import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Oriented [Incident]
 *
 * @property heading Bearing of the traveled direction at which the [OrientedIncident] is relevant.
 * @property isBidirectional Direction information validity.
 */
@Parcelize
open class OrientedIncident(
    override val id: IncidentId,
    override val location: GeoCoordinates,
    override val category: String,
    override val validToTimestamp: Long,
    open val heading: Float,
    open val isBidirectional: Boolean
) : Incident(id, location, category, validToTimestamp)
