/*
 * Shows an error icon by passing the error drawable, the current theme's error colour and the
 * modifier to AppImage.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.veldanix.R

@Composable
fun ErrorIcon(modifier: Modifier = Modifier) {
    AppImage(R.drawable.ic_error, MaterialTheme.colors.error, modifier)
}
