/*
 * Callback object whose invocation pops the top entry off the held navigation back stack.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController

class SessionsBackAction(private val navController: NavHostController) : () -> Unit {
    override fun invoke() {
        navController.popBackStack()
    }
}
