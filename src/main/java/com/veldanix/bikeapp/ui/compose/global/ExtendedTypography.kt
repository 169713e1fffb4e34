/*
 * Pairs a Material Typography with extra text styles, such as subtitle3, body3 and the price
 * styles, in one immutable value. Every other member is a getter or function that returns a style
 * from the wrapped Typography on each call; link is the one exception and returns the link1 field
 * instead. Nothing is stored beyond the constructor, so data-class equality and copy() depend only
 * on those parameters. Replacing material through copy() changes every alias at once. @Immutable
 * lets Compose treat an instance as unchanging.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.material.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

/**
 * Holds custom fonts styles not defined in Material Theme
 */
@Immutable
data class ExtendedTypography(
    val material: Typography,
    val subtitle3: TextStyle,
    val body3: TextStyle,
    val list1: TextStyle,
    val link1: TextStyle,
    val subtitle4: TextStyle,
    val priceText: TextStyle,
    val priceSubText: TextStyle
) {
    /**
     * Each get-prefixed property reads the matching slot of material when it is called, so it
     * always matches material.
     */
    val getBody1: TextStyle
        get() = material.body1
    val getBody2: TextStyle
        get() = material.body2
    val getCaption: TextStyle
        get() = material.caption
    val getH1: TextStyle
        get() = material.h1
    val getH2: TextStyle
        get() = material.h2
    val getH3: TextStyle
        get() = material.h3
    val getH4: TextStyle
        get() = material.h4
    val getH5: TextStyle
        get() = material.h5
    val getSubtitle1: TextStyle
        get() = material.subtitle1
    val getSubtitle2: TextStyle
        get() = material.subtitle2

    // The screens read these roles under other names; each maps onto one of the styles above.
    val title: TextStyle get() = material.h4
    /**
     * The function and property forms of title, titleStyle, dialogTitle and headerStyle all return
     * h4.
     */
    fun title(): TextStyle = title
    val titleStyle: TextStyle get() = material.h4
    fun titleStyle(): TextStyle = titleStyle
    val dialogTitle: TextStyle get() = material.h4
    val headerStyle: TextStyle get() = material.h4
    /**
     * sectionTitle returns h5, not the h4 used by the other title roles.
     */
    val sectionTitle: TextStyle get() = material.h5
    /**
     * All body, text and message aliases resolve to body1.
     */
    val body: TextStyle get() = material.body1
    val body1: TextStyle get() = material.body1
    val bodyText: TextStyle get() = material.body1
    fun bodyText(): TextStyle = bodyText
    val bodyStyle: TextStyle get() = material.body1
    fun bodyStyle(): TextStyle = bodyStyle
    fun bodyTextStyle(): TextStyle = material.body1
    fun p(): TextStyle = material.body1
    val textStyle: TextStyle get() = material.body1
    fun messageStyle(): TextStyle = material.body1
    /**
     * description is the only alias that returns body2.
     */
    val description: TextStyle get() = material.body2
    /**
     * errorStyle is the plain caption style, with no separate error color or weight.
     */
    val caption: TextStyle get() = material.caption
    val captionSmall: TextStyle get() = material.caption
    val footnote: TextStyle get() = material.caption
    val infoLabel: TextStyle get() = material.caption
    fun errorStyle(): TextStyle = material.caption
    /**
     * Title-like list and field labels use subtitle1, while list subtitles and year use subtitle2.
     */
    val subtitle: TextStyle get() = material.subtitle1
    val listItemTitle: TextStyle get() = material.subtitle1
    val fieldTitle: TextStyle get() = material.subtitle1
    val notesTitle: TextStyle get() = material.subtitle1
    val listItemSubtitle: TextStyle get() = material.subtitle2
    val year: TextStyle get() = material.subtitle2
    /**
     * link is the only alias that reads an extra constructor style rather than the Material
     * typography.
     */
    val link: TextStyle get() = link1
    /**
     * The button aliases return h5, not Material's own button style.
     */
    val buttonText: TextStyle get() = material.h5
    fun buttonText(): TextStyle = buttonText
    val buttonLabel: TextStyle get() = material.h5
    val button: TextStyle get() = material.h5
    fun textButtonStyle(): TextStyle = material.h5
}
