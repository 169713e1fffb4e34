/*
 * Writes the wrapper's status into the captured Region in place and returns that same Region
 * object.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Region
import com.brilabex.sdk.rx.map.MapStatusWrapper

internal class RegionStatusUpdate(private val detail: Region) : Function1<MapStatusWrapper, Region> {
    override fun invoke(it: MapStatusWrapper) = detail.apply { status = it.status }
}
