/*
 * Returns the result of closing a partially opened hotlap, with zoom toggling passed as its
 * follow-up.
 */
package com.zenribex.litpromx.modules.sharedanalytics.ui

class CloseHotlapWithZoomAction(private val fragment: LapDetailFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        return fragment.closePartiallyOpenedHotlap { fragment.toggleZoomWithCallback() }
    }
}
