/*
 * Renders CuoInfo as a navigation destination, handing it a callback that pops the current entry
 * off the held NavHostController's back stack.
 */
package com.veldanix.bikeapp.ui.compose.bikesettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * The internal constructor limits creation to this module, and each instance stays bound to one
 * controller.
 */
class BikeSettingsTopBarRoute internal constructor(
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The trailing lambda pops this screen off the back stack.
        CuoInfo { navController.popBackStack() }
    }
}
