/*
 * Holds one immutable theme palette: a Material Colors set plus the app's extra colors, all given
 * at construction. Every member below the constructor is a getter or function that reads the
 * wrapped Material palette or one of the constructor colors on each call, and none of them stores
 * a value. Because of that, data-class equality and copy() depend only on the constructor
 * parameters, and a copy with a new material palette changes every alias that reads it. @Immutable
 * tells Compose an instance never changes after it is built.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.material.Colors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Holds custom colors not defined in Material Theme
 */
@Immutable
data class ExtendedColors(
    val material: Colors,
    val onPrimary: Color,
    val listSeparator: Color,
    val disabled: Color,
    val disabledText: Color,
    val onDisabled: Color,
    val grey: Color,
    val bluetoothUnsupportedColor: Color,
    val bluetoothSupportedColor: Color,
    val bluetoothRegisteredColor: Color,
    val bluetoothConnectedColor: Color,
    val success: Color,
    val primaryText: Color,
    val spacer: Color,
    val imageTint: Color,
    val bottomSheetBackground: Color,
    val listItemTextColor: Color,
    val flavorColor: Color,
    val supportingColor: Color,
    val menuBackgroundColor: Color,
    val bottomNavUnselectedColor: Color,
    val bluetoothNotSupportedColorValue: Color,
    val bluetoothSupportedColorValue: Color,
    val bluetoothRegisteredColorValue: Color,
    val bluetoothConnectedColorValue: Color,
    val bluetoothConnectingColorValue: Color,
    val bluetoothDisconnectedColorValue: Color,
    val statBackgroundColor: Color,
    val statValueColor: Color,
    val statText1Color: Color,
    val statText2Color: Color,
    val profilebikeinfoBackgroundColor: Color,
    val profilebikeinfoIconTintColor: Color,
    val profiletab1BackgroundColor: Color,
    val profiletab1BorderColor: Color,
    val profLog_stat2_1_BottomsheetBackgroundColor: Color,
    val profLog_stat2_2_BottomsheetBackgroundColor: Color,
) {
    // The screens read these roles under other names; each maps onto one of the colors above.
    val materialColors: Colors get() = material
    /**
     * These read straight through the wrapped Material palette, so they always match
     * material.primary and material.secondary.
     */
    val primary: Color get() = material.primary
    val secondary: Color get() = material.secondary
    /**
     * accent is not a separate color: it is material.primary, so it always equals primary, and the
     * function form returns the same value.
     */
    val accent: Color get() = material.primary
    fun accent(): Color = accent
    /**
     * This reads the constructor's onPrimary, not material.onPrimary, so the two can differ if
     * they are built with different values.
     */
    val onAccent: Color get() = onPrimary
    /**
     * All of the text, textPrimary and heading forms return the same primaryText color.
     */
    val textPrimary: Color get() = primaryText
    fun textPrimary(): Color = primaryText
    val text: Color get() = primaryText
    fun text(): Color = primaryText
    fun headingColor(): Color = primaryText
    /**
     * Secondary, neutral and muted text all return grey.
     */
    val textSecondary: Color get() = grey
    val secondaryText: Color get() = grey
    val neutral: Color get() = grey
    fun mutedText(): Color = grey
    /**
     * Hint and tertiary text use disabledText, while the disabledBackground forms use the separate
     * disabled color.
     */
    val textHint: Color get() = disabledText
    val textTertiary: Color get() = disabledText
    fun disabledText(): Color = disabledText
    fun disabledBackground(): Color = disabled
    val disabledBackground: Color get() = disabled
    val mutedText: Color get() = grey
    /**
     * Text buttons take the Material primary color, while buttonTextColor returns onPrimary.
     */
    fun textButtonColor(): Color = material.primary
    fun buttonTextColor(): Color = onPrimary
    /**
     * Every icon alias returns imageTint.
     */
    val icon: Color get() = imageTint
    val iconPrimary: Color get() = imageTint
    val iconTint: Color get() = imageTint
    fun iconColor(): Color = imageTint
    /**
     * Dividers and field borders share one color, listSeparator.
     */
    val dividerColor: Color get() = listSeparator
    fun dividerColor(): Color = listSeparator
    val fieldBorder: Color get() = listSeparator
    /**
     * Tile and screen backgrounds come from the Material palette's surface and background, not
     * from any constructor color.
     */
    fun tileBackground(): Color = material.surface
    fun background(): Color = material.background
    val sheetBackground: Color get() = bottomSheetBackground
    fun successColor(): Color = success
    /**
     * highlight returns flavorColor, and graphAccent returns supportingColor.
     */
    val highlight: Color get() = flavorColor
    fun graphAccent(): Color = supportingColor
}
