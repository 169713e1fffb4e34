package com.brilabex.sdk.search

import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates

/**
 * Defines set of parameters used by [Session] geocoding and autocomplete requests.
 *
 * @property searchInput String to be geocoded.
 * @property location Search center.
 * @property maxResultCount Maximum results count.
 * @property boundary Bounding box to search in.
 * @property languageTag Language used to display the strings of the search result.
 * @property resultTypeFilter List of wanted types of results.
 * @property countryIsoFilter List of wanted country ISO codes.
 */
data class SearchRequest @JvmOverloads constructor(
    val searchInput: String,
    val location: GeoCoordinates,
    val maxResultCount: Int = 10,
    val boundary: GeoBoundingBox? = null,
    val languageTag: String? = null,
    val resultTypeFilter: List<ResultType>? = null,
    val countryIsoFilter: List<String>? = null
)
