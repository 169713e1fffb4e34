package com.brilabex.sdk.map

import android.os.Parcelable

import com.brilabex.sdk.map.data.MapVersion

import kotlinx.parcelize.Parcelize

/**
 * Holds details about a region, including its name, ISO code, size, and map version.
 * 
 * @property name The name of the region.
 * @property iso The ISO code of the region.
 * @property size The size of the region's map data.
 * @property version The version details of the map data for the region.
 */
@Parcelize
data class RegionDetails(val name: String, val iso: String, val size: Long, val version: MapVersion) : Parcelable
