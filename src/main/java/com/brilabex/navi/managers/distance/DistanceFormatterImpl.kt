/*
 * Formats a distance with UnitFormatUtils, using the format type read from SettingsManager on
 * every call. The bold-span variant also finds the last hair space, removes it and bolds the text
 * before it.
 */
package com.brilabex.navi.managers.distance

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.utils.UnitFormatUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DistanceFormatterImpl @Inject constructor(
    private val settingsManager: SettingsManager
) : DistanceFormatter {

    override fun formatDistanceBoldSpan(distance: Int): SpannableString {
        val distanceString = UnitFormatUtils.Distance.getFormattedDistance(settingsManager.distanceFormatType, distance)

        var index = -1
        for (i in distanceString.length - 1 downTo 0) {
            if ("\u200a" == distanceString[i].toString()) {
                index = i
                break
            }
        }

        val ss = SpannableString(distanceString.removeRange(index, index + 1))
        // An index of 0 means nothing comes before the space, so no span is set.
        if (index > 0) {
            ss.setSpan(StyleSpan(Typeface.BOLD), 0, index, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }

        return ss
    }

    /**
     * Settings are read here at call time, so a changed format type takes effect on the next call.
     */
    override fun formatDistance(distance: Int, withUnit: Boolean): String {
        return UnitFormatUtils.Distance.getFormattedDistance(settingsManager.distanceFormatType, distance)
    }
}
