/*
 * Resets the connectivity unit of one bike found by vin in the shared app state. It picks the
 * injected ResetCcu2 or ResetCuo according to the bike's connectivity value. resetCu returns at
 * once, and the coroutine it launches moves the bike's pendingSession to loading and then to
 * success or to an error through ErrorState. An unknown vin launches nothing. A bike failing
 * hasNicknameAndReady, or lacking the data its branch needs, ends with the bike-not-set error.
 */
package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeConnectionState
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResetCuAction(
    private val resetCcu: ResetCcu2,
    private val resetCuo: ResetCuo,
    private val platform: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    fun resetCu(bikeId: String) {
        val bike = BikeAppState.instance.itemListState.firstOrNull { it.vin == bikeId }
            ?: return
        coroutineScope.launch {
            bike.pendingSession.setLoading()

            // This local helper lets the elvis fallbacks below report the missing-data error and
            // leave the coroutine in a single expression.
            fun showBikeError() {
                ErrorState.showError(
                    bike.pendingSession,
                    ErrorCode2.bikeNotSetError()
                )
            }

            if (!bike.hasNicknameAndReady()) {
                ErrorState.showError(
                    bike.pendingSession,
                    ErrorCode2.bikeNotSetError()
                )
                return@launch
            }

            when (bike.connectivity.value) {
                ConnectivityUnit.CCU2 -> {
                    // CCU2 needs the bike's current dialog and pin code, and if either is null the
                    // coroutine ends with the bike-not-set error.
                    val currentDialog = bike.currentDialog
                        ?: return@launch showBikeError()
                    val pinCode = bike.pinCode.value ?: return@launch showBikeError()
                    // The distanceText of the shared form state is passed as the formState
                    // argument of resetCcuBike.
                    val platformId = BikeAppState.instance.formState.distanceText

                    val result = resetCcu.resetCcuBike(currentDialog, platformId, pinCode)
                    result.onSuccess {
                        bike.pendingSession.setSuccess()
                    }

                    // A failed Result reports the reset-CCU error without its exception, because
                    // success was already recorded above.
                    if (result.exceptionOrNull() != null) {
                        ErrorState.showError(
                            bike.pendingSession, ErrorCode2.resetCcuError()
                        )
                    }
                }

                // CUO needs only the bike's stored deviceParams.
                ConnectivityUnit.CUO -> {
                    val deviceParams = bike.deviceParams
                        ?: return@launch showBikeError()

                    val result = resetCuo.resetCuoDevice(deviceParams)
                    result.onSuccess {
                        bike.pendingSession.setSuccess()
                    }

                    if (result.exceptionOrNull() != null) {
                        ErrorState.showError(
                            bike.pendingSession,
                            ErrorCode2.resetCuoError()
                        )
                    }
                }

                else -> {
                    // Any other connectivity value ends with the bike-not-initialized error.
                    ErrorState.showError(
                        bike.pendingSession,
                        ErrorCode2.bikeNotInitializedError()
                    )
                }
            }
        }
    }

    interface ResetCuo {
        suspend fun resetCuoDevice(deviceParams: DeviceParams): Result<Unit>
    }

    interface ResetCcu2 {
        suspend fun resetCcuBike(
            bike: BikeConnectionState,
            formState: String,
            pinCode: String,
        ): Result<Unit>
    }

    private companion object {
        private const val logTag = "[ResetCuAction]"
    }
}
