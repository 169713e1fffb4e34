/*
 * Click filter that accepts a ClickEvent only when isTwoFingerClick is false.
 */
package com.brilabex.navi.map.viewmodel

import com.brilabex.navi.gesture.ClickEvent

private object BrowseMapFragmentViewModelOnResume2 : (ClickEvent) -> Boolean {
    override fun invoke(it: ClickEvent) = !it.isTwoFingerClick
}
