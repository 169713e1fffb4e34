package com.pelverix.onboarding.content

import android.graphics.drawable.Drawable

/**
 * All three parts are nullable, so a page may leave out any of them.
 */
interface IContentPage {
    val image: Drawable?

    val headline: String?

    val subline: String?
}
