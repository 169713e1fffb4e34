/*
 * Wraps a region detail in a MapEntryDetail, with null as the first argument and the region as the
 * second.
 */
package com.brilabex.navi.managers.download

import com.brilabex.sdk.rx.map.RegionDetailsWrapper

object RegionDetailToEntryDetail : Function1<RegionDetailsWrapper, MapEntryDetail> {
    override fun invoke(it: RegionDetailsWrapper) = MapEntryDetail(null, it)
}
