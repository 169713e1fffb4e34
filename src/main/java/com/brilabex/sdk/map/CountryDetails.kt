package com.brilabex.sdk.map

import android.os.Parcelable
import com.brilabex.sdk.map.data.MapVersion
import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code needs every property, including MapVersion, to be parcelable.
 */
@Parcelize
data class CountryDetails(
    /**
     * Country name.
     */
    val name: String,

    /**
     * Continent name.
     */
    val continentName: String,

    /**
     * Iso code.
     */
    val iso: String,

    /**
     * List of regions codes.
     */
    val regions: List<String>,

    /**
     * Total size in bytes.
     */
    val totalSize: Long,

    /**
     * Map version.
     */
    val version: MapVersion) : Parcelable
