package com.brilabex.sdk.map.listeners

import com.brilabex.sdk.map.MapInstaller
import com.brilabex.sdk.map.RegionDetails

/** Receives the details of a region, or the error result. */
interface MapRegionDetailsListener {
    fun onRegionDetails(details: RegionDetails)
    fun onRegionDetailsError(result: MapInstaller.LoadResult)
}
