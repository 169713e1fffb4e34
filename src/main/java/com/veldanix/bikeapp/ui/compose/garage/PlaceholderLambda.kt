/*
 * Provides a composable lambda that emits nothing, for slots left empty.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.runtime.Composable

/** Empty content. */
internal object PlaceholderLambda {
  val invoke: @Composable () -> Unit = { }
}
