package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState

// Summary card for a bike in the garage: tapping it selects the bike and calls
// onBackSelected; the bottom label shows whether it is the current bike.
@Composable
fun GarageBikeSummary(bike: BikeScreenState, onBackSelected: () -> Unit) {
    // Border width and color both follow isCurrentBike(): 2dp in the primary color for the current
    // bike, 1dp grey otherwise.
    Column(
        modifier = Modifier
            .border(
                width = if (bike.isCurrentBike()) 2.dp else 1.dp,
                color = if (bike.isCurrentBike()) MaterialTheme.colors.primary else Color(0xFFB4B4B4)
            )
            .clickable {
                // selectedItem is set before onBackSelected runs, so the callback already sees
                // this bike as selected. Tapping the current bike assigns it again and still calls
                // back.
                BikeAppState.instance.selectedItem = bike
                onBackSelected()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        garageBikeHeader(bike, false)

        // This 30dp strip uses the same primary-versus-grey choice as the border.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(
                    if (bike.isCurrentBike())
                        MaterialTheme.colors.primary
                    else
                        Color(0xFF2D2D2D)
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The label is uppercased when shown, so the literals stay mixed case.
            Text(
                text = (if (bike.isCurrentBike()) "Active Bike" else "Tap to switch Bike").uppercase(),
                style = MaterialTheme.typography.h5.copy(fontSize = 14.sp, letterSpacing = 1.4.sp),
                textAlign = TextAlign.Center,
            )
        }
    }
}
