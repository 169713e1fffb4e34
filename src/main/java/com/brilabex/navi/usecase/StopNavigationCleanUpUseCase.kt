/*
 * Stops the active navigation session and then clears what it leaves behind. The SDK stop is
 * awaited first. Then the map's routes are cleared, turn-by-turn guidance is stopped and the saved
 * restore route is deleted.
 */
package com.brilabex.navi.usecase

import com.brilabex.navi.managers.restoreroute.RestoreRouteManager
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.navigation.tbt.TbtManager
import com.brilabex.sdk.rx.navigation.RxNavigationManager
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class StopNavigationCleanUpUseCase @Inject constructor(
    private val navigationManager: RxNavigationManager,
    private val mapDataModel: MapDataModel,
    private val tbtManager: TbtManager,
    private val restoreRouteManager: RestoreRouteManager
) {
    suspend operator fun invoke() {
        // await suspends until the Rx stop call finishes and rethrows its error, in which case the
        // three cleanup steps below do not run.
        navigationManager.stopNavigation().await()
        mapDataModel.clearRoutes()
        tbtManager.stopNavigation()
        restoreRouteManager.deleteRoute()
    }
}
