/*
 * An Incident extended with an Area; each overridden field is also passed to the Incident
 * constructor unchanged.
 */
package com.brilabex.sdk.incidents

import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

@Parcelize
class AreaIncident(
    override val id: IncidentId,
    override val location: GeoCoordinates,
    override val category: String,
    override val validToTimestamp: Long,
    val area: Area
): Incident(id, location, category, validToTimestamp)
