/*
 * Renders a route by calling showDialog with a callback that pops navHostController's back stack,
 * together with the shared app state, the optional profile repository, the app settings and the
 * service-booklet intro-seen action. The animation scope and back-stack entry are part of the
 * destination signature but are not read. Every dependency is passed straight through, so what the
 * dialog does with them is decided entirely by showDialog.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.ServiceBookletIntroSeenAction
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.repo.realm.UserProfileRepository

class SecondRouteContent(
    private val bikeAppState: BikeAppState,
    private val userProfileRepository: UserProfileRepository?,
    private val appSettings: AppSettings,
    private val serviceBookletIntroSeenAction: ServiceBookletIntroSeenAction,
    private val navHostController: NavHostController,
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A new pop callback is built on each composition, and it holds only the controller, so
        // every instance behaves the same.
        showDialog(
            PopBackSecondLambda(
                navHostController = navHostController
            ),
            bikeAppState,
            userProfileRepository,
            appSettings,
            serviceBookletIntroSeenAction
        )
    }

}
