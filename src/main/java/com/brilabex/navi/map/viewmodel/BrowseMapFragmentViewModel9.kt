/*
 * Accepts a PoiDataInfo fragment result only if its data is present and differs from
 * PoiDataInfo.EMPTY, so both null and empty results are dropped.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult

private object BrowseMapFragmentViewModel9 : (FragmentResult<PoiDataInfo>) -> Boolean {
    override fun invoke(it: FragmentResult<PoiDataInfo>) = it.data != null && it.data != PoiDataInfo.EMPTY
}
