package com.veldanix.bikeapp.ui.compose.bikesettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.ui.compose.consents.RidingCoachAutoLoggingConsent

class RidingCoachConsentRoute internal constructor(
    private val bikeScreenState: BikeScreenState,
    private val setAutoLoggingAction: SetAutoLoggingAction,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Runs in the composable body, so the refresh is issued again on every recomposition, not
        // just when the screen first opens.
        bikeScreenState.isBluetoothOn()
            .state()
            .refresh()

        // Dismissing navigates to "main", which pushes that destination onto the back stack rather
        // than popping this screen.
        RidingCoachAutoLoggingConsent(
            bikeScreenState = bikeScreenState,
            onDismiss = { navController.navigate("main") },
            setAutoLoggingAction = setAutoLoggingAction,
        )
    }
}
