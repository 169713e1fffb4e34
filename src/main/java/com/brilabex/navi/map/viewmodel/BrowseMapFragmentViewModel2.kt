/*
 * Predicate over a PoiDataInfo fragment result that is true only for
 * FragmentResultCode.RESULT_NEW_DESTINATION; results with any other code, the primary action
 * included, return false.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode

private object BrowseMapFragmentViewModel2 : (FragmentResult<PoiDataInfo>) -> Boolean {
    override fun invoke(it: FragmentResult<PoiDataInfo>) = it.resultCode == FragmentResultCode.RESULT_NEW_DESTINATION
}
