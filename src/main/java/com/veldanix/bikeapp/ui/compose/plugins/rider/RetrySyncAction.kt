/*
 * Retry callback that passes its captured sync id, along with the scope, error state, optional
 * backend service and context, to SessionSyncLauncher.startSync each time it is invoked.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.content.Context
import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.state.ErrorState
import kotlinx.coroutines.CoroutineScope

private class RetrySyncAction(
  private val syncId: String,
  private val scope: CoroutineScope,
  private val errorState: MutableState<ErrorState>,
  private val service: RidingCoachBackendService?,
  private val context: Context
) : () -> Unit {
  override fun invoke() {
    SessionSyncLauncher.startSync(scope, errorState, service, context, syncId)
  }
}
