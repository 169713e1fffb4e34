/*
 * Supplies the composable content for the garage destination, rendering ChangeGarageBike with two
 * navigation callbacks bound to one NavHostController. Going back navigates to "main" while
 * clearing the whole back stack up to and including the graph root, so "main" ends up as the only
 * entry. Adding a bike pushes "addbike" on top of the current stack, so back from there returns
 * here.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class GarageEntryContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        ChangeGarageBike(
            onBackSelected = NavigateToMainAction(navController),
            onAddBikeSelected = NavigateToAddBikeAction(navController)
        )
    }

    private class NavigateToMainAction(
        private val navController: NavHostController
    ) : Function0<Unit> {
        override fun invoke() {
            navController.navigate(
                route = "main",
                builder = NavigateToMainOptions(navController)
            )
        }

        private class NavigateToMainOptions(
            private val navController: NavHostController
        ) : Function1<NavOptionsBuilder, Unit> {
            override fun invoke(builder: NavOptionsBuilder) {
                // Uses the graph's own id, so every entry is popped before main is added.
                builder.popUpTo(
                    id = navController.graph.id,
                    popUpToBuilder = PopUpToInclusiveOptions
                )
            }

            object PopUpToInclusiveOptions : Function1<PopUpToBuilder, Unit> {
                override fun invoke(builder: PopUpToBuilder) {
                    builder.inclusive = true
                }
            }
        }
    }

    private class NavigateToAddBikeAction(
        private val navController: NavHostController
    ) : Function0<Unit> {
        override fun invoke() {
            // No pop options are given, so this screen stays beneath addbike.
            navController.navigate(route = "addbike")
        }
    }
}
