/*
 * Loads the rider's sessions from the backend into shared loadable state and drives its loading
 * indicator. If there is no service, it only switches back to the screen. A failed call shows the
 * sessions-load error dialog instead of the screen.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.errors.ErrorCodes
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.services.backend.SyncEvent
import com.veldanix.bikeapp.state.LoadableState
import com.zenribex.litpromx.modules.sync.util.SyncHelper

private class FetchSessionsCoroutine(
  private val service: RidingCoachBackendService?,
  private val state: MutableState<LoadableState<List<Pair<SyncEvent, SyncHelper.SyncRowAndStatus?>>>>
) {
  suspend fun run() {
    state.value.loadingState.showDialog()
    val svc = service ?: run {
      state.value.loadingState.showScreen()
      return
    }
    val result = svc.listSessions()
    if (result.isSuccess) {
      val loadable = state.value
      // Each session starts with a null sync row, which LaunchSyncRows later replaces with the
      // loaded row and status.
      loadable.value = result.getOrThrow().map { event -> event to null }
      state.value.loadingState.showScreen()
    }

    val e = result.exceptionOrNull()
    if (e != null) {
      state.value.loadingState.showErrorDialog(ErrorCodes.sessionsLoadFailed)
    }
  }
}
