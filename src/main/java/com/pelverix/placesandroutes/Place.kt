/*
 * Describes a named, typed location with coordinates, timestamps, an optional address and
 * categories.
 */
package com.pelverix.placesandroutes

import java.util.Date
import java.util.UUID

/**
 * If source is omitted, it takes PmagPlacesAndRoutes.defaultSource at construction time, and it
 * throws IllegalStateException if that is null.
 */
data class Place(
    val id: UUID,
    val type: PlaceType,
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val creationTime: Date = Date(),
    val updatedTime: Date = creationTime,
    val address: Address? = null,
    val poiCategories: List<PoiCategory> = emptyList(),
    val source: String = PmagPlacesAndRoutes.defaultSource
        ?: error("either set Place.source or PmagPlacesAndRoutes.defaultSource")
)
