/*
 * A sealed base for map operation failures, carrying the installer's load result.
 */
package com.brilabex.navi.managemaps

import com.brilabex.sdk.map.MapInstaller

sealed class MapOpError(open val error: MapInstaller.LoadResult)
