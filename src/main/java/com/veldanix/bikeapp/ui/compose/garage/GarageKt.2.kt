package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.CommonComposables
import com.veldanix.bikeapp.ui.compose.global.ToolbarWindow
import com.veldanix.mob.type.ConnectivityUnit

@Composable
fun Garage(
    goToDetail: () -> Unit,
    onAddBikeClick: () -> Unit,
    onBurgerMenuClicked: () -> Unit,
    onNotificationsClicked: () -> Unit,
    onChangeBikeClick: () -> Unit,
    connectBike: () -> Unit
) {
    // The state comes from the shared BikeAppState instance. The selected bike is read once here
    // and used for the whole layout.
    val listState = BikeAppState.getInstance()
    val selectedItem = listState.selectedItem

    AppTheme {
        Scaffold {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                topAppBar(
                    onBurgerMenuClicked,
                    onNotificationsClicked
                )

                LazyColumn(Modifier.fillMaxWidth()) {
                    item {
                        bikeImage(onChangeBikeClick, selectedItem = selectedItem)
                    }
                    // The plugin grid is added only when the selected bike has a device list and
                    // reports a connection; otherwise the list shows just the bike image.
                    selectedItem?.allDevices?.let {
                        if (selectedItem.isDeviceConnected()){
                            item {  BikePlugins(Modifier.padding(horizontal = 16.dp), selectedItem) }
                        }
                    }
                }
            }
            // The tile column is built only while a bike is selected, so nothing below it has to
            // handle a null bike.
            selectedItem?.let { selectedItem ->
                Column(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
                    quickAccessTiles(selectedItem, goToDetail, connectBike)
                    Spacer(modifier = Modifier.height(8.dp))
                    serviceTiles()
                    Spacer(modifier = Modifier.height(8.dp))
                    CommonComposables.genericCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = 16.dp)
                            .clip(shape = RoundedCornerShape(12.dp))
                    ) {
                        BikeStatus(selectedItem)
                    }
                }
            }

        }
    }

}

@Composable
private fun BikePlugins(modifier: Modifier = Modifier, selectedItem: BikeScreenState) {
    // Builds one tile per device. Titles are resolved with stringResource, so this mapping must
    // run inside composition and repeats on every recomposition.
    val tilesValue = selectedItem.allDevices.map {
        ServiceTileData(
            title = stringResource(it.titleResId),
            iconResId = it.iconResId,
            onClick = {}
        )
    }

    // Three fixed columns, so seven devices give three rows, with the last row holding one tile.
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(3),
        content = {
            items(tilesValue) { tile ->
                serviceTile(tile)
            }
        },
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    )
}

@Composable
fun BikeStatus(bike: BikeScreenState) {
    // The drive time tile is only shown for a connected CUO bike that reports a drive time
    if(bike.connectivity.bikeType == ConnectivityUnit.CUO && bike.isDeviceConnected()){
        // If no matching bike or drive time is found, both the tile and its spacer are skipped, so
        // no empty gap is left above the distance tile.
        bike.findMatchingBike()?.totalDriveTime?.let { totalDriveTime ->
            valueTile(
                label = "TOTAL DRIVE TIME /",
                iconRes = R.drawable.ic_time2,
                progress = totalDriveTime.toFloat())
            Spacer(modifier = Modifier.height(6.dp))
        }
    }

    valueTile(label ="Total KM /", iconRes = R.drawable.km, unit = "28.871")
    Spacer(modifier = Modifier.height(6.dp))
    valueTile(label = "Rear Tyre", iconRes = R.drawable.tyre, bold = true, unit = "2.1 PSI")

}

@Composable
fun ChangeGarageBike(onBackSelected: () -> Unit, onAddBikeSelected: () -> Unit) {
    // Subtitle and settings mode both follow whether a bike is selected: "Change Bike" with true,
    // or "Select Bike" with false.
    ToolbarWindow(
        title = "Garage",
        subTitle = BikeAppState.getInstance().selectedItem?.let { "Change Bike" } ?: "Select Bike",
        onBackSelected = onBackSelected,
        isSetting = BikeAppState.getInstance().selectedItem?.let { true } ?: false,
        actions = {
            TextButton(onClick = onAddBikeSelected) {
                Text(text = stringResource(R.string.add_bike))
            }
        },
        content = {
            val listState = BikeAppState.getInstance().itemListState
            val items = listState.toList()
            Spacer(modifier = Modifier.height(16.dp))
            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp),
                content = {
                    items(items) { item ->
                        item.bikeFrame(onBackSelected, item.bikeImageRes, item.serialNumber, item.modelName, stringResource(R.string.rename_bike), item.count, item.bikeKm)
                    }
                    item {
                        // Trailing item, so the last bike frame sits 36 dp above the end: 20 dp
                        // from spacedBy plus this 16 dp.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                },
                verticalArrangement = Arrangement.spacedBy(20.dp)
            )
        }
    )
}
