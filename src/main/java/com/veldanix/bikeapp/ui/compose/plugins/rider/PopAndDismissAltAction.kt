/*
 * Pops the controller's back stack, then calls startSync with the held bike state if syncAction is
 * non-null; popping happens first either way.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.SyncSessionAction

internal class PopAndDismissAltAction(
    private val controller: NavHostController,
    private val syncAction: SyncSessionAction?,
    private val bike: BikeScreenState
) : () -> Unit {
    override fun invoke() {
        controller.popBackStack()
        syncAction?.startSync(bike)
    }
}
