package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.CreateAccountOnLitProAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.ui.compose.global.onSuccess

internal class CoachEntryContent(
    private val controller: NavHostController,
    private val logger: AppLogger,
    private val action: CreateAccountOnLitProAction?
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Each composition hands a new CoachExitAction to onSuccess on the loading state of the
        // shared subscription state, so the chain starts once the subscription is known.
        BikeAppState.instance.resultState.loadingState.onSuccess(
            CoachExitAction(controller, logger, action)
        )
        // StartScreen is emitted on every call, whatever the itemList state is.
        StartScreen()
    }
}
