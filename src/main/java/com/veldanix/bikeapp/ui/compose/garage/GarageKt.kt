/*
 * Builds the garage screens in Jetpack Compose: a main list for the selected bike, a picker
 * listing every bike, a tabbed detail screen, an empty-garage welcome, and a NavHost that routes
 * among these and further destinations. Shared state lives in the BikeAppState.instance singleton.
 * Its selectedItem decides what the main and detail screens show and where navigation starts, and
 * its itemListState feeds the picker, where a tap writes a new selectedItem. Each bike arrives as
 * a BikeScreenState and is drawn by small helpers such as garageBikeHeader, ValueTile, ServiceTile
 * and BikePlugins, which several screens reuse. GarageMain launches a garage sync when it first
 * enters composition.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.util.formatLocalized
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.actions.PairingProgress
import com.veldanix.bikeapp.actions.ResetCuAction
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.compose.global.AppImage
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.BluetoothIndicator
import com.veldanix.bikeapp.ui.compose.global.genericCard
import com.veldanix.bikeapp.ui.compose.global.PrimaryButton
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Lists the last-connection and VIN rows of one bike. Each row is followed by a divider, and a row
 * with no data is left out together with its divider, so the column can be empty.
 */
@Composable
private fun bikeInfo(
    bikeScreenState: BikeScreenState,
) {

    Column(
        Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null syncedAt skips both the row and its divider. A non-null value is formatted
        // through formatLocalized before display.
        bikeScreenState.syncedAt?.let {
            bikeInfoRow("LAST CONNECTION", it.formatLocalized())

            divider()
        }
        // The row labelled VIN takes its text from deviceName. Both null and blank values skip the
        // row, so an empty string never produces a row with an empty value.
        bikeScreenState.deviceName.value?.let {
            if(it.isNotBlank()) {

                bikeInfoRow("VIN", it)

                divider()
            }
        }
    }
}

/**
 * Builds a two-column row. The title takes weight 1f, so it fills all width the value leaves over
 * and pushes the value to the right edge at its natural width. A very long value therefore narrows
 * the title rather than wrapping itself.
 */
@Composable
fun bikeInfoRow(
    infoTitle: String,
    infoValue: String,
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        Text(
            text = infoTitle,
            modifier = Modifier
                .weight(1f),
            style = MaterialTheme.appTypography.bodyText.copy(
                color = Color(0xFFB4B4B4)
            )
        )

        Text(
            text = infoValue,
            style = MaterialTheme.appTypography.bodyText.copy(
                color = Color(0xFFB4B4B4))
        )

    }
}

/**
 * Main card block for the selected bike. It shows the GarageItem card, then either a fuel tile or
 * a connect button, then a "Your Services" heading above the plugin grid. onItemClick reaches only
 * the card's "Tap for Details" label, and onConnect only the connect button.
 */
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

        // The result of hasNicknameAndReady picks the branch. When it is true the fuel tile
        // appears; when it is false a larger gap and the connect button take its place.
        if (bikeScreenState.hasNicknameAndReady()) {

            Spacer(modifier = Modifier.height(18.dp))

            // With progress 0.5f, ValueTile shows (0.5 × 100).roundToInt() = "50%" next to the
            // value and fills half the width of the progress bar.
            ValueTile(
                title = "12/09/2020 – 13:41",
                iconRes = R.drawable.gasstation,
                value = "FUEL", progress = 0.5f
            )

        } else {
            Spacer(modifier = Modifier.height(32.dp))

            TertiaryButton("Connect your Bike") {
                onConnect()
            }
        }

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

            // bounded, as the garage list's grid (the overview is an item of that list)
            BikePlugins(Modifier.heightIn(max = LocalConfiguration.current.screenHeightDp.dp), selectedItem = bikeScreenState)

        }

    }

}

/**
 * Entry screen of the garage. The header is always shown, above one lazy list with the bike image,
 * an optional plugin grid and the tile column. The selection is read from the singleton, and the
 * callbacks are handed down to the header, image and overview.
 */
@Composable
fun Garage(
    goToDetail: () -> Unit,
    onAddBikeClick: () -> Unit,
    onBurgerMenuClicked: () -> Unit,
    onNotificationsClicked: () -> Unit,
    onChangeBikeClick: () -> Unit,
    connectBike: () -> Unit
) {
    // Holds the whole app-state singleton, despite the name, and selectedItem is read from it once
    // per composition.
    val listState = BikeAppState.instance
    val selectedItem = listState.selectedItem

    AppTheme {
        Scaffold {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The logo callback here is an empty lambda, so taps on the logo do nothing on
                // this screen.
                GarageHeader(
                    onBurgerMenuClicked,
                    onNotificationsClicked,
                    onLogoClicked = {}
                )

                // Items come in a fixed order: bike image, then the plugin grid if shown, then the
                // tile column. With no bike selected, only the image item is added.
                LazyColumn(Modifier.fillMaxWidth()) {
                    item {
                        // Receives the selection even when it is null, so bikeImage itself must
                        // handle the case where no bike is selected.
                        bikeImage(onChangeBikeClick, selectedItem = selectedItem)
                    }
                    // The plugin grid is added only when the selected bike has a device list and
                    // reports a connection; otherwise the list shows just the bike image. Inside
                    // the list the grid needs a bounded height (at most the screen's).
                    selectedItem?.devices?.let {
                        // selectedItem is a local val, so the compiler smart-casts it to non-null
                        // inside this let block.
                        if (selectedItem.isDeviceConnected()){
                            item {  BikePlugins(Modifier.padding(horizontal = 16.dp).heightIn(max = LocalConfiguration.current.screenHeightDp.dp), selectedItem) }
                        }
                    }
                    // The tile column is built only while a bike is selected, so nothing below it
                    // has to handle a null bike. It is the list's last item (beside the list it
                    // was drawn over the header and the bike image).
                    selectedItem?.let { selectedItem ->
                        item {
                            // The block uses 8dp side padding. The card at the bottom adds 16dp of
                            // its own padding on all sides.
                            Column(modifier = Modifier.padding(start = 8.dp, end = 8.dp)) {
                                bikeOverview(selectedItem, goToDetail, connectBike)
                                Spacer(modifier = Modifier.height(8.dp))
                                serviceTiles()
                                Spacer(modifier = Modifier.height(8.dp))
                                // Padding comes before clip in the chain, so the rounded 12dp clip
                                // applies to the area inside the 16dp inset.
                                genericCard(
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

        }
    }

}

/**
 * Maps each of the bike's devices to a ServiceTileData, with its title resolved from a string
 * resource and its icon id. The tiles are laid out in a fixed three-column grid with 18dp gaps.
 * For example, seven devices give rows of 3, 3 and 1 tiles, and an empty device list gives an
 * empty grid. Every tile gets an empty onClick, so tapping a tile does nothing.
 */
@Composable
private fun BikePlugins(modifier: Modifier = Modifier, selectedItem: BikeScreenState) {
    val tilesValue = selectedItem.devices.map {
        ServiceTileData(
            text = stringResource(it.titleRes),
            image = it.iconRes,
            onClick = {}
        )
    }

    // A lazy grid inside a vertically scrolling parent needs a bounded height. The two callers in
    // the main list pass heightIn(max = screen height) through the modifier for this reason.
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(3),
        content = {
            items(tilesValue) { tile ->
                ServiceTile(serviceTileData = tile)
            }
        },
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    )
}

/**
 * Emits its tiles straight into the caller's layout, with no container of its own, so the caller's
 * Column stacks them. The order is: an optional drive-time tile, then the kilometre tile, then the
 * tyre tile.
 */
@Composable
fun BikeStatus(bike: BikeScreenState) {
    // The drive time tile is only shown for a connected CUO bike that reports a drive time
    if(bike.connectivity.value == ConnectivityUnit.CUO && bike.isDeviceConnected()){
        // When findMatchingBike returns null, or the minutes are null, both the tile and its
        // spacer are skipped. For example, a value of 125 shows "TOTAL DRIVE TIME /" next to "125
        // MIN".
        bike.findMatchingBike()?.totalDriveTimeMinutes?.let { totalDriveTime ->
            ValueTile(
                value = "TOTAL DRIVE TIME /",
                iconRes = R.drawable.ic_time2,
                unit = "$totalDriveTime MIN")
            Spacer(modifier = Modifier.height(6.dp))
        }
    }

    // This tile has no large flag, so its unit sits on the same line as the value, in a larger
    // font.
    ValueTile(value = "Total KM /", iconRes = R.drawable.km, unit = "28.871")
    Spacer(modifier = Modifier.height(6.dp))
    // With large = true, the unit is placed on its own line below "REAR TYRE" instead of beside
    // it, and it is not uppercased.
    ValueTile(value = "Rear Tyre", iconRes = R.drawable.tyre, large = true, unit = "2.1 PSI")

}

/**
 * Picker screen listing every bike in itemListState as a GarageBikeSummary card. A tap on a card
 * makes that bike the selection and calls onBackSelected. The toolbar action calls
 * onAddBikeSelected.
 */
@Composable
fun ChangeGarageBike(onBackSelected: () -> Unit, onAddBikeSelected: () -> Unit) {
    // The title follows whether a bike is selected: "Change Bike" with one, or "Select Bike"
    // without.
    toolbarWindow(
        name = "Garage",
        title = BikeAppState.instance.selectedItem?.let { "Change Bike" } ?: "Select Bike",
        backAction = onBackSelected,
        actions = {
            TextButton(onClick = onAddBikeSelected) {
                // The button label comes from a string resource, unlike the hard-coded texts
                // elsewhere in this file.
                Text(text = stringResource(R.string.add_bike))
            }
        },
        content = {
            val listState = BikeAppState.instance.itemListState
            val items = listState.toList()
            Spacer(modifier = Modifier.height(16.dp))
            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp),
                content = {
                    items(items) { item ->
                        GarageBikeSummary(item, onBackSelected)
                    }
                    item {
                        // Adds a trailing spacer item, so the last card gets 16dp of space beyond
                        // the list's 20dp item spacing before the bottom edge.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                },
                verticalArrangement = Arrangement.spacedBy(20.dp)
            )
        }
    )
}

// Header of a garage bike: the image, the nickname or model name, a divider,
// and the time of the last connection.
@Composable
private fun garageBikeHeader(state: BikeScreenState, isCompact: Boolean) {
    Row(
        modifier = Modifier
            .padding(start = 16.dp, top = 25.dp, end = 16.dp, bottom = 17.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Coil loads the front-view image from its href. The same placeholder drawable is used
        // while loading, on error and when the model is null, so a bike always shows an image.
        AsyncImage(
            modifier = Modifier.height(100.dp),
            model = state.bike.images.frontView.href,
            contentDescription = "",
            error = painterResource(R.drawable.placeholder_offroad),
            placeholder = painterResource(R.drawable.placeholder_offroad),
            fallback = painterResource(R.drawable.placeholder_offroad),
            onError = {}
        )

        // A weight-1 spacer pushes the fixed-width text column to the right edge, whatever the
        // width of the image.
        Spacer(modifier = Modifier.weight(1f))

        Column(
            modifier = Modifier.width(200.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            val nickname = state.nickname.value
            // A null or blank nickname falls back to the model description in uppercase. A real
            // nickname is shown exactly as stored.
            val bikeName = nickname.let {
                if (it.isNullOrBlank()) {
                    state.bike.articleDescription.uppercase()
                } else {
                    it
                }
            }
            // takeIf gives 16.sp when isCompact is false and null otherwise, so the elvis operator
            // picks 22.sp. The compact detail header therefore uses the larger name size, and the
            // picker cards use the smaller one.
            Text(
                text = bikeName,
                color = Color(0xFFFFFFFF),
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 16.sp.takeIf { isCompact.not() } ?: 22.sp,
                    lineHeight = 24.sp,
                ),
            )

            Spacer(modifier = Modifier.height(8.dp))

            divider()

            Spacer(modifier = Modifier.height(8.dp))

            // The model name is shown below only when a nickname took its place above
            if (nickname.isNullOrBlank().not()) {
                Text(
                    text = state.bike.articleDescription,
                    color = Color(0xFF6D6D6D),
                    style = MaterialTheme.typography.h4.copy(
                        fontSize = 14.sp,
                        lineHeight = 20.sp,
                    ),
                )
            }

            val lastConnectionText = state.syncedAt?.formatLocalized()
            // The last connection appears only in the non-compact header, and only when syncedAt
            // exists. The compact detail screen gets it from bikeInfo instead.
            if (isCompact.not() && lastConnectionText != null) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = "LAST CONNECTION",
                    color = Color(0xFFB4B4B4),
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 12.sp,
                        lineHeight = 14.sp,
                    ),
                )
                Text(
                    text = lastConnectionText,
                    color = Color(0xFFB4B4B4),
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 12.sp,
                        lineHeight = 14.sp,
                    ),
                )
            }
        }
    }

}

// Summary card for a bike in the garage: tapping it selects the bike and calls
// onBackSelected; the bottom label shows whether it is the current bike.
@Composable
fun GarageBikeSummary(bike: BikeScreenState, onBackSelected: () -> Unit) {
    // isCurrentBike drives all three visual states: border width and colour, label background, and
    // label text. The current bike gets a 2dp primary border, and every other bike a 1dp neutral
    // one.
    Column(
        modifier = Modifier
            .border(
                width = if (bike.isCurrentBike()) 2.dp else 1.dp,
                color = if (bike.isCurrentBike()) MaterialTheme.colors.primary else Color(0xFFB4B4B4)
            )
            .clickable {
                // The singleton selection is written before onBackSelected runs, so any screen
                // that then reads selectedItem sees the bike that was tapped.
                BikeAppState.instance.selectedItem = bike
                onBackSelected()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses the non-compact header, so the card shows the smaller name and, when available, the
        // last connection time.
        garageBikeHeader(bike, false)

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
            Text(
                text = (if (bike.isCurrentBike()) "Active Bike" else "Tap to switch Bike").uppercase(),
                style = MaterialTheme.typography.h5.copy(fontSize = 14.sp, letterSpacing = 1.4.sp),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Detail screen of the selected bike: a toolbar with a settings action and, below a faint
 * radial glow, the bike header, its summary, a tab selector and the selected tab's content.
 * Shows nothing when no bike is selected.
 */
@Composable
fun GarageDetail(onBikeSettingsSelected : () -> Unit,
                 onBackSelected: () -> Unit) {

    // Shows the selected bike's details. With no selection, nothing is composed, including the
    // toolbar.
    val screen = BikeAppState.instance.selectedItem

    if (screen != null) {

        toolbarWindow(
            "GarageDetail",
            title = screen.displayNickname,
            backAction = onBackSelected,
            actions = {
                IconButton(onClick = { onBikeSettingsSelected() }) {
                    Icon(Icons.Filled.Settings, contentDescription = null)
                }
            }
        ) {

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

                // This Column is declared after the glow Box in the same Box, so it is drawn on
                // top of the glow.
                Column {

                    // A shared 20dp gap placed after bikeInfo and after the tab row.
                    val lineHeight = 20.dp

                    // The compact flag gives the larger name size and leaves the last connection
                    // out of the header, since bikeInfo below shows it as a row.
                    garageBikeHeader(screen,  true)

                    Spacer(modifier = Modifier.height(lineHeight))
                    bikeInfo(bikeScreenState = screen)
                    Spacer(modifier = Modifier.height(30.dp))

                    // The tab index lives across recompositions but resets to 0, the status tab,
                    // whenever this screen leaves composition. It is handed to TabHeader as
                    // state so the selector can switch the tab shown below.
                    val screenIndex = remember { mutableStateOf(0) }
                    TabHeader(screenIndex)

                    Spacer(modifier = Modifier.height(lineHeight))

                    // Index 0 is "Bike Status" and index 1 is "Your Services", matching
                    // TabHeader's title order. Any other value shows no content.
                    when (screenIndex.value) {
                        0 -> {
                            BikeStatus(bike = screen)
                        }
                        1 -> {
                            BikePlugins(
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

// Header row of the garage screen with the burger, logo and notifications
// buttons, and the window that wraps it.
@Composable
fun GarageHeader(
    onBurgerMenuClicked: () -> Unit,
    onNotificationsClicked: () -> Unit,
    onLogoClicked: () -> Unit,
    ) {

    // A 50dp row in which the logo takes weight 1f, which keeps the burger icon at the left edge
    // and the bell at the right. Each image remembers its own interaction source and sets
    // indication to null, so taps show no ripple.
    Row(
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {

        Image(
            modifier =
            Modifier
                .height(42.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onBurgerMenuClicked()
                    }),
            painter = painterResource(id = R.drawable.burger),
            contentDescription = "")

        Image(
            modifier =
            Modifier
                .weight(1f)
                .height(20.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onLogoClicked()
                    }),
            painter = painterResource(id = R.drawable.ktm),
            contentDescription = "")

        Image(
            modifier =
            Modifier
                .height(42.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {
                        onNotificationsClicked()
                    }),
            painter = painterResource(id = R.drawable.bell),
            contentDescription = "")

    }
}

/**
 * Stacks a 6dp top gap, the garage header and the given content in one Column. The click callbacks
 * default to empty lambdas, so a caller may pass only the content.
 */
@Composable
fun GarageHeaderWindow(
    modifier: Modifier = Modifier,
    onBurgerMenuClicked: () -> Unit = { },
    onNotificationsClicked: () -> Unit = { },
    onLogoClicked: () -> Unit = { },
    content: @Composable () -> Unit,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(6.dp))
        GarageHeader(onBurgerMenuClicked, onNotificationsClicked, onLogoClicked)
        content()
    }
}

/**
 * Hero card for the selected bike: the name, the model line when a nickname exists, the front
 * image, and a bottom label with an optional Bluetooth indicator. Only that label calls onClick.
 */
@Composable
private fun GarageItem(
    bike: BikeScreenState,
    onClick: () -> Unit
) {
    // The chain applies background, then the gradient border, then padding, so the 22dp and 12dp
    // insets fall inside the border. zIndex(1f) draws the card above siblings in its parent that
    // have a lower z-index.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF1C1C1C))
            .zIndex(1f)
            .border(
                2.dp,
                Brush.verticalGradient(
                    listOf(
                        Color.Transparent,
                        MaterialTheme.colors.primary,
                        Color.Transparent
                    )
                ),
                RectangleShape
            )
            .padding(top = 22.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Locale.ROOT makes the uppercasing independent of the device language, so letters such as
        // 'i' convert the same way everywhere.
        Text(
            text = (bike.nickname.value?.takeIf { it.isNotBlank() }
                ?: bike.bike.articleDescription).uppercase(Locale.ROOT),
            color = Color(0xFFFFFFFF),
            style = MaterialTheme.typography.h4
        )
        // The second line with the model name appears only when a non-blank nickname has replaced
        // it in the first line.
        bike.nickname.value?.takeIf { it.isNotBlank() }?.let {
            Text(
                text = bike.bike.articleDescription.uppercase(Locale.ROOT),
                color = Color(0xFF6D6D6D),
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(20.dp))

        AsyncImage(
            model = bike.bike.images.frontView.href,
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp),
            placeholder = painterResource(id = R.drawable.placeholder_offroad),
            error = painterResource(id = R.drawable.placeholder_offroad),
            fallback = painterResource(id = R.drawable.placeholder_offroad),
            onError = {
            }
        )
        Spacer(modifier = Modifier.height(20.dp))

        // Both children are stacked in one Box. The full-width centred label overlaps the
        // indicator, which is aligned to the bottom start with 15dp of padding.
        Box(contentAlignment = Alignment.BottomStart) {
            // The indicator is composed only when the matching bike reports CONNECTED, so it
            // always receives that same state.
            if (bike.findMatchingBike()?.connectionState == ConnectionState.CONNECTED) {
                BluetoothIndicator(
                    connectionState = ConnectionState.CONNECTED,
                    modifier = Modifier.padding(start = 15.dp)
                )
            }

            // Only this 20dp-high label is clickable, not the whole card, and the tap has no
            // ripple.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(20.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() }
                    ),
                text = "Tap for Details".uppercase(Locale.ROOT),
                color = Color(0xFF6D6D6D),
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 14.sp,
                    letterSpacing = 1.2.sp,
                    lineHeight = 14.sp
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

// Main garage composable, which wires the garage screens into one NavHost, and its preview.
@Composable
fun GarageMain(onBackClick: (() -> Unit)? = GarageNoOpActionD,
    pairingProgress: PairingProgress? = null,
    pairCu: PairCuAction? = null,
    addBike: AddBikeAction? = null,
    disconnectConnectingBike: com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction? = null,
    loadList: com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2? = null,
    loadBikes: com.veldanix.bikeapp.actions.LoadBikeListFiltersAction? = null,
    loadBikeModel: com.veldanix.bikeapp.actions.LoadBikeModelByVinAction? = null,
    changeVin: ChangeVinAction? = null,
    selectBikeModel: com.veldanix.bikeapp.actions.SelectBikeModelAction? = null,
    navController: androidx.navigation.NavController? = null,
    changeNickname: ChangeBikeNicknameAction? = null,
    changeDcn2: ChangeDcnAction2? = null,
    changeDeviceId: ChangeDeviceIdAction? = null,
    connectBike: ConnectBikeAction? = null,
    setSuspensionSensor: com.veldanix.bikeapp.actions.SetSuspensionSensorAction? = null,
    setAutoLogging: SetAutoLoggingAction? = null,
    claimCu: ClaimCuAction? = null,
    resetCuAction: ResetCuAction? = null,
    featureToggles: FeatureToggles? = null,
    changeDcn: ChangeDcnAction? = null,
    deleteBike: com.veldanix.bikeapp.actions.DeleteBikeAction? = null,
    garageSyncAction: GarageSyncAction? = null,
    onGarageNavigation: (() -> Unit)? = GarageNoOpActionE,
    bleAutoconnectionService: BleAutoconnectionService? = null,
    ridingCoachLogService: RidingCoachEngagementLogService? = null
) {
    // A nav controller local to this garage graph. It is separate from the navController
    // parameter, which is passed on only to the add-bike destination.
    val garageNavController = rememberNavController()
    
    // Keyed on a constant, so the sync runs once when GarageMain enters composition, and again
    // only if it leaves and re-enters. With a null action, nothing is launched.
    androidx.compose.runtime.LaunchedEffect(true) {
        garageSyncAction?.launchSync()
    }
    
    // The graph starts at the picker only when no bike is selected and the list is non-empty.
    // Every other case starts at "main", including an empty garage with no selection. In the
    // preview, item1 is selected, so it starts at "main".
    val startDestination = if (BikeAppState.instance.selectedItem == null &&
        BikeAppState.instance.itemListState.toList().isNotEmpty()) {
        "changebike"
    } else {
        "main"
    }
    
    // Each route calls a factory that builds a content lambda, then invokes that lambda right away
    // with the destination's receiver scope and its back stack entry. Every factory gets
    // garageNavController, so the screens can navigate within this graph.
    NavHost(navController = garageNavController, startDestination = startDestination) {
        composable(route = "main") {
            // The elvis operator covers a caller that passes null explicitly, which would
            // otherwise override the default value of this nullable parameter.
            GarageNavComposable(onGarageNavigation ?: GarageNoOpActionE, garageNavController)(this, it)
        }
        composable(route = "claim") {
            RidingCoachContent(pairingProgress, pairCu, addBike, disconnectConnectingBike, ridingCoachLogService, garageNavController)(this, it)
        }
        composable(route = "changebike") {
            GarageEntryContent(garageNavController)(this, it)
        }
        composable(route = "detail") {
            BikeSettingsEntryContent(garageNavController)(this, it)
        }
        composable(route = "bikesettings") {
            // The settings destination receives all the per-bike edit actions. Any of them may be
            // null, because every parameter of GarageMain defaults to null.
            BikeSettingsScreenContent(changeNickname, changeVin, changeDcn2,
                featureToggles, changeDcn, deleteBike, claimCu, changeDeviceId,
                connectBike, setSuspensionSensor, setAutoLogging, resetCuAction,
                bleAutoconnectionService, garageNavController)(this, it)
        }
        composable(route = "addbike") {
            GarageNavDestination(pairingProgress, pairCu, addBike, disconnectConnectingBike,
                loadList, loadBikes, loadBikeModel, changeVin, selectBikeModel, navController, garageNavController)(this, it)
        }
    }
}

/**
 * Renders the preview in light, normal UI mode, with the system UI and a background.
 */
@Preview(
    device = "id:pixel_7_pro",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
fun GaragePreview() {
    // Seeds the singleton with two bikes and selects the first, then renders GarageMain with all
    // defaults, so every action it receives is null.
    val item1 = BikeScreenState().apply {
        bike = BikeModel().apply { articleDescription = "1290 SUPER ADVENTURE R 2023"
            modelYear = 2023
        }
    }
    val item2 = BikeScreenState().apply {
        vin = "2"
        bike = BikeModel().apply { articleDescription = "450 SX-F 2023"
            modelYear = 2023
        }
    }
    BikeAppState.instance.selectedItem = item1
    BikeAppState.instance.itemListState.add(item1)
    BikeAppState.instance.itemListState.add(item2)
    GarageMain()
}

@Composable
fun NoBikeInGarage(onAddClick: () -> Unit) {
    // A full-screen welcome with a background image stretched to the box bounds (FillBounds
    // ignores the aspect ratio). A headline, a prompt and an "Add new Bike" button are layered
    // over it, and the button calls onAddClick.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Full screen image at the back
        Image(
            painter = painterResource(id = R.drawable.bike_bw),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        Spacer(modifier = Modifier.height(55.dp))

        // Content in front of the background image
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Headline
            Text(
                text = "WELCOME",
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4.copy(
                    fontSize = 24.sp,
                    lineHeight = 20.sp
                ),
            )
            Spacer(modifier = Modifier.height(28.dp)) // Spacer between headline and sub-headline

            // Sub-headline
            Text(
                text = "Let’s start adding your new KTM bike by tapping the button below.",
                modifier = Modifier.padding(horizontal = 50.dp, vertical = 0.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2.copy(
                    fontSize = 18.sp,
                    lineHeight = 18.sp
                ),
            )

            Spacer(
                modifier = Modifier.weight(
                    weight = 1f,
                    fill = true
                )
            ) // Fill the available space
            // Centered button at the bottom
            PrimaryButton("Add new Bike", onClick = onAddClick)
        }

    }
}

@Composable
fun ServiceTile(modifier: Modifier = Modifier, serviceTileData: ServiceTileData) {
    // aspectRatio(1f) makes the tile square, so in a three-column grid each tile's height equals
    // its column width. clickable comes last in the chain, so the tap area matches the tile.
    Box(
            modifier = modifier
                .aspectRatio(1f)
                .border(1.dp, MaterialTheme.colors.primary)
                .background(MaterialTheme.appColors.tileBackground())
                .clickable(onClick = serviceTileData.onClick),
            contentAlignment = Alignment.Center,

    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon is tinted with the primary colour and is 40dp high, with 14dp horizontal
            // insets inside the full tile width.
            AppImage(
                serviceTileData.image,
                MaterialTheme.colors.primary,
                Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 14.dp)
            )
            Spacer(Modifier.height(15.dp))
            Text(
                text = serviceTileData.text.uppercase(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption.copy(fontSize = 14.sp)
            )
        }
    }
}

// Tab header row of the garage screen; the selected tab gets a primary-coloured gradient.
@Composable
private fun TabHeader(
    selectedTab: MutableState<Int>
) {
    // There are two titles, so the indices are only 0 and 1, which GarageDetail's when expression
    // maps to status and plugins.
    val tabTitles = listOf("Bike Status", "Your Services")
    // The colour is read during composition, because the drawBehind lambda below runs at draw time
    // and cannot read MaterialTheme.
    val primaryColor = MaterialTheme.colors.primary

    // An empty divider slot removes TabRow's default divider. The selection is shown by the
    // underline and gradient that each tab draws itself.
    TabRow(selectedTabIndex = selectedTab.value,
        modifier = Modifier.padding(horizontal = 8.dp),
        contentColor = Color.Transparent,
        divider = {},
        tabs = {
            tabTitles.forEachIndexed { index, title ->

                val isSelected = selectedTab.value == index

                // Both content colours are the same, so the text colour does not change with
                // selection.
                val selectedContentColor = MaterialTheme.colors.onSurface
                val unselectedContentColor = MaterialTheme.colors.onSurface

                // A tap writes the shared MutableState, which makes GarageDetail recompose and
                // switch the content shown below the tabs.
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
                                // Draws a 2dp line in the primary colour along the bottom edge of
                                // the selected tab.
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

/**
 * Bordered tile with a tinted icon and a value, followed by a unit or a percentage
 * and, when a progress is given, a gradient progress bar.
 */
@Composable
private fun ValueTile(
    title: String? = null,
    iconRes: Int,
    color: Color = MaterialTheme.colors.primary,
    value: String,
    modifier: Modifier = Modifier,
    large: Boolean = false,
    progress: Float? = null,
    unit: String? = null
) {
    // The 18dp horizontal padding comes before the border, so it spaces the tile from its
    // neighbours. The 14dp padding comes after the border, so it insets the content inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 18.dp
            )
            .border(1.dp, Color(0xFF313131))
            .padding(
                all = 14.dp
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // When a title is given, a "LAST UPDATE" label appears on the left with the title
        // right-aligned on the same row, followed by a 14dp gap.
        if (title != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    "Last Update".uppercase(),
                    color = Color(0xFFB4B4B4),
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 14.sp,
                        lineHeight = 14.sp
                    )
                )
                Text(
                    title.uppercase(),
                    modifier = Modifier
                        .weight(1f),
                    color = Color(0xFFB4B4B4),
                    style = MaterialTheme.typography.caption.copy(
                        fontSize = 14.sp,
                        lineHeight = 14.sp
                    ),
                    textAlign = TextAlign.End,
                )
            }
            Spacer(modifier = Modifier.height(14.dp))
        }
        Row(
            modifier = Modifier
                .height(36.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is tinted with the color parameter, which defaults to the primary colour,
            // and fills the 36dp row height at a width of 40dp.
            Image(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(40.dp),
                contentDescription = "",
                painter = painterResource(iconRes),
                colorFilter = ColorFilter.tint(color),
            )
            Spacer(modifier = Modifier.width(14.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        text = value.uppercase(),
                        color = Color(0xFFFFFFFF),
                        style = MaterialTheme.typography.subtitle2.copy(
                            lineHeight = 16.sp,
                            fontSize = 16.sp
                        )
                    )
                    // In normal mode the suffix sits beside the value. A progress value takes
                    // priority over the unit and is shown at 16sp; otherwise the uppercased unit
                    // is shown at 22sp. If both are null, an empty text remains.
                    if (!large) {
                        Spacer(modifier = Modifier.width(5.dp))
                        Text(
                            text = if (progress != null) "${(progress * 100).roundToInt()}%" else (unit
                                ?: "").uppercase(),
                            color = Color(0xFFFFFFFF),
                            style = MaterialTheme.typography.h2.copy(
                                lineHeight = 16.sp,
                                fontSize = if (progress != null) 16.sp else 22.sp
                            )
                        )
                    }
                }
                // In large mode the suffix moves to its own line in h4 at 16sp, and the unit keeps
                // its original case. For example, "2.1 PSI" stays as written.
                if (large) {
                    Text(
                        text = if (progress != null) "${(progress * 100).roundToInt()}%" else unit
                            ?: "",
                        color = Color(0xFFFFFFFF),
                        style = MaterialTheme.typography.h4.copy(
                            lineHeight = 16.sp,
                            fontSize = 16.sp
                        )
                    )
                }
                // The bar is a full-width 6dp track with a gradient fill drawn over it at
                // fillMaxWidth(progress). A progress of 0.25 fills a quarter of the track.
                progress?.let {
                    Spacer(modifier = Modifier.height(4.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(Color(0xFF414141))
                        )
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .fillMaxWidth(it)
                                .background(
                                    Brush.linearGradient(
                                        listOf(
                                            Color(0xFFA64200),
                                            MaterialTheme.colors.primary
                                        )
                                    )
                                )
                        )
                    }
                }
            }
        }
    }
}
