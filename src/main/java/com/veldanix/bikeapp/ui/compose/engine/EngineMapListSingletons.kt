/*
 * Builds a sample engine map entry with fixed name, positions and notes and renders it as one list
 * item, kept as a single shared composable lambda.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.runtime.Composable
import com.veldanix.bikeapp.state.EngineMapEntry
import java.util.Date

internal object EngineMapListSingletons {
    // Sample entry used to preview a single list item.
    val lambda1: @Composable () -> Unit = @Composable {
        // apply sets each field on a new entry before it is handed to the list item.
        val dummy = EngineMapEntry().apply {
            name = "Mappy McMapface"
            mapMode = 1
            engineStyle = 1
            engineBrakePos = 2
            throttleResponsePos = 3
            tractionControlPos = 4
            launchControlPos = 2
            quickShiftPos = 2
            quickShiftGear2Pos = 2
            quickShiftGear3Pos = 2
            quickShiftGear4Pos = 2
            quickShiftGear5Pos = 2
            notes = "Test Notes"
            // Date() takes the current time at each composition, so the shown date differs between
            // runs.
            date = Date()
        }
        EngineMapListItem(dummy, false)
    }
}
