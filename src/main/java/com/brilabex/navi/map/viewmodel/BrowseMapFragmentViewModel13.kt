/*
 * Predicate that accepts a FragmentResult<String> only when its result code equals
 * Activity.RESULT_OK; any other code yields false.
 */
package com.brilabex.navi.map.viewmodel

import android.app.Activity
import com.brilabex.navi.utils.fragments.FragmentResult

private object BrowseMapFragmentViewModel13 : (FragmentResult<String>) -> Boolean {
    override fun invoke(it: FragmentResult<String>) = it.resultCode == Activity.RESULT_OK
}
