/*
 * Pairs a region with its ISO code for building a lookup map.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Region

object RegionToIsoPair : Function1<Region, Pair<String, Region>> {
    override fun invoke(it: Region) = it.iso to it
}
