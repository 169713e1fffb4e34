/*
 * Wraps a location ID string as the only field of a geocoding request.
 */
package com.brilabex.sdk.search

import kotlin.jvm.JvmOverloads

/**
 * As a data class, two requests are equal when their locationId strings match.
 */
data class GeocodeLocationRequest @JvmOverloads constructor(
    val locationId: String)
