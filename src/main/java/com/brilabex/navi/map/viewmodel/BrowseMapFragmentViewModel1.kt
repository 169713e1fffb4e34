/*
 * Predicate over a PoiDataInfo fragment result that is true only when its result code equals
 * FragmentResultCode.RESULT_PRIMARY_ACTION; every other code gives false.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode

private object BrowseMapFragmentViewModel1 : (FragmentResult<PoiDataInfo>) -> Boolean {
    override fun invoke(it: FragmentResult<PoiDataInfo>) = it.resultCode == FragmentResultCode.RESULT_PRIMARY_ACTION
}
