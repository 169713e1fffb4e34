/*
 * Place query where location, category tags and radius are required, boundary and languageTag
 * default to null, and maxResultCount defaults to 10.
 */
package com.brilabex.sdk.search

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates

data class PlaceRequest @JvmOverloads constructor(
    val location: GeoCoordinates,
    val categoryTags: List<String>,
    val radius: Int,
    val boundary: GeoBoundingBox? = null,
    val maxResultCount: Int = 10,
    val languageTag: String? = null
)
