/*
 * Renders a tab label as centered white uppercase caption text, enlarged to 16sp with a 22sp line
 * height.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

class TabHeaderText(private val text: String) {
    @Composable

    operator fun invoke() {
        // Kotlin's uppercase() ignores the device locale, so labels look the same in any device
        // language.
        Text(
            text.uppercase(),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption.copy(fontSize = 16.sp, lineHeight = 22.sp)
        )
    }
}
