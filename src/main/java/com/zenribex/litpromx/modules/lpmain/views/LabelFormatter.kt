package com.zenribex.litpromx.modules.lpmain.views

import android.graphics.Typeface

/**
 * How the vertical lap bars label their bars: the typeface, and the lap number followed by an
 * optional suffix (e.g. a segment label).
 */
class LabelFormatter(
    labelTypeface: Typeface?,
    suffixText: String = "",
    val useLabelsBelowPoints: Boolean = false,
    val textAllCaps: Boolean = false
) {
    val typeface: Typeface? = labelTypeface
    val formatString: String = if (suffixText.isEmpty()) "%d" else "%d $suffixText"
}
