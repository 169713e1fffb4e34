/*
 * Returns the first PoiDataInfo of a list, which must be non-empty or indexing throws.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo

private object MultiResultFragmentViewModelShowPoiDetail2 : ((List<PoiDataInfo>) -> PoiDataInfo) {
    override fun invoke(it: List<PoiDataInfo>): PoiDataInfo {
        return it[0]
    }
}
