package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.veldanix.R
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ui.compose.global.TertiaryButton
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.getAppTypography
import com.veldanix.bikeapp.util.DateFormats

@Composable
private fun bikeInfo(
    bikeScreenState: BikeScreenState,
) {

    Column(
        Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Without a sync time, both the row and its divider are left out.
        bikeScreenState.syncedAt?.let {
            bikeInfoRow("LAST CONNECTION", DateFormats.formatLocalized(it))

            divider()
        }
        // A null or blank value drops both the row and its divider, so no empty row appears.
        bikeScreenState.deviceName.value?.let {
            if(it.isNotBlank()) {

                bikeInfoRow("VIN", it)

                divider()
            }
        }
    }
}

@Composable
fun bikeInfoRow(
    infoTitle: String,
    infoValue: String,
) {

    // Top alignment keeps the value level with the title's first line when the title wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {


        // Weight 1 gives the title all width the value leaves, so the value sits at the row's end
        // and a long title wraps instead of squeezing it.
        Text(
            text = infoTitle,
            modifier = Modifier
                .weight(1f),
            style = MaterialTheme.getAppTypography().bodyText.copy(
                color = Color(0xFFB4B4B4)
            )
        )

        Text(
            text = infoValue,
            style = MaterialTheme.getAppTypography().bodyText.copy(
                color = Color(0xFFB4B4B4))
        )

    }
}

@Composable
private fun bikeOverview(
    bikeScreenState: BikeScreenState,
    onItemClick: () -> Unit,
    onConnect: () -> Unit,
) {

    Column(
        Modifier.padding(horizontal = 18.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GarageItem(bikeScreenState, onItemClick)

        // Only a ready bike with a nickname gets the fuel tile; otherwise the connect button
        // appears, with a larger gap above it.
        if (bikeScreenState.hasNicknameAndReady()) {

            Spacer(modifier = Modifier.height(18.dp))

            valueTile(
                text = "12/09/2020 – 13:41",
                icon = R.drawable.gasstation,
                label = "FUEL", ratio = 0.5f
            )


        } else {
            Spacer(modifier = Modifier.height(32.dp))

            TertiaryButton("Connect your Bike") {
                onConnect()
            }
        }



        // This gap follows either branch.
        Spacer(modifier = Modifier.height(32.dp))

        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = "Your Services".uppercase(),
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 18.sp,
                    lineHeight = 20.sp,
                ),
            )

            Spacer(modifier = Modifier.height(16.dp))

            bikePlugins(state = bikeScreenState)

        }

    }

}
