package com.zenribex.litpromx.modules.sharedanalytics.model

import android.text.SpannableString

/**
 * Holds one summary block's text. Value and subtitle are SpannableString so they can carry
 * styling; the title is a plain String. Getters never return null, and setters must not receive
 * null.
 */
abstract class AbstractSummaryBlockParameters {
    abstract var contentSubtitle: SpannableString
    abstract var value: SpannableString
    abstract var contentTitle: String
}
