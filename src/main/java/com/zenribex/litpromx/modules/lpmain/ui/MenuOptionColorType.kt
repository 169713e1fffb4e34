/*
 * Maps each menu option state to a color int, read from the theme helper when theming is requested
 * and from fixed color resources otherwise.
 */
package com.zenribex.litpromx.modules.lpmain.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.lpmain.util.adjustAlphaForColor

enum class MenuOptionColorType {
    NORMAL, SPECIAL, DISABLED, DISABLED_CLICKABLE;

    /**
     * Only the resource branch uses context; the themed branch ignores it.
     */
    fun getColor(useTheme: Boolean, context: Context): Int {
        if (useTheme) {
            return when (this) {
                NORMAL -> KTMThemeHelper.bodyTextColorAlphad
                SPECIAL -> KTMThemeHelper.gearBarColor
                // In the themed branch, DISABLED is the DISABLED_CLICKABLE gray at half alpha.
                DISABLED -> adjustAlphaForColor(KTMThemeHelper.grayIconColor, 0.5f)
                DISABLED_CLICKABLE -> KTMThemeHelper.grayIconColor
            }
        } else {
            return ContextCompat.getColor(context, when (this) {
                NORMAL -> R.color.dark_grey
                SPECIAL -> R.color.info_blue
                DISABLED -> R.color.grey3
                DISABLED_CLICKABLE -> R.color.grey4
            })
        }
    }
}
