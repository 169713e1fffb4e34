package com.zenribex.litpromx.modules.lpmain.views

import android.graphics.Typeface

/**
 * How the vertical lap bars label their bars: the typeface, and the lap number alone or put into
 * an optional format that takes it (e.g. a segment label, "Seg %1$s").
 */
class LabelFormatter(
    labelTypeface: Typeface?,
    suffixText: String = "",
    val useLabelsBelowPoints: Boolean = false,
    val textAllCaps: Boolean = false
) {
    val typeface: Typeface? = labelTypeface
    val formatString: String = suffixText.ifEmpty { "%d" }
}
