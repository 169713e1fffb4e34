/*
 * Supplies the composable content for a navigation destination by rendering GarageDetail. Both of
 * its callbacks are bound to the same NavHostController: one pushes the "bikesettings" route and
 * the other pops the back stack.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class BikeSettingsEntryContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        GarageDetail(
            onBikeSettingsSelected = NavigateToBikeSettingsAction(navController),
            onBackSelected = PopBackStackAction(navController)
        )
    }

    private class PopBackStackAction(
        private val navController: NavHostController
    ) : Function0<Unit> {
        override fun invoke() {
            // popBackStack returns false when nothing could be popped, and that result is ignored
            // here.
            navController.popBackStack()
        }
    }

    private class NavigateToBikeSettingsAction(
        private val navController: NavHostController
    ) : Function0<Unit> {
        override fun invoke() {
            navController.navigate(route = "bikesettings")
        }
    }
}
