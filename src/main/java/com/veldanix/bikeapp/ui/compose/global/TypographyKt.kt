/*
 * Exposes the app's extended typography as MaterialTheme.appTypography, read from
 * LocalAppTypography, which AppTheme provides and which otherwise falls back to
 * AppFonts.appTypography.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

val LocalAppTypography = staticCompositionLocalOf { AppFonts.appTypography }

val MaterialTheme.appTypography: ExtendedTypography
    @Composable
    @ReadOnlyComposable
    get() = LocalAppTypography.current
