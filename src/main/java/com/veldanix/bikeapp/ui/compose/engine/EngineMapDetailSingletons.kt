/*
 * Holds nine fixed composable lambdas as object properties, so each one exists as a single reused
 * instance. Seven draw the engine map detail view with a default modifier, new state and an empty
 * callback, one draws the global content, and one draws the detail action with a no-op click.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ui.compose.global.GlobalContent

// Capture-free composable lambdas of the engine map detail screen, kept as shared instances.
object EngineMapDetailSingletons {
  val lambda1: @Composable () -> Unit = { GlobalContent() }
  /**
   * The BikeScreenState is built anew on every run of this lambda, not remembered across
   * recompositions.
   */
  val lambda2: @Composable () -> Unit = { EngineMapDetailView(Modifier, BikeScreenState(), {}) }
  val lambda3: @Composable () -> Unit = { EngineMapDetailView(Modifier, BikeScreenState(), {}) }
  val lambda4: @Composable () -> Unit = { EngineMapDetailView(Modifier, BikeScreenState(), {}) }
  val lambda5: @Composable () -> Unit = { EngineMapDetailView(Modifier, BikeScreenState(), {}) }
  val lambda6: @Composable () -> Unit = { EngineMapDetailView(Modifier, BikeScreenState(), {}) }
  val lambda7: @Composable () -> Unit = { EngineMapDetailView(Modifier, BikeScreenState(), {}) }
  val lambda8: @Composable () -> Unit = { EngineMapDetailView(Modifier, BikeScreenState(), {}) }
  val lambda9: @Composable () -> Unit = { EngineMapDetailAction(onClick = {}) }
}
