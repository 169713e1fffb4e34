/*
 * Provides a wrapper that renders its content as is, and a full-width spacer with a red
 * background.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun Brushed(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    content()
}


@Composable
fun TopBarSpacer(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so any height it sets constrains, and overrides, the zero
    // height set here.
    Spacer(
        modifier
            .height(0.dp)
            .background(Color(0xFFCB0D25))
            .fillMaxWidth()
    )
}
