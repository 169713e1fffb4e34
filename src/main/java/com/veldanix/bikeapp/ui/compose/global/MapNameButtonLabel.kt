/*
 * Draws a button label as Compose Text in the theme's primary color and body style. It shows the
 * given text, or the cancel string resource when that text is null.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.veldanix.R
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

internal class MapNameButtonLabel(private val text: String?) {
    @Composable
    operator fun invoke(receiver: RowScope) {
        // Only the cancel fallback goes through toUpperCaseWhenFlagC. A non-null text is shown
        // exactly as it was passed in.
        Text(
            text = text
                ?: stringResource(R.string.cancel).toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.textPrimary(),
            style = MaterialTheme.appTypography
                .bodyText()
                .copy(fontSize = 16.sp, letterSpacing = 1.6.sp)
        )
    }
}
