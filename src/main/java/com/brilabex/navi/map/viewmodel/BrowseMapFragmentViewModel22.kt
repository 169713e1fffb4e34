/*
 * Predicate over a fragment result of any payload type: true when the code is
 * FragmentResultCode.RESULT_ROUTE_FINISHED or Activity.RESULT_CANCELED, so both a finished route
 * and a cancel pass.
 */
package com.brilabex.navi.map.viewmodel

import android.app.Activity
import com.brilabex.navi.utils.fragments.FragmentResult
import com.brilabex.navi.utils.fragments.FragmentResultCode

private object BrowseMapFragmentViewModel22 : (FragmentResult<*>) -> Boolean {
    override fun invoke(it: FragmentResult<*>) = it.resultCode == FragmentResultCode.RESULT_ROUTE_FINISHED ||
            it.resultCode == Activity.RESULT_CANCELED
}
