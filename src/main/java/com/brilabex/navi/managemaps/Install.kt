package com.brilabex.navi.managemaps

import com.brilabex.sdk.map.MapInstaller

/**
 * Similar to [Load], but represents install error.
 */
data class Install(override val error: MapInstaller.LoadResult) : MapOpError(error)
