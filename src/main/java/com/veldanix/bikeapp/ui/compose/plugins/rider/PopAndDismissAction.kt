/*
 * Callback that pops the back stack and then, when a sync action is present, starts a sync for the
 * stored bike state.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.SyncSessionAction

internal class PopAndDismissAction(
    private val controller: NavHostController,
    private val syncAction: SyncSessionAction?,
    private val bike: BikeScreenState
) : () -> Unit {
    override fun invoke() {
        controller.popBackStack()
        syncAction?.startSync(bike)
    }
}
