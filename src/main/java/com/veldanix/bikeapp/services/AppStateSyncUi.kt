/*
 * Wraps composable content in the app theme and passes it the shared app state, while the sync
 * service loads that state in the background.
 */
package com.veldanix.bikeapp.services

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import org.koin.core.context.GlobalContext

object AppStateSyncUi {
@Composable
fun SyncedAppState(
    appStateConsumer: @Composable (BikeAppState) -> Unit,
) {
    val service = remember {
        GlobalContext.get().scopeRegistry.rootScope.get<AppStateSyncService>()
    }
    // The constant key starts the load once when this enters composition, and recomposition does
    // not restart it.
    LaunchedEffect(true) {
        service.loadAppState()
    }

    AppTheme {
        appStateConsumer(BikeAppState.instance)
    }
}
}
