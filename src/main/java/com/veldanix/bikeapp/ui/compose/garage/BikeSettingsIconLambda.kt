/*
 * Supplies a composable that draws the bike settings drawable tinted with the current theme's
 * onSurface color.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.veldanix.R

/** Bike settings icon tinted with the surface content color. */
internal object BikeSettingsIconLambda {
  /**
   * The tint is read from MaterialTheme during composition, so it follows the active theme's
   * colors.
   */
  val invoke: @Composable () -> Unit = {
    Image(
      painter = painterResource(R.drawable.ic_bike_settings),
      contentDescription = "",
      colorFilter = ColorFilter.tint(MaterialTheme.colors.onSurface)
    )
  }
}
