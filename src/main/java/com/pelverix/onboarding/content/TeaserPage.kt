package com.pelverix.onboarding.content

import android.graphics.drawable.Drawable

/**
 * A TeaserPage is one site within a [TeaserContent].
 */
data class TeaserPage(
    override val headline: String?,
    override val subline: String?,
    override val image: Drawable?
) : IContentPage
