/*
 * Lays out the garage screen body inside the given padding: a faint radial glow at the top, and
 * over it a column with the header and then either the bike actions or the empty-garage prompt.
 * The class only holds callbacks and the optional bike state, and content picks between the two
 * branches on each composition.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.veldanix.bikeapp.BikeScreenState

class GarageContentLayout(
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val bikeState: BikeScreenState?,
    private val onBikeAction1: () -> Unit,
    private val onBikeAction2: () -> Unit,
    private val onNoBikeAction: () -> Unit
) {
    @Composable
    fun content(padding: PaddingValues) {
        Box(Modifier.padding(padding).fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // The glow is 400dp tall and squashed to 90% height, with a white-to-transparent
            // gradient at 20% alpha. It stays under the column because Box draws later children on
            // top.
            Box(
                Modifier
                    .height(400.dp)
                    .fillMaxWidth()
                    .scale(1f, .9f)
                    .background(Brush.radialGradient(listOf(Color.White, Color.Transparent)), alpha = 0.2f)
            )
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(Modifier.height(6.dp))
                GarageHeader(onAction1, onAction2, onAction3)
                Spacer(Modifier.height(27.dp))

                // A null state means no bike is in the garage, so only the no-bike callback is
                // passed on and the two bike callbacks are unused.
                if (bikeState != null) {
                    showActions(bikeState, onBikeAction1, onBikeAction2)
                } else {
                    noBikeInGarage(onNoBikeAction)
                }
            }
        }
    }
}
