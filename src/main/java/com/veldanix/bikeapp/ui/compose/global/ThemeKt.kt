/*
 * Wraps content in the app theme by providing the extended colors and typography through
 * composition locals and passing their Material parts to MaterialTheme. Content can then read
 * either MaterialTheme.colors or MaterialTheme.appColors.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The default lets appColors resolve even outside AppTheme.
 */
val LocalAppColors = staticCompositionLocalOf { colors }

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalAppColors provides colors,
        LocalAppTypography provides AppFonts.appTypography,
        LocalContentColor provides colors.material.onBackground,
    ) {
        MaterialTheme(
            colors = colors.material,
            typography = AppFonts.appTypography.material,
            content = content,
        )
    }
}
