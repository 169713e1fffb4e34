/*
 * Extension functions that fill in the views of an included menu card. set writes the title text
 * and colour, shows or hides the disclosure icon with an optional tint, and places the title
 * horizontally. The other two swap the disclosure icon and toggle the notification badge; each
 * writes straight to the bound views.
 */
package com.zenribex.litpromx.modules.lpmain.views

import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.databinding.IncludeMenuCardBinding
import com.zenribex.litpromx.modules.lpmain.util.setImageTint

fun IncludeMenuCardBinding.set(
    title: String,
    centered: Boolean = false,
    showDisclosure: Boolean = true,
    textColor: Int = Color.BLACK,
    disclosureTint: Int? = null,
) {
    disclosure.isVisible = showDisclosure
    // A tint is applied only when the icon is shown and a colour is passed, so a null tint leaves
    // whatever tint the icon already has.
    if (showDisclosure && disclosureTint != null)
        disclosure.setImageTint(disclosureTint)

    textView.text = title
    textView.setTextColor(textColor)

    // Centre the title horizontally or pin it to the start
    val bias = if (centered) .5f else 0f
    // Cloning copies the layout's current constraints, so only the title's horizontal bias changes
    // on apply; for example, centered = true gives a bias of 0.5 and 0 pins the title to the
    // start.
    val set = ConstraintSet()
    set.clone(constraintLayout)
    set.setHorizontalBias(textView.id, bias)
    set.applyTo(constraintLayout)
}

/**
 * Lets the caller override the default disclosure icon.
 */
fun IncludeMenuCardBinding.setDisclosureIcon(@DrawableRes id: Int) {
    disclosure.setImageResource(id)
    disclosure.updateLayoutParams<ViewGroup.LayoutParams> {
        // Only the height is overridden, from a dimension resource; the width keeps its layout
        // value.
        height = root.context.resources.getDimensionPixelSize(R.dimen.icon_override_ht)
    }
}

fun IncludeMenuCardBinding.setNotificationBadgeVisible(isVisible: Boolean) {
    notificationBadge.isVisible = isVisible
}
