/*
 * Holds an immutable, parcelable record of a street at one position, so it can be carried between
 * Android components in a Bundle or Intent.
 */
package com.brilabex.sdk.navigation

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import com.brilabex.sdk.position.RoadType
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type,
 * including GeoCoordinates and RoadType, must be one it can write.
 */
@Parcelize
data class StreetInfo(
        val position: GeoCoordinates,
        val countryIso: String,
        val city: String,
        val street: String,
        val area: String,
        val roadNumbers: List<String>,
        val numberLeft: String,
        val numberRight: String,
        val urban: Boolean,
        val roadType: RoadType
) : Parcelable
