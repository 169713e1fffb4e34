/*
 * Holds one stored toolbar lambda for a row that draws nothing.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object RidingCoachCompressedLogsSingletons {
    val toolbarContent: @Composable RowScope.() -> Unit = @Composable {}
}
