/*
 * Callback that opens the rc_remotesessions route; that route must exist in the controller's
 * graph.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController

internal class OpenRemoteSessionsAction(
    private val controller: NavHostController
) : () -> Unit {
    override fun invoke() {
        controller.navigate("rc_remotesessions")
    }
}
