/*
 * Adapts a NavHostController into a (String) -> Unit that navigates to the given route.
 */
package com.veldanix.bikeapp.ui.compose.main

import androidx.navigation.NavHostController

class NavigateToRoute(private val controller: NavHostController) : (String) -> Unit {
    override fun invoke(route: String) {
        controller.navigate(route)
    }
}
