/*
 * Collects ISO-to-region pairs into a map; a repeated ISO code keeps the last region.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Region

object RegionPairsToMap : Function1<List<Pair<String, Region>>, Map<String, Region>> {
    override fun invoke(it: List<Pair<String, Region>>) = it.toMap()
}
