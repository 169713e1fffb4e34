/*
 * Concrete summary block parameters whose value, title and subtitle all default to the placeholder
 * "tbd" until callers assign content.
 */
package com.zenribex.litpromx.modules.sharedanalytics.model

import android.text.SpannableString

data class SummaryBlockParameters(override var value: SpannableString = SpannableString("tbd"), override var contentTitle: String = "tbd", override var contentSubtitle: SpannableString = SpannableString("tbd")) : AbstractSummaryBlockParameters()
