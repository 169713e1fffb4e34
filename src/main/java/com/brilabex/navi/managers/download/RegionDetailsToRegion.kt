/*
 * Takes the region wrapper from a MapEntryDetail and builds a Region from its ISO code and region
 * details.
 */
package com.brilabex.navi.managers.download

import com.brilabex.navi.managemaps.Region

object RegionDetailsToRegion : Function1<MapEntryDetail, Region> {
    override fun invoke(detail: MapEntryDetail) = detail.region().let { Region(it.isoCode, it.regionDetails) }
}
