/*
 * Returns the poiData property of a PoiDataInfo, exactly as PoiDataOfPoiDataInfo does, as a
 * separate object.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData

/**
 * Transformation function wrapper
 */
object PoiDataOfPoiDataInfoAlt : (PoiDataInfo) -> PoiData {
    override fun invoke(it: PoiDataInfo): PoiData = it.poiData
}
