package com.brilabex.navi.managemaps

import com.brilabex.sdk.map.MapInstaller

/**
 * Similar to [Load], but represents check error.
 */
data class Check(override val error: MapInstaller.LoadResult) : MapOpError(error)
