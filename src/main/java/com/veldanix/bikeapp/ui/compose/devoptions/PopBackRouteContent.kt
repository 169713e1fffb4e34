/*
 * Renders a route by calling showActions with a callback that pops navHostController's back stack.
 * Neither the animation scope nor the back-stack entry is read by this content.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class PopBackRouteContent(
    private val navHostController: NavHostController,
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        showActions(
            PopBackLambda(
                navHostController = navHostController
            )
        )
    }

}
