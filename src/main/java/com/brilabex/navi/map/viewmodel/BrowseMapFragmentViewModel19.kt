/*
 * Returns the StartRouteData carried by a FragmentResult, or null when the result holds none.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.utils.fragments.FragmentResult

private object BrowseMapFragmentViewModel19 : (FragmentResult<StartRouteData>) -> StartRouteData? {
    override fun invoke(it: FragmentResult<StartRouteData>) = it.data
}
