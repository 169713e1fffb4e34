/*
 * Holds composable lambdas as shared single instances, so each is built once rather than on every
 * use; they draw engine map diagrams for fixed profile types and a legend entry tied to the
 * theme's primary color.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.veldanix.mob.services.ust.params.ProfileType

internal object EngineMapDiagramSingletons {
    val lambda1: @Composable () -> Unit = @Composable {
        // The 20 dp padding is applied here by the caller rather than inside the diagram.
        EngineMapDiagram(Modifier.padding(20.dp), ProfileType.AGGRESSIVE)
    }
    val lambda2: @Composable () -> Unit = @Composable {
        showMapDiagram(profileType = ProfileType.SMOOTH)
    }
    val lambda3: @Composable () -> Unit = @Composable {
        showEngineMapLegend(label = "Power", color = MaterialTheme.colors.primary)
    }
}
