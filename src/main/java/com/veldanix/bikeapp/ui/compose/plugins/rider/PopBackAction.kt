package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController

/**
 * Pops the back stack; used as the consent screen's back action.
 */
internal class PopBackAction(private val controller: NavHostController) : () -> Unit {
    /**
     * popBackStack returns false when nothing can be popped; that result is ignored.
     */
    override fun invoke() {
        controller.popBackStack()
    }
}
