/*
 * Renders a label as centered Text in the app's text color and button typography, as the content
 * lambda of a Row-scoped button.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

internal class ButtonLabelContent(
    private val label: String
) : @Composable ((RowScope) -> Unit) {

    @Composable
    override fun invoke(scope: RowScope) {
        // The theme's button style is copied with only the font size and letter spacing
        // overridden, so its other attributes still follow the theme.
        val buttonStyle = MaterialTheme.appTypography.button.copy(
            fontSize = 16.sp,
            letterSpacing = 1.6.sp
        )
        Text(
            text = label.toUpperCaseWhenFlagC(),
            color = MaterialTheme.appColors.text,
            textAlign = TextAlign.Center,
            style = buttonStyle,
        )
    }
}
