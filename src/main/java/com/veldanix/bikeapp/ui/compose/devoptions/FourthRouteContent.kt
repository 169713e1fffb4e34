/*
 * Renders a route by calling showConfirmation with a callback that pops navHostController's back
 * stack. The animation scope and back-stack entry parameters are accepted to fit the destination
 * signature but are not used.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class FourthRouteContent(
    private val navHostController: NavHostController,
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        showConfirmation(
            PopBackFourthLambda(
                navHostController = navHostController
            )
        )
    }

}
