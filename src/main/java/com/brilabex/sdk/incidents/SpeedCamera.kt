package com.brilabex.sdk.incidents

import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Speed camera [OrientedIncident]
 * @property speedLimit Speed limit applicable at given traffic incident location.
 * @see OrientedIncident
 */
@Parcelize
class SpeedCamera(
    override val id: IncidentId,
    override val location: GeoCoordinates,
    override val category: String,
    override val validToTimestamp: Long,
    override val heading: Float,
    override val isBidirectional: Boolean,
    val speedLimit: Int
) : OrientedIncident(id, location, category, validToTimestamp, heading, isBidirectional)
