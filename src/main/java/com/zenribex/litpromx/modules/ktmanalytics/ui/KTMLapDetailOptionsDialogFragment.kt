/*
 * Themes the lap detail options dialog. The done button gets the theme text selector as its text
 * colour and drawable tint, plus the theme typeface. The tab icons and the pager adapter get the
 * tab selector colour list.
 */
package com.zenribex.litpromx.modules.ktmanalytics.ui

import androidx.core.content.ContextCompat
import com.zenribex.litpromx.modules.ktmanalytics.R
import com.zenribex.litpromx.modules.lpmain.util.KTMThemeHelper
import com.zenribex.litpromx.modules.sharedanalytics.ui.LapDetailOptionsDialogFragment

class KTMLapDetailOptionsDialogFragment: LapDetailOptionsDialogFragment() {
    override fun doUITheming()
    {
        with(binding) {
            val tabIconColor = KTMThemeHelper.textSelector
            doneButton.setCompoundDrawableTintList(tabIconColor)
            doneButton.setTextColor(tabIconColor)

            // The !! throws if the drawable selector resource cannot be loaded as a colour state
            // list.
            val tabsIconsTintColor = ContextCompat.getColorStateList(requireContext(), R.drawable.selector_tabs_ktm)!!
            tabLayout.setTabIconTint(tabsIconsTintColor)

            // The adapter is optional, and when it is null the selector and the typeface are not
            // passed on.
            optionsPagerAdapter?.tabSelector = tabsIconsTintColor

            //typeface
            val typeface = KTMThemeHelper.mediumOrItalicTypeface
            doneButton.typeface = typeface

            optionsPagerAdapter?.typeface = typeface
        }
    }
}
