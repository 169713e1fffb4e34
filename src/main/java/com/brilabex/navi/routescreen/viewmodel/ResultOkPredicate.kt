/*
 * Accepts a string result only if it has data and Activity.RESULT_OK, which keeps
 * StringResultExtractor from throwing.
 */
package com.brilabex.navi.routescreen.viewmodel

import android.app.Activity

import com.brilabex.navi.utils.fragments.FragmentResult

object ResultOkPredicate : (FragmentResult<String>) -> Boolean {

    override fun invoke(result: FragmentResult<String>) =
            result.data != null && result.resultCode == Activity.RESULT_OK

}
