package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ui.compose.global.ToolbarWindow

/**
 * Detail screen of the selected bike: a toolbar with a settings action and, below a faint
 * radial glow, the bike header, its summary, a tab selector and the selected tab's content.
 * Shows nothing when no bike is selected.
 */
@Composable
fun GarageDetail(onBikeSettingsSelected : () -> Unit,
                 onBackSelected: () -> Unit) {

    // With no selected bike, neither the toolbar nor any content is composed.
    val screen = BikeAppState.instance.selectedItem

    if (screen != null) {

        ToolbarWindow(
            "GarageDetail",
            nickName = screen.displayNickname,
            onNavigationAction = onBackSelected,
            navigationEnabled = true,
            controlToEnabled = false,
            toolbarActionsIcon = {
                IconButton(onClick = { onBikeSettingsSelected() }) {
                    Icon(Icons.Filled.Settings, contentDescription = null)
                }
            }
        ) {

            // Children of a Box stack in order, so the glow declared first is drawn underneath the
            // Column's content.
            Box(modifier = Modifier.fillMaxSize()) {

                // Faint white glow behind the top of the screen, squashed vertically
                Box(
                    modifier = Modifier
                        .height(400.dp)
                        .fillMaxWidth()
                        .scale(1f, 0.4f)
                        .background(
                            Brush.radialGradient(listOf(Color(0x07FFFFFF), Color.Transparent))
                        )
                )

                Column {

                    // The same gap goes above the summary and below the tab selector.
                    val lineHeight = 20.dp

                    showToggle(screen,  true)

                    Spacer(modifier = Modifier.height(lineHeight))
                    showSummary(screen = screen)
                    Spacer(modifier = Modifier.height(30.dp))

                    // The tab index lives across recompositions but resets to 0, the status tab,
                    // whenever this screen leaves composition. It is handed to showCounter as
                    // state so the selector can switch the tab shown below.
                    val screenIndex = remember { mutableStateOf(0) }
                    showCounter(screenIndex)

                    Spacer(modifier = Modifier.height(lineHeight))

                    // Only indices 0 and 1 have content; any other value leaves the area under the
                    // selector empty.
                    when (screenIndex.value) {
                        0 -> {
                            bikeStatus(screen = screen)
                        }
                        1 -> {
                            showCard(
                                Modifier
                                    .padding(horizontal = 16.dp),
                                screen
                            )
                        }
                    }
                }
            }
        }
    }
}
