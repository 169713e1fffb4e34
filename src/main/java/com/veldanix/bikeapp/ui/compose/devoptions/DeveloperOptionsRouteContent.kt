/*
 * Renders the developer-options route by calling showLoginDialog with a pop callback bound to
 * navController, a route-navigating callback bound to navHostController, the shared app state, the
 * login service, the optional profile repository and the logger. The AnimatedContentScope and
 * NavBackStackEntry parameters match the shape of a navigation-compose destination content block,
 * and neither is read here.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.UserProfileRepository

class DeveloperOptionsRouteContent(
    private val bikeAppState: BikeAppState,
    private val loginService: LoginService,
    private val userProfileRepository: UserProfileRepository?,
    private val appLogger: AppLogger,
    private val navController: NavController,
    private val navHostController: NavHostController,
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The pop callback and the navigate callback go through two separate controller
        // references, so if they are different instances, going back and moving forward act on
        // different back stacks.
        showLoginDialog(
            { navController.popBackStack() },
            DeveloperOptionsNavigateLambda(
                navHostController = navHostController
            ),
            bikeAppState,
            loginService,
            userProfileRepository,
            appLogger
        )
    }

}
