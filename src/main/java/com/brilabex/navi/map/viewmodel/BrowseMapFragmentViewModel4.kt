/*
 * Predicate that passes a PoiDataInfo result only when its data is non-null and not equal to
 * PoiDataInfo.EMPTY, screening out blank results.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult

private object BrowseMapFragmentViewModel4 : (FragmentResult<PoiDataInfo>) -> Boolean {
    override fun invoke(it: FragmentResult<PoiDataInfo>) = it.data != null && it.data != PoiDataInfo.EMPTY
}
