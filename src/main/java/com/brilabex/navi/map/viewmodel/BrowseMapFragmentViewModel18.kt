/*
 * Predicate that passes a FragmentResult<StartRouteData> only when its result code equals
 * Activity.RESULT_OK, rejecting every other code.
 */
package com.brilabex.navi.map.viewmodel

import android.app.Activity
import com.brilabex.navi.utils.fragments.FragmentResult

private object BrowseMapFragmentViewModel18 : (FragmentResult<StartRouteData>) -> Boolean {
    override fun invoke(it: FragmentResult<StartRouteData>) = it.resultCode == Activity.RESULT_OK
}
