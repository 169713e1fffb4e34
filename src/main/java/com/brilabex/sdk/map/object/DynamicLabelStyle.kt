package com.brilabex.sdk.map.`object`

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Style of a label drawn over a traffic sign (e.g. the value of a speed limit): its text style and
 * the range, in pixels, its text size is fitted into.
 */
@Parcelize
data class DynamicLabelStyle @JvmOverloads constructor(
    val textStyle: StyledText.MapTextStyle = StyledText.MapTextStyle(),
    val minTextSize: Int = 0,
    val maxTextSize: Int = 0
) : Parcelable
