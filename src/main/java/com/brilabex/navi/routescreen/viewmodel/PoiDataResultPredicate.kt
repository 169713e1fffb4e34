/*
 * Accepts a result only if it carries data and its code is the primary action, so
 * PoiDataResultExtractor's assertion cannot fail.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode

object PoiDataResultPredicate : (FragmentResult<PoiDataInfo>) -> Boolean {

    override fun invoke(result: FragmentResult<PoiDataInfo>) =
            result.data != null && result.resultCode == FragmentResultCode.RESULT_PRIMARY_ACTION

}
