/*
 * Holds one weather reading as an immutable value that kotlinx.serialization can encode and decode
 * by property name.
 */
package com.zenribex.litpromx.modules.lpmain.response

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails unless every key is present.
 */
@Serializable
data class Weather(
    val temperature: Int,
    val windSpeed: Float,
    val skyConditions: String,
    val rain: Float,
    val humidity: Float,
    val time: String,
    val windDir: String,
    val icon: String,
    val pressure: Float,
    val visibility: Float,
    val windgusts: Float,
    val dewpoint: Float,
)
