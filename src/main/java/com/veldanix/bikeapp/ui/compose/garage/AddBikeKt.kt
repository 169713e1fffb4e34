/*
 * Hosts the add-bike flow as a small navigation graph of string routes. A "main" tile screen leads
 * either to a Bluetooth pairing window or to a new manual bike list, while the old manual path and
 * every exit are handed back to the caller through callbacks. AddBike forwards the action objects
 * it receives, nullable and unchanged, to the destination that uses them. AddBikeOverview draws
 * the tiles and owns the help dialog flag, and Tile is the shared clickable card. Route strings
 * passed to navigate must match those registered in the NavHost, or navigation will fail at
 * runtime.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.veldanix.R
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.actions.DiscoverConnectivityUnitAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction
import com.veldanix.bikeapp.actions.LoadBikeListFiltersAction2
import com.veldanix.bikeapp.actions.LoadBikeModelByVinAction
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.actions.SelectBikeModelAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.compose.pairing.BluetoothPairingWindow
import com.veldanix.bikeapp.ui.compose.global.AppImage
import com.veldanix.bikeapp.ui.compose.global.VinHelpDialog
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

/**
 * Builds the route graph for the flow. The controller defaults to a freshly remembered one, so a
 * caller that needs to drive or observe navigation from outside must pass its own.
 */
@Composable
fun AddBike(
    modifier : Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    onManualClicked : () -> Unit = {},
    discoverAction : DiscoverConnectivityUnitAction? = null,
    pairCuAction : PairCuAction? = null,
    addBikeAction : AddBikeAction? = null,
    disconnectAction : DisconnectConnectingBikeAction? = null,
    loadFiltersAction : LoadBikeListFiltersAction2? = null,
    loadBikeListAction : LoadBikeListFiltersAction? = null,
    loadBikeModelAction : LoadBikeModelByVinAction? = null,
    changeVinAction : ChangeVinAction? = null,
    selectBikeModelAction : SelectBikeModelAction? = null,
    engagementLogService : RidingCoachEngagementLogService? = null,
    onPairingFinished: (() -> Unit)? = null,
    backAction: () -> Unit = {},
    onBikeListBack : () -> Unit = {}
){
    val navController = controller
    // Starting at "main" puts the tile overview on screen first; popping a child route returns to
    // it.
    NavHost(navController = navController, startDestination = "main", modifier = modifier) {

        // Only the "Manual (New)" and "Bluetooth" tiles navigate inside this graph. "Manual (Old)"
        // goes straight to the caller's onManualClicked, and Scan VIN gets an empty lambda, so
        // tapping it does nothing.
        composable("main"){
            AddBikeOverview(
                onManualClicked = onManualClicked,
                onManualNewClicked = { navController.navigate("manual_new") },
                onScanVinClicked = {},
                onBluetoothClicked = { navController.navigate("bluetooth") },
                backAction = backAction
            )
        }



        // onBack prefers onPairingFinished and falls back to backAction when it is null. Leaving
        // pairing therefore exits through the caller instead of popping back to "main".
        composable("bluetooth") {
            BluetoothPairingWindow(
                discoverAction = discoverAction,
                pairAction = pairCuAction,
                addBikeAction = addBikeAction,
                disconnectAction = disconnectAction,
                ridingCoachService = engagementLogService,
                onBack = onPairingFinished ?: backAction
            )
        }

        // Registered with empty content, and no callback in this file navigates to it.
        composable ("scan_vin") { }

        // onDismiss pops this route and lands back on "main", while onGarage hands control to the
        // caller's onBikeListBack without touching this graph's back stack.
        composable("manual_new"){
            BikeListMain(
                loadFiltersAction = loadFiltersAction,
                loadBikeListAction = loadBikeListAction,
                addBikeAction = addBikeAction,
                loadBikeModelAction = loadBikeModelAction,
                onDismiss = {navController.popBackStack()},
                onGarage = onBikeListBack
            )
        }

    }
}

/**
 * Apart from the help dialog flag this screen keeps no state; every tap is reported through the
 * callbacks.
 */
@Composable
fun AddBikeOverview(
    onManualClicked : () -> Unit,
    onManualNewClicked : () -> Unit,
    onScanVinClicked : () -> Unit,
    onBluetoothClicked: () -> Unit,
    backAction : () -> Unit
){
    // Set true by the toolbar info button and false by the dialog's close click. remember keeps it
    // across recompositions of this screen.
    var showHelpDialog by remember {mutableStateOf(false)}

    toolbarWindow(
        name = "AddBike",
        title = stringResource(R.string.addbike_screen_title) + " (Beta)",
        actions = {
            IconButton(
                onClick = {showHelpDialog = true},
                content = { Icon(imageVector = Icons.Default.Info, contentDescription = null) }
            )
        },
        backAction = backAction
    ){
        // The dialog is composed only while the flag is true. Closing it clears the flag, so the
        // next recomposition drops it.
        if(showHelpDialog) {
            VinHelpDialog(
                closeClick = { showHelpDialog = false },
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Each Tile gets weight 1f, so the two share the row width equally after the 16dp gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            Tile(
                modifier = Modifier.weight(1f),
                text = "Manual (Old)",
                imageRes = R.drawable.ic_bike_grey,
                onClick = onManualClicked
            )

            Tile(
                modifier = Modifier.weight(1f),
                text = "Manual (New)",
                imageRes = R.drawable.ic_bike_grey,
                onClick = onManualNewClicked
            )


        }

        Spacer(modifier = Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(horizontal = 16.dp)
        ) {
            // The embedded newline makes this label render as two centered lines.
            Tile(
                modifier = Modifier.weight(1f),
                text = "Scan VIN\n(not available yet)",
                imageRes = R.drawable.qr,
                onClick = onScanVinClicked
            )

            Tile(
                modifier = Modifier.weight(1f),
                text = "Bluetooth",
                imageRes = R.drawable.bticon,
                onClick = onBluetoothClicked
            )
        }

        Text (
            modifier = Modifier.padding(18.dp),
            text = "Please note: This feature is in BETA and is only visible for whitelisted users. Non whitelisted users will be directly redirected to the \"Manual\" page.",
            style = MaterialTheme.typography.caption,
            color = MaterialTheme.appColors.text()
        )

    }
}



/**
 * Renders only the overview with no-op callbacks, so no navigation or actions are needed in the
 * preview.
 */
@Composable
@Preview
fun AddBikePreview(){
    AddBikeOverview(
        onManualClicked = {},
        onManualNewClicked = {},
        onScanVinClicked = {},
        onBluetoothClicked = {},
        backAction = { }
    )
}

/**
 * A fixed-height, full-width card with an icon above a centered caption. The caller's modifier
 * comes first in the chain, so a weight set by a Row parent applies before the card's own sizing.
 */
@Composable
fun Tile(
    modifier: Modifier = Modifier,
    text: String = "",
    imageRes: Int,
    onClick: () -> Unit
) {
    // Modifier order matters here. The border and background are drawn before clickable, so the
    // whole bordered box, including its padding, takes taps. The 14dp padding comes last, so it
    // only insets the content inside the border.
    Box(
        modifier = modifier
            .height(160.dp)
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colors.primary)
            .background(color = MaterialTheme.appColors.background())
            .clickable(onClick = onClick)
            .padding(14.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The image fills the tile width at 50dp high and is tinted with the theme's primary
            // color, matching the border.
            AppImage(
                iconRes = imageRes,
                color = MaterialTheme.colors.primary,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The label goes through toUpperCaseWhenFlagC before display, and the caption style is
            // enlarged to 14sp.
            Text(
                text = text.toUpperCaseWhenFlagC(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption.copy(fontSize = 14.sp)
            )
        }
    }
}
