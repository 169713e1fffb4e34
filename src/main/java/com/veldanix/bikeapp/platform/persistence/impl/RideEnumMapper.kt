/*
 * Converts ride-related enums to fixed integer codes and back, with one pair of functions per
 * enum. Each code is written out in the code, so reordering an enum's constants does not change
 * it. Each pair must agree, e.g. TerrainType.MEDIUM → 3 → MEDIUM. The reverse functions throw
 * IllegalArgumentException for any code without a constant.
 */
package com.veldanix.bikeapp.platform.persistence.impl

import com.veldanix.bikeapp.model.impl.EnduroStyle
import com.veldanix.bikeapp.model.impl.SuspensionSettingsTrackType
import com.veldanix.bikeapp.model.impl.TerrainType

object RideEnumMapper {

    /**
     * UNDEFINED is code 0 and is returned as itself by the reverse mapping.
     */
    fun enduroStyleToInt(enduroStyle: EnduroStyle): Int = when (enduroStyle) {
        EnduroStyle.UNDEFINED -> 0
        EnduroStyle.CROSS_COUNTRY -> 1
        EnduroStyle.CLASSIC -> 2
        EnduroStyle.HARD_ENDURO -> 3
    }

    /**
     * Codes outside 0..3, e.g. 4 or -1, throw.
     */
    fun intToEnduroStyle(value: Int): EnduroStyle = when (value) {
        0 -> EnduroStyle.UNDEFINED
        1 -> EnduroStyle.CROSS_COUNTRY
        2 -> EnduroStyle.CLASSIC
        3 -> EnduroStyle.HARD_ENDURO
        else -> throw IllegalArgumentException("TerrainType not defined")
    }

    fun trackTypeToInt(trackType: SuspensionSettingsTrackType): Int = when (trackType) {
        SuspensionSettingsTrackType.UNDEFINED -> 0
        SuspensionSettingsTrackType.MX -> 1
        SuspensionSettingsTrackType.ENDURO -> 2
    }

    /**
     * Only 0..2 are valid; any other code throws.
     */
    fun intToTrackType(value: Int): SuspensionSettingsTrackType = when (value) {
        0 -> SuspensionSettingsTrackType.UNDEFINED
        1 -> SuspensionSettingsTrackType.MX
        2 -> SuspensionSettingsTrackType.ENDURO
        else -> throw IllegalArgumentException("SuspensionSettingsTrackType not defined")
    }

    fun terrainTypeToInt(terrainType: TerrainType): Int = when (terrainType) {
        TerrainType.UNDEFINED -> 0
        TerrainType.SAND -> 1
        TerrainType.SOFT -> 2
        TerrainType.MEDIUM -> 3
        TerrainType.HARD -> 4
    }

    /**
     * Only 0..4 are valid; e.g. 5 throws.
     */
    fun intToTerrainType(value: Int): TerrainType = when (value) {
        0 -> TerrainType.UNDEFINED
        1 -> TerrainType.SAND
        2 -> TerrainType.SOFT
        3 -> TerrainType.MEDIUM
        4 -> TerrainType.HARD
        else -> throw IllegalArgumentException("TerrainType not defined")
    }
}
