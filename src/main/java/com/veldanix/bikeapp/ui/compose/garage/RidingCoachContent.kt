package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.DiscoverConnectivityUnitAction
import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.compose.pairing.BluetoothPairingWindow

/**
 * Hosts the riding-coach pairing flow from the garage, passing the pairing actions and engagement
 * log service straight through.
 */
class RidingCoachContent(
    private val discoverAction: DiscoverConnectivityUnitAction?,
    private val pairCuAction: PairCuAction?,
    private val addBikeAction: AddBikeAction?,
    private val disconnectAction: DisconnectConnectingBikeAction?,
    private val ridingCoachEngagementLogService: RidingCoachEngagementLogService?,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // May be null when no bike is selected; the pairing window then gets a null
        // deviceName.
        val selectedBike = BikeAppState.instance.selectedItem

        // deviceName receives the selected bike's display name, so changing that name changes
        // the connectivity unit the pairing window starts with.
        BluetoothPairingWindow(
            discoverAction = discoverAction,
            pairAction = pairCuAction,
            addBikeAction = addBikeAction,
            disconnectAction = disconnectAction,
            ridingCoachService = ridingCoachEngagementLogService,
            deviceName = selectedBike?.displayName,
            onFaqClick = GarageNoOpActionG,
            onBack = PopBackStackAction(navController)
        )
    }
}
