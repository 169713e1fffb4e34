/*
 * Provides a composable lambda that draws a fixed swipe hint as padded text on the theme's primary
 * color.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object SwipeToDeleteSingletons {
  /**
   * The background is applied before the padding, so the 20dp inset is painted too, in the primary
   * color read from MaterialTheme at composition.
   */
  val swipeHintLambda: @Composable (String) -> Unit = { hint: String ->
    Text(
      modifier = Modifier
        .background(MaterialTheme.colors.primary)
        .padding(20.dp),
      text = "This can be swiped to the left",
      color = MaterialTheme.colors.onBackground,
      textAlign = TextAlign.Start,
      style = MaterialTheme.appTypography.p()
    )
  }
}
