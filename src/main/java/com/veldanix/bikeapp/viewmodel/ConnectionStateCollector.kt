/*
 * Reacts to each SDK connection-state value by branching on the view model's update state at the
 * moment the value arrives, so the same CONNECTED or DISCONNECTED value leads to different actions
 * in different OTA phases. It keeps no state of its own. Everything it reads or changes, such as
 * the message text, the logger, the flash timeout and the reconnect routines, lives on the shared
 * CuoOtaUpdateViewModel.
 */
package com.veldanix.bikeapp.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Handles SDK connection-status changes that impact OTA flow transitions.
 *
 * CONNECTED during EXECUTE_UPDATE → reconnect flow; during FLASHING → reconnect flow.
 * DISCONNECTED during EXECUTE_UPDATE → log; during FLASHING → reset timeout + log.
 * DISCONNECTED during UPLOADING (without reported error) or DOWNLOADING → log warning.
 */
class ConnectionStateCollector(
    private val viewModel: CuoOtaUpdateViewModel,
) : FlowCollector<com.veldanix.mob.services.ConnectionState> {

    override suspend fun emit(value: com.veldanix.mob.services.ConnectionState) {
        // Only CONNECTED and DISCONNECTED are handled; any other ConnectionState value passes both
        // checks and does nothing.
        if (value == com.veldanix.mob.services.ConnectionState.CONNECTED) {
            when (viewModel.state) {
                UpdateState.EXECUTE_UPDATE -> {
                    viewModel.messageText.postValue("CUO reconnected")
                    // launch starts the reconnect routine in viewModelScope and returns at once,
                    // so emit does not wait for it and the upstream flow can keep delivering
                    // states meanwhile.
                    viewModel.viewModelScope.launch { viewModel.runReconnectDuringExecuteUpdate() }
                }

                UpdateState.FLASHING -> {
                    viewModel.messageText.postValue("CUO reconnected")
                    // The timeout reset runs synchronously here, before the reconnect coroutine is
                    // even launched.
                    viewModel.runResetFlashTimeout(showConnectedMsg = true)
                    viewModel.viewModelScope.launch { viewModel.runReconnectDuringFlashing() }
                }

                else -> {}
            }
        } else if (value == com.veldanix.mob.services.ConnectionState.DISCONNECTED) {
            when (viewModel.state) {
                UpdateState.EXECUTE_UPDATE -> {
                    viewModel.messageText.postValue("Lost BT connection. Try to reconnect...")
                    viewModel.logger?.warning("[CuoOtaUpdateViewModel] lost BT connection during flashing")
                }

                UpdateState.FLASHING -> {
                    viewModel.resetFlashTimeout()
                    viewModel.messageText.postValue("Lost BT connection. Try to reconnect...")
                    viewModel.logger?.warning("[CuoOtaUpdateViewModel] lost BT connection during flashing")
                }

                UpdateState.UPLOADING -> {
                    if (!viewModel.isErrorReported) {
                        viewModel.logger?.warning("[CuoOtaUpdateViewModel] lost CUO BT connection")
                    }
                }

                UpdateState.DOWNLOADING -> {
                    viewModel.logger?.warning("[CuoOtaUpdateViewModel] lost CUO BT connection")
                }

                else -> {}
            }
        }
    }
}
