/*
 * Renders the settings screen for the bike currently selected in BikeAppState, passing the
 * injected nullable actions and the autoconnection service straight through to BikeSettings. When
 * no bike is selected, nothing is drawn and a one-off effect navigates away instead, to the main
 * route if the item list is empty and to the bike-change route otherwise. That redirect pops every
 * entry up to and including the graph root, so back cannot return to this screen. Back from the
 * settings screen pops the stack, and route requests from BikeSettings are dropped.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ConnectivityMonitor
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.DeleteBikeAction
import com.veldanix.bikeapp.actions.ResetCuAction
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.actions.SetSuspensionSensorAction
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.ui.compose.bikesettings.BikeSettings

class BikeSettingsScreenContent(
    private val changeNicknameAction: ChangeBikeNicknameAction?,
    private val changeVinAction: ChangeVinAction?,
    private val changeDcnAction2: ChangeDcnAction2?,
    private val featureToggles: FeatureToggles?,
    private val changeDcnAction: ChangeDcnAction?,
    private val deleteBikeAction: DeleteBikeAction?,
    private val claimCuAction: ClaimCuAction?,
    private val changeDeviceIdAction: ChangeDeviceIdAction?,
    private val connectBikeAction: ConnectBikeAction?,
    private val suspensionSensorAction: SetSuspensionSensorAction?,
    private val autoLoggingAction: SetAutoLoggingAction?,
    private val resetCuAction: ResetCuAction?,
    private val autoconnectionService: BleAutoconnectionService?,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Read from the app state singleton on each composition, not from navBackStackEntry
        // arguments.
        val selectedBike = BikeAppState.instance.selectedItem

        // The elvis branch runs only when selectedItem is null, because the let block ends in a
        // Unit-returning composable and so never yields null.
        selectedBike?.let { bike ->
            val scrollState = rememberScrollState()

            // The scroll state is remembered, so the scroll position survives recomposition while
            // the same bike stays selected.
            BikeSettings(
                selectedBike = bike,
                changeBikeNicknameAction = changeNicknameAction,
                changeVinAction = changeVinAction,
                changeDcnAction2 = changeDcnAction2,
                connectivityMonitor = ConnectivityMonitor(),
                changeDcnAction = changeDcnAction,
                deleteBikeAction = deleteBikeAction,
                claimCuAction = claimCuAction,
                changeDeviceIdAction = changeDeviceIdAction,
                connectBikeAction = connectBikeAction,
                setSuspensionSensorAction = suspensionSensorAction,
                setAutoLoggingAction = autoLoggingAction,
                resetCuAction = resetCuAction,
                onNavigate = IgnoreStringCallback,
                onBack = DismissBackStackAction(navController),
                scrollState = scrollState,
                bleAutoconnectionService = autoconnectionService
            )
        } ?: LaunchedEffect(key1 = Unit) {
            // Keyed on Unit, so the redirect runs once when the null branch enters composition.
            // Calling navigate directly in composition would repeat it on every recomposition.
            ResumeRouteEffect(navController).invoke()
        }
    }

    // Without a selected bike, leaves the settings for the main screen or the bike list
    private class ResumeRouteEffect(
        private val navController: NavHostController
    ) {
        operator fun invoke() {
            // For example, an empty itemListState gives "main", while one or more items give
            // "changebike".
            val route = if (BikeAppState.instance.itemListState.isEmpty()) {
                "main"
            } else {
                "changebike"
            }
            navController.navigate(
                route = route,
                builder = ResumeNavigationOptions(navController)
            )
        }

        private class ResumeNavigationOptions(
            private val navController: NavHostController
        ) : Function1<NavOptionsBuilder, Unit> {
            override fun invoke(builder: NavOptionsBuilder) {
                // Popping up to the graph's own id with inclusive set clears the whole back stack,
                // so the new route becomes the only entry.
                builder.popUpTo(
                    id = navController.graph.id,
                    popUpToBuilder = InclusivePopUpOptions
                )
            }

            object InclusivePopUpOptions : Function1<PopUpToBuilder, Unit> {
                override fun invoke(builder: PopUpToBuilder) {
                    builder.inclusive = true
                }
            }
        }
    }

    /**
     * popBackStack's boolean result is ignored, so back with nothing to pop does nothing.
     */
    private class DismissBackStackAction(
        private val navController: NavHostController
    ) : Function0<Unit> {
        override fun invoke() {
            navController.popBackStack()
        }
    }

    /**
     * Given as onNavigate, so any route passed to it is dropped and no navigation happens.
     */
    object IgnoreStringCallback : Function1<String, Unit> {
        override fun invoke(p1: String) {
        }
    }
}
