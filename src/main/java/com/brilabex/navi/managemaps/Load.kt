package com.brilabex.navi.managemaps

import com.brilabex.sdk.map.MapInstaller

/**
 * Map loading error.
 */
data class Load(override val error: MapInstaller.LoadResult, val localMaps: Boolean) : MapOpError(error)
