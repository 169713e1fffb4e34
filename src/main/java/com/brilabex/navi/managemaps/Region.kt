/*
 * Wraps SDK region details as a map entry, forwarding the name, size and version, an empty set and
 * a flag name generated from the ISO code.
 */
package com.brilabex.navi.managemaps

import com.brilabex.navi.utils.generateRegionFlagName
import com.brilabex.sdk.map.RegionDetails

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Region(
    override val iso: String,
    val detail: RegionDetails
) : MapEntry(
    iso,
    emptySet(),
    detail.name,
    generateRegionFlagName(iso),
    detail.size,
    mapVersion = detail.version
)
