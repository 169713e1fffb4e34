/*
 * Watches the CUO connection status for a disconnect followed by a reconnect, then starts the
 * post-reboot step on the view model. Each of the two status flows ends at its first matching
 * state. The reconnect flow is collected only inside the disconnect handler. Both steps act only
 * while the state is still WAIT_FOR_REBOOT.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.viewModelScope
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mobsdk.getConnectionService
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * While the view model waits for a reboot, waits for the CUO to disconnect
 * and then to connect again, and then resumes the update.
 */
internal class MonitorConnectionCoroutine(private val viewModel: CuoOtaUpdateViewModel) {

    suspend operator fun invoke() {

        val cuoDisconnected = viewModel.getDeviceParams()?.let { connectionParams ->
            getConnectionService(connectionParams)?.connectionStatus?.map { it.connectionState }
                ?.filter { it == ConnectionState.DISCONNECTED }
                ?.take(1)
        }

        val cuoConnected = viewModel.getDeviceParams()?.let { connectionParams ->
            getConnectionService(connectionParams)?.connectionStatus?.map { it.connectionState }
                ?.filter { it == ConnectionState.CONNECTED }
                ?.take(1)
        }

        // If there are no device parameters or no connection service, nothing is watched and
        // invoke returns at once.
        if (cuoDisconnected != null) {
            cuoDisconnected.collect {
                if (viewModel.state == CuoOtaUpdateViewModel.UpdateState.WAIT_FOR_REBOOT) {
                    viewModel.logger?.info("[CuoOtaUpdateViewModel] Wait for reboot: CUO disconnected")
                    viewModel.messageText.postValue("CUO disconnected")
                    // A CONNECTED status counts only once a disconnect has been seen here.
                    cuoConnected?.collect {
                        if (viewModel.state == CuoOtaUpdateViewModel.UpdateState.WAIT_FOR_REBOOT) {
                            viewModel.logger?.info("[CuoOtaUpdateViewModel] CUO rebooted")
                            // The step is launched rather than awaited, so invoke can return
                            // without waiting for the resumed update.
                            viewModel.viewModelScope.launch { viewModel.runCuoRebooted() }
                        }
                    }
                }
            }
        }
    }
}
