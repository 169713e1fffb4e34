/*
 * Wraps a NavHostController as a (String) -> Unit that navigates to whatever route string it is
 * given.
 */
package com.veldanix.bikeapp.ui.compose.devoptions

import androidx.navigation.NavHostController

class DeveloperOptionsNavigateLambda(
    private val navHostController: NavHostController,
) : (String) -> Unit {

    override fun invoke(route: String) {
        navHostController.navigate(route)
    }

}
