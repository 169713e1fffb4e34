/*
 * A back action that pops the current destination. The Boolean success result from popBackStack is
 * ignored.
 */
package com.veldanix.bikeapp.ui.compose.garage

import androidx.navigation.NavHostController

internal class PopBackStackAction(
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
