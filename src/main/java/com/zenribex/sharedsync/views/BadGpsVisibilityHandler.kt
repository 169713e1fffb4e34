/*
 * Maps a nullable flag to the fragment's bad-GPS button: only true shows it and starts its
 * animation, while false or null hide it.
 */
package com.zenribex.sharedsync.views

import android.view.View

internal class BadGpsVisibilityHandler(private val fragment: AbstractQuickSyncFragment) : (Boolean?) -> Unit {
    override fun invoke(visible: Boolean?) {
        fragment.badGpsButton?.visibility = if (visible == true) View.VISIBLE else View.GONE
        if (visible == true) fragment.startBadGpsAnimation()
    }
}
