package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Action to set AutoLogging on a connectivity unit (CUO).
 *
 * This class orchestrates the process of setting AutoLogging on a CUO device.
 * It performs necessary state transitions, delegates the device operation and
 * persistence through interfaces, and manages error handling.
 *
 * @property setAutoLoggingOnCUO The interface responsible for performing the actual CUO operation.
 * @property saveAutoLogging The interface for persisting the selected AutoLogging value.
 * @property setAutoLoggingScreenShown The interface for marking the screen as shown.
 */
class SetAutoLoggingAction(
    private val setAutoLoggingOnCUO: AutoLoggingSetter,
    private val saveAutoLogging: AutoLoggingSaver,
    private val setAutoLoggingScreenShown: ScreenShownMarker,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    /**
     * Sets AutoLogging on the CUO device of the given bike.
     *
     * This operation performs the following steps:
     * - Without device parameters, logs the failure and sets the error state.
     * - Sets the state to show a waiting spinner.
     * - Executes the CUO operation through the provided interface.
     * - Handles the result:
     *     - On success, saves the value, removes the spinner, marks the app state as updating and marks the screen as shown.
     *     - On failure, logs the error and sets the error state.
     *
     * @param bike The bike whose connectivity unit is configured.
     * @param value The AutoLogging value to be set on the device.
     */
    fun setAutoLogging(
        bike: BikeScreenState,
        value: Boolean,
    ) {
        // Returns at once, and the outcome is reported only through the bike's errorState. Each
        // call starts its own coroutine, so overlapping calls are not serialized.
        coroutineScope.launch {
            val deviceParams = bike.deviceParams
            // Without deviceParams the error is set directly, with no waiting state shown first.
            if (deviceParams == null) {
                logger?.error("$LOG_TAG setting AutoLogging on CUO failed: device was null")
                bike.isBluetoothOn
                    .updatingState
                    .setError(ErrorCode2.code17027)
                return@launch
            }

            // The waiting state is set before the suspending device call so the UI shows progress
            // while it runs.
            bike.isBluetoothOn.updatingState.setWaiting()

            val result = setAutoLoggingOnCUO.setAutoLogging(deviceParams, value)

            // The value is saved and mirrored into state only after the device confirms it. Saving
            // happens before the in-memory value and the idle state are set.
            result.onSuccess {
                logger?.info("$LOG_TAG AutoLogging on CUO was set to $value successfully")
                saveAutoLogging.saveAutoLogging(bike, value)

                bike.isBluetoothOn.value = value

                bike.isBluetoothOn
                    .updatingState
                    .setIdle()

                BikeAppState.instance.updating = true
                setAutoLoggingScreenShown.markScreenShown()
            }

            // On failure the stored value stays unchanged and the screen is not marked as shown,
            // so the step can be tried again.
            result.onFailure { error ->
                logger?.error("$LOG_TAG setting AutoLogging on CUO failed: ${error.message}")
                bike.isBluetoothOn
                    .updatingState
                    .setError(ErrorCode2.code17027)
            }
        }
    }

    /**
     * Interface responsible for executing the AutoLogging operation on the CUO.
     */
    fun interface AutoLoggingSetter {
        /**
         * Device errors are expected as a failed Result; the caller shows them as code17027.
         */
        suspend fun setAutoLogging(
            deviceParams: DeviceParams,
            value: Boolean,
        ): Result<Unit>
    }

    /**
     * Interface responsible for persisting the AutoLogging value.
     */
    fun interface AutoLoggingSaver {
        suspend fun saveAutoLogging(
            bikeAppState: BikeScreenState,
            value: Boolean,
        )
    }

    /**
     * Interface responsible for marking the screen as shown.
     */
    fun interface ScreenShownMarker {
        suspend fun markScreenShown()
    }

    companion object {
        private const val LOG_TAG = "[SetAutoLoggingAction]"
    }
}
