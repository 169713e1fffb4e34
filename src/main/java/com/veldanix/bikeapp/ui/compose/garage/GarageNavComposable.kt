package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class GarageNavComposable(
    private val onBack: () -> Unit,
    private val navController: NavHostController
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Route strings must match destinations in navController's graph, otherwise navigate
        // throws.
        GarageScreen(
            onNavigateToDiagnosis = { navController.navigate("detail") },
            onNavigateToAddBike = { navController.navigate("addbike") },
            onBack = onBack,
            onNavigateToLogs = GarageNoOpActionF,
            onNavigateToChangeBike = { navController.navigate("changebike") },
            onNavigateToClaims = { navController.navigate("claim") }
        )
    }
}
