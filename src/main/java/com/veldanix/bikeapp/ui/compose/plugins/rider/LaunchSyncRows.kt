/*
 * Reloads the sync row and status for every session already in the shared list, in a coroutine
 * launched in the given scope on each invoke. Only the sessions are kept from the current pairs,
 * so any old rows are replaced. Both exits restore the screen and set flagState to true.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.services.backend.SyncEvent
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.util.RidingCoachUtils
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchSyncRows(
  private val scope: CoroutineScope,
  private val state: MutableState<LoadableState<List<Pair<SyncEvent, SyncHelper.SyncRowAndStatus?>>>>,
  private val flagState: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    scope.launch {
      state.value.loadingState.showDialog()
      val loadable = state.value
      val sessions = state.value.value?.map { it.first } ?: return@launch run {
        loadable.value = null
        state.value.loadingState.showScreen()
        flagState.value = true
      }
      val newList = sessions.map { session ->
        val selectedDealer = BikeAppState.instance.formState.selectedDealer
        // Each session's syncId must be non-null here, or the !! throws and the coroutine stops.
        val syncKey = RidingCoachUtils.buildSyncKey(selectedDealer, session.syncId!!)
        val row = SyncHelper.loadSyncTableRowAndStatus(syncKey)
        session to row
      }

      loadable.value = newList
      state.value.loadingState.showScreen()
      flagState.value = true
    }
  }
}
