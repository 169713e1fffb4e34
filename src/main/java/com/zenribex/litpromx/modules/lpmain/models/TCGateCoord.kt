/*
 * Holds a serializable position: required-by-default latitude and longitude plus optional extra
 * values that stay null when unset.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded input take their defaults, so absent coordinates read as 0.0 rather
 * than failing.
 */
@Serializable
data class TCGateCoord(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val pinPoint: LatLonCoord? = null,
    val tunnel: Int? = null,
    val crossings: Array<Int>? = null,
    val vector: Float? = null
)
