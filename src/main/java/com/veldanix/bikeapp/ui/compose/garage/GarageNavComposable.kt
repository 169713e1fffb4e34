/*
 * Maps the garage screen's callbacks onto navigation. Four actions push fixed routes on the shared
 * NavHostController, the burger menu calls the supplied onBack, and notifications use
 * GarageNoOpActionF, which does nothing.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class GarageNavComposable(
    private val onBack: () -> Unit,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each route string must be registered in the controller's graph, or navigate throws.
        Garage(
            goToDetail = { navController.navigate("detail") },
            onAddBikeClick = { navController.navigate("addbike") },
            onBurgerMenuClicked = onBack,
            onNotificationsClicked = GarageNoOpActionF,
            onChangeBikeClick = { navController.navigate("changebike") },
            connectBike = { navController.navigate("claim") }
        )
    }
}
