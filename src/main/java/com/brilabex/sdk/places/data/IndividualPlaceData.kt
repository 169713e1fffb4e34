package com.brilabex.sdk.places.data

import android.os.Parcelable
import com.brilabex.sdk.position.GeoCoordinates
import kotlinx.parcelize.Parcelize

/**
 * Place complete data structure
 * @property id The identifier of the place.
 * @property countryIso The ISO code of the country of the place.
 * @property category The category of the place.
 * @property nameRecords The name records of the place.
 * @property location The location of place.
 * @property entryLocation The entry location of the place that points to the place entrance.
 */
@Parcelize
data class IndividualPlaceData(
    val id: String,
    val countryIso: String,
    val category: String,
    val nameRecords: List<IndividualPlaceName>,
    val location: GeoCoordinates,
    val entryLocation: GeoCoordinates? = null
) : Parcelable
