/*
 * Predicate on a raw result code: true only when it equals Activity.RESULT_OK.
 */
package com.brilabex.navi.map.viewmodel

import android.app.Activity

private object BrowseMapFragmentViewModel32 : (Int) -> Boolean {
    override fun invoke(it: Int) = it == Activity.RESULT_OK
}
