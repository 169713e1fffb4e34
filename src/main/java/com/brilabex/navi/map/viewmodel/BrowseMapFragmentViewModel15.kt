/*
 * Extracts the String payload of a FragmentResult; a missing payload comes back as null.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.utils.fragments.FragmentResult

private object BrowseMapFragmentViewModel15 : (FragmentResult<String>) -> String? {
    override fun invoke(it: FragmentResult<String>) = it.data
}
