/*
 * Predicate over a PoiDataInfo fragment result that is true only when its code is
 * FragmentResultCode.RESULT_ASSIGN_AS_START; every other result code returns false.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode

private object BrowseMapFragmentViewModel8 : (FragmentResult<PoiDataInfo>) -> Boolean {
    override fun invoke(it: FragmentResult<PoiDataInfo>) = it.resultCode == FragmentResultCode.RESULT_ASSIGN_AS_START
}
