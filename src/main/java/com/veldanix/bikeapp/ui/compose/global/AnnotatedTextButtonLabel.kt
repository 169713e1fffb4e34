/*
 * Draws a fixed label as Compose Text inside a button row. The string goes through
 * toUpperCaseWhenFlagC and is drawn in the theme's primary text color and body style.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

internal class AnnotatedTextButtonLabel(private val label: String) {
    @Composable
    operator fun invoke(receiver: RowScope) {
        // copy replaces only the font size and letter spacing, so every other attribute of the
        // body text style carries over unchanged.
        Text(
            text = label.toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textPrimary(),
            style = MaterialTheme.appTypography
                .bodyText()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }
}
