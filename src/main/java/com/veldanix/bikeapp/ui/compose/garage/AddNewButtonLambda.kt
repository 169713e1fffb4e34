/*
 * Supplies a row-scoped composable that draws the uppercase "add new" button label, using the
 * app's button label typography and the theme's primary color.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.veldanix.bikeapp.ui.compose.global.appTypography
import java.util.Locale

/** Label of the "add new" text button. */
internal object AddNewButtonLambda {
  /**
   * Locale.ROOT keeps the uppercase text the same whatever the device locale.
   */
  val invoke: @Composable (RowScope.() -> Unit) = {
    Text(
      text = "Add new".uppercase(Locale.ROOT),
      style = MaterialTheme.appTypography.buttonLabel,
      color = MaterialTheme.colors.primary
    )
  }
}
