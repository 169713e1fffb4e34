/*
 * Draws content as a button label, passing it through toUpperCaseWhenFlagC. The text uses the
 * theme's primary color and body style at 16 sp with 1.6 sp letter spacing.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

internal class TextButtonLabel(private val content: String) {
    @Composable
    operator fun invoke(receiver: RowScope) {
        Text(
            text = content.toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textPrimary(),
            style = MaterialTheme.appTypography
                .bodyText()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }
}
