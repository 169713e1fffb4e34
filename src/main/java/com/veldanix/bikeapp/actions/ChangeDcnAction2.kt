/*
 * Validates and applies a new odometer value for one bike taken from the shared app state.
 * dispatchDcn finds the bike by vin and rejects a value already present on any listed bike through
 * ErrorState. Otherwise it runs the injected ChangeDcnOperation in a coroutine, moving the bike's
 * odometer updatingState from loading to success or error according to the returned Result.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.ErrorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChangeDcnAction2(
    private val changeDcn: ChangeDcnOperation,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    fun dispatchDcn(bikeId: String, odometer: Double) {
        logger?.info("$logTag dispatch")

        // An unknown bikeId leaves all state untouched, so only the two log lines are written.
        val bike = BikeAppState.instance.itemListState.firstOrNull { it.vin == bikeId }
        if (bike != null) {
            // A value that any known bike already has is rejected
            if (BikeAppState.instance.itemListState.firstOrNull { it.odometer.value == odometer } != null) {
                ErrorState.showError(bike.odometer.updatingState, ErrorCode2.dcnError())
            } else {
                // The launch returns at once, so the finished log line below is written before
                // applyDcn completes.
                coroutineScope.launch {
                    bike.odometer.updatingState.setLoading()
                    val result = changeDcn.applyDcn(bikeId, odometer)
                    result.onSuccess {
                        bike.odometer.updatingState.setSuccess()
                    }
                    // A failure stores the dcn error together with the exception that caused it.
                    result.exceptionOrNull()?.let { error ->
                        bike.odometer.updatingState.setError(ErrorCode2.dcnError(), error)
                    }
                }

            }
        }
        logger?.info("$logTag dispatch finished")
    }

    interface ChangeDcnOperation {
        suspend fun applyDcn(bikeId: String, odometer: Double): Result<Unit>
    }

    private companion object {
        private const val logTag = "[ChangeDcnAction]"
    }
}
