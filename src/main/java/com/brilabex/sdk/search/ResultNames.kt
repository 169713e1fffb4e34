package com.brilabex.sdk.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Names describing the location of a result.
 *
 * @property [countryIso] ISO of country where this location is placed.
 * @property [mapIso] ISO of the map.
 * @property [city] Name of the city.
 * @property [builtUpArea] Name of built up area.
 * @property [street] Name of street
 * @property [roadNumbers] Road numbers concatenated to one string
 * @property [houseNumber] House number
 */
@Parcelize
data class ResultNames(
    val countryIso: String,
    val mapIso: String,
    val city: String,
    val builtUpArea: String,
    val street: String,
    val roadNumbers: String,
    val houseNumber: String
) : Parcelable
