/*
 * Returns a string result's data and throws NullPointerException when that data is null.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.utils.fragments.FragmentResult

object StringResultExtractor : (FragmentResult<String>) -> String {

    override fun invoke(result: FragmentResult<String>) = result.data!!

}
