package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import java.util.Locale

// Two parts of the Garage screen: the selected bike's picture and the service tiles below it.

/**
 * The selected bike's front view with its name under it; tapping it opens the bike picker. Without
 * a selected bike the placeholder picture and "Select Bike" are shown.
 */
@Composable
internal fun bikeImage(onChangeBikeClick: () -> Unit, selectedItem: BikeScreenState?) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onChangeBikeClick)
            .padding(vertical = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // One placeholder covers loading, a failed load and a missing bike.
        AsyncImage(
            model = selectedItem?.bike?.images?.frontView?.href,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            placeholder = painterResource(R.drawable.placeholder_offroad),
            error = painterResource(R.drawable.placeholder_offroad),
            fallback = painterResource(R.drawable.placeholder_offroad),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = (selectedItem?.displayNickname ?: "Select Bike").uppercase(Locale.ROOT),
            style = MaterialTheme.typography.h4,
        )
    }
}

/**
 * The selected bike's services as tiles, three to a row. Like the services grid, the tiles only
 * show; a tap does nothing.
 */
@Composable
internal fun serviceTiles() {
    val plugins = BikeAppState.instance.selectedItem?.devices.orEmpty()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        plugins.chunked(3).forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach {
                    ServiceTile(
                        modifier = Modifier.weight(1f),
                        serviceTileData = ServiceTileData(
                            text = stringResource(it.titleRes),
                            image = it.iconRes,
                            onClick = {}
                        )
                    )
                }
                // A short last row keeps the tile width of the full rows.
                repeat(3 - row.size) { Spacer(modifier = Modifier.weight(1f)) }
            }
        }
    }
}
