/*
 * Extracts and returns the poiData property of a PoiDataInfo; PoiDataOfPoiDataInfoAlt performs the
 * identical extraction.
 */
package com.brilabex.navi.search.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.poidetail.PoiData

/**
 * Transformation function wrapper
 */
object PoiDataOfPoiDataInfo : (PoiDataInfo) -> PoiData {
    override fun invoke(it: PoiDataInfo): PoiData = it.poiData
}
