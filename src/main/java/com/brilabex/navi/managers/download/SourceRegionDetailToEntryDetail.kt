/*
 * The same wrapping as RegionDetailToEntryDetail: null as the first argument and the region
 * wrapper as the second.
 */
package com.brilabex.navi.managers.download

import com.brilabex.sdk.rx.map.RegionDetailsWrapper

object SourceRegionDetailToEntryDetail : Function1<RegionDetailsWrapper, MapEntryDetail> {
    override fun invoke(it: RegionDetailsWrapper) = MapEntryDetail(null, it)
}
