/*
 * True for every ClickEvent whose isTwoFingerClick is false.
 */
package com.brilabex.navi.routescreen.viewmodel

import com.brilabex.navi.gesture.ClickEvent

object NotTwoFingerClick : (ClickEvent) -> Boolean {
    override fun invoke(it: ClickEvent): Boolean {
        return !it.isTwoFingerClick
    }
}
