/*
 * Wraps popBackStack as a () -> Unit callback; its Boolean result is discarded.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController

internal class PopBackStackAction(
    private val controller: NavHostController
) : () -> Unit {
    override fun invoke() {
        controller.popBackStack()
    }
}
