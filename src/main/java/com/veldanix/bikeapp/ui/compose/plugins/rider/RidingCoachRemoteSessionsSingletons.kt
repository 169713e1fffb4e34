/*
 * Supplies one getter-backed lambda that draws the default RamenDining icon with a null content
 * description, which accessibility services treat as decorative.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RamenDining
import androidx.compose.runtime.Composable

object RidingCoachRemoteSessionsSingletons {

    val remoteSessionsIcon: @Composable () -> Unit
        get() = @Composable {
            Icon(Icons.Default.RamenDining, contentDescription = null)
        }
}
