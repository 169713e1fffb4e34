package com.pelverix.onboarding.content

import android.graphics.drawable.Drawable

/**
 * A ChecklistPage is a site within a [ChecklistContent].
 */
data class ChecklistPage(
    override val headline: String?,
    override val subline: String?,
    override val image: Drawable?
) : IContentPage
