package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Tab header row of the garage screen; the selected tab gets a primary-coloured gradient.
@Composable
private fun TabHeader(
    selectedTab: MutableState<Int>
) {
    val tabTitles = listOf("Bike Status", "Your Services")
    // Read here because the drawBehind lambda runs in draw scope, where MaterialTheme cannot be
    // read.
    val primaryColor = MaterialTheme.colors.primary


    // Two titles, so selectedTab.value must be 0 or 1. The transparent content colour hides the
    // default indicator and the empty divider drops the bottom rule; each tab draws its own
    // underline instead.
    TabRow(selectedTabIndex = selectedTab.value,
        modifier = Modifier.padding(horizontal = 8.dp),
        contentColor = Color.Transparent,
        divider = {},
        tabs = {
            tabTitles.forEachIndexed { index, title ->

                val isSelected = selectedTab.value == index

                // Both states share one text colour, so selection shows only through the underline
                // and the gradient.
                val selectedContentColor = MaterialTheme.colors.onSurface
                val unselectedContentColor = MaterialTheme.colors.onSurface

                // Selected: transparent for the top half, then fading to primary at 19% alpha.
                // Unselected: both stops sit at 1f, so no visible tint.
                Tab(selected = isSelected,
                    onClick = {
                        selectedTab.value = index
                    },
                    text = {
                        Text(text = title)
                    },
                    selectedContentColor = selectedContentColor,
                    unselectedContentColor = unselectedContentColor,
                    modifier = Modifier
                        .height(40.dp)
                        .padding(horizontal = 8.dp)
                        .drawBehind {
                            // Underline the selected tab
                            if (isSelected) {
                                drawLine(
                                    color = primaryColor,
                                    start = Offset(0f, size.height),
                                    end = Offset(size.width, size.height),
                                    strokeWidth = 2.dp.toPx()
                                )
                            }
                        }
                        .background(brush = Brush.verticalGradient(
                            (if (isSelected) 0.5f else 1f) to Color.Transparent,
                            1f to MaterialTheme.colors.primary.copy(alpha = 0.19f)
                        ))
                )
            }
        }
    )
}
