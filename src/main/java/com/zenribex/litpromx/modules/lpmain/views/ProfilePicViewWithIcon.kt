/*
 * Adds a helper that shows an icon in either the circular or the plain image slot of the profile
 * picture binding and hides the other slot.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.view.View
import androidx.annotation.DrawableRes
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeProfilePicWithIconBinding

fun IncludeProfilePicWithIconBinding.setIcon(@DrawableRes iconRes: Int, isCircularInput: Boolean = false) {
    // Each call leaves exactly one slot visible, so switching between the two styles needs no
    // separate hide call.
    when (isCircularInput) {
        true -> {
            iconCircular.setImageResource(iconRes)
            iconCircular.visibility = View.VISIBLE
            icon.visibility = View.GONE
        }
        else -> {
            icon.setImageResource(iconRes)
            icon.visibility = View.VISIBLE
            iconCircular.visibility = View.GONE
        }
    }
}
