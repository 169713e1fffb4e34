package com.veldanix.bikeapp.ui.compose.bikesettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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
        // The AutoLogging state's last result is cleared once when the screen opens, so an old
        // error is not shown again; the consent screen follows its own requests from there.
        remember { bikeScreenState.isBluetoothOn.updatingState.reset() }

        // Back and a configured AutoLogging both pop this screen off the back stack.
        RidingCoachAutoLoggingConsent(
            bike = bikeScreenState,
            onConsent = { navController.popBackStack() },
            onAutoLoggingConfigured = { navController.popBackStack() },
            setAutoLoggingAction = setAutoLoggingAction,
        )
    }
}
