/*
 * Predicate that accepts a POI fragment result only when its result code is
 * RESULT_ASSIGN_AS_START; primary and secondary action codes are rejected.
 */
package com.brilabex.navi.navigation.viewmodel

import com.brilabex.navi.poidatainfo.PoiDataInfo
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode

internal object ResultCodeSixFilter : Function1<FragmentResult<PoiDataInfo>, Boolean> {
    override fun invoke(it: FragmentResult<PoiDataInfo>): Boolean {
        return it.resultCode == FragmentResultCode.RESULT_ASSIGN_AS_START
    }
}
