package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import unnamed.Industry
import unnamed.Rajdhani

/**
 * This object holds the app-wide text styles, built once.
 * materialTypography is private and is reached only through appTypography.
 */
object AppFonts {
    private fun style(
        fontFamily: FontFamily,
        fontWeight: FontWeight,
        fontSize: TextUnit,
        lineHeight: TextUnit,
        italic: Boolean = false,
    ) = TextStyle(
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = if (italic) FontStyle.Italic else null,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
    )

    private val materialTypography: Typography = Typography(
        h1 = style(Industry, FontWeight.W500, 42.sp, 42.sp, italic = true),
        h2 = style(Industry, FontWeight.W800, 28.sp, 32.sp, italic = true),
        h3 = style(Industry, FontWeight.W700, 20.sp, 28.sp, italic = true),
        h4 = style(Industry, FontWeight.W700, 20.sp, 20.sp, italic = true),
        h5 = style(Industry, FontWeight.W700, 16.sp, 20.sp, italic = true),
        subtitle1 = style(Rajdhani, FontWeight.W500, 18.sp, 18.sp),
        subtitle2 = style(Rajdhani, FontWeight.W500, 16.sp, 18.sp),
        body1 = style(Rajdhani, FontWeight.W300, 18.sp, 21.09.sp),
        body2 = style(Rajdhani, FontWeight.W300, 16.sp, 23.sp),
        caption = style(Rajdhani, FontWeight.W500, 12.sp, 12.sp),
    )

    // The styles from here on lie outside the Material set and are passed to ExtendedTypography
    // in a fixed order.
    val appTypography: ExtendedTypography = ExtendedTypography(
        materialTypography,
        style(Industry, FontWeight.W500, 14.sp, 15.sp),
        style(Rajdhani, FontWeight.W500, 14.sp, 18.sp),
        style(Industry, FontWeight.W700, 20.sp, 16.sp, italic = true),
        style(Industry, FontWeight.W700, 14.sp, 18.sp, italic = true),
        style(Industry, FontWeight.W700, 12.sp, 20.sp, italic = true),
        style(Industry, FontWeight.W700, 12.sp, 20.sp, italic = true),
        style(Rajdhani, FontWeight.W500, 12.sp, 20.sp),
    )
}
