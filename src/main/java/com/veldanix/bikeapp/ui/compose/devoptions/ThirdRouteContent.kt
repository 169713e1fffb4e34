/*
 * Renders a route by calling showListEditor with a callback that pops navHostController's back
 * stack, the configState read from bikeAppState, and the feature toggle store. Neither composable
 * parameter is used here.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.FeatureToggleStore

class ThirdRouteContent(
    private val bikeAppState: BikeAppState,
    private val featureToggleStore: FeatureToggleStore,
    private val navHostController: NavHostController
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // configState is read from bikeAppState on each composition rather than being stored in
        // this class, so the editor always gets whatever the state holds at that moment.
        showListEditor(
            PopBackThirdLambda(
                navHostController = navHostController
            ),
            bikeAppState.configState,
            featureToggleStore
        )
    }

}
