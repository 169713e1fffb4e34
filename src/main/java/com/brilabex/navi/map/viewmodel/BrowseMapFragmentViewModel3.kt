/*
 * Predicate over a PoiDataInfo fragment result that returns true only when the result code equals
 * FragmentResultCode.RESULT_PRIMARY_ACTION, and false for any other code.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode

private object BrowseMapFragmentViewModel3 : (FragmentResult<PoiDataInfo>) -> Boolean {
    override fun invoke(it: FragmentResult<PoiDataInfo>) = it.resultCode == FragmentResultCode.RESULT_PRIMARY_ACTION
}
