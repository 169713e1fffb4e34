/*
 * Unwraps the POI data from a fragment result; it throws NullPointerException on null data, so
 * null results must be filtered out first.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult

internal object PoiDataExtractor : Function1<FragmentResult<PoiDataInfo>, PoiDataInfo> {
    override fun invoke(it: FragmentResult<PoiDataInfo>): PoiDataInfo {
        return it.data!!
    }
}
