/*
 * Extension functions that style a TextView from shared KTMThemeHelper values. Each sets the
 * typeface and text size for one heading level, and all three apply the same all-caps flag.
 */
@file:JvmName("KTMThemeHelperKt")

package com.zenribex.litpromx.modules.lpmain.util

import android.widget.TextView

fun TextView.setKTMBoldTitleTheme() {
		typeface = KTMThemeHelper.boldOrItalicTypeface
		textSize = KTMThemeHelper.themeAdjustedBoldTitleSize
		isAllCaps = KTMThemeHelper.isAllCapsPerTheme
}

fun TextView.setKTMSubtitleTheme() {
	typeface = KTMThemeHelper.subtitle2Typeface
	textSize = KTMThemeHelper.themeAdjustedSubtitleSize
	isAllCaps = KTMThemeHelper.isAllCapsPerTheme
}

fun TextView.setKTMTitleTheme() {
	typeface = KTMThemeHelper.mediumOrItalicTypeface
	textSize = KTMThemeHelper.themeAdjustedTitleSize

	isAllCaps = KTMThemeHelper.isAllCapsPerTheme
}
