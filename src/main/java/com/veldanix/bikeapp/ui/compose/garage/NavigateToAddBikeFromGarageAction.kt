/*
 * A click action that pushes the add-bike route onto the given navigation controller each time it
 * runs.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.navigation.NavHostController

internal class NavigateToAddBikeFromGarageAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("addbike")
    }
}
