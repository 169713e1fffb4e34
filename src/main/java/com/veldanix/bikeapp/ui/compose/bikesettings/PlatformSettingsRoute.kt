/*
 * Renders CuoStressTesting as a navigation destination, passing it the shared BikeScreenState, a
 * back-stack pop callback and an optional AppLogger.
 */
package com.veldanix.bikeapp.ui.compose.bikesettings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.platform.AppLogger

/**
 * appLogger is nullable and is passed on to CuoStressTesting as is, so a null logger reaches that
 * composable unchanged.
 */
class PlatformSettingsRoute internal constructor(
    private val bikeScreenState: BikeScreenState,
    private val appLogger: AppLogger?,
    private val navController: NavHostController,
) {

    /**
     * The operator modifier lets a holder call the route like a function, as route(scope, entry).
     */
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The lambda passed second pops this screen off the back stack.
        CuoStressTesting(bikeScreenState, { navController.popBackStack() }, appLogger)
    }
}
