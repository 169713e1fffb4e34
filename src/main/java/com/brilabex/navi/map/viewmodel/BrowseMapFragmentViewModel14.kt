/*
 * Checks a FragmentResult<String> for success: true only if the result code is Activity.RESULT_OK,
 * otherwise false.
 */
package com.brilabex.navi.map.viewmodel

import android.app.Activity
import com.brilabex.navi.utils.fragments.FragmentResult

private object BrowseMapFragmentViewModel14 : (FragmentResult<String>) -> Boolean {
    override fun invoke(it: FragmentResult<String>) = it.resultCode == Activity.RESULT_OK
}
