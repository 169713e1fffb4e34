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
     * These getters read from material on every access rather than storing copies, so they always
     * match the Typography passed in, and copy(material = ...) changes them too.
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
}
