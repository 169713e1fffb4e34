/*
 * Turns callback-driven CCU operations into suspending calls that return a Result. Each method
 * gets a ResetEcu or ProfileMotorTuning handler for the connection's transport protocol and
 * registers a listener that holds the coroutine's continuation. It then starts the operation, and
 * the listener resumes the caller with success or failure. Exceptions thrown synchronously by the
 * start call resume the caller with that failure instead.
 */
package com.veldanix.bikeapp.services.ccuservices

import com.veldanix.bikeapp.BikeConnectionState
import com.veldanix.bikeapp.ccu.CcuServiceProvider
import com.veldanix.mob.ccu.ProfileMotorTuning
import com.veldanix.mob.ccu.ResetEcu
import com.veldanix.mob.services.UstService
import com.veldanix.mob.services.ust.exceptions.UstProfileException
import com.veldanix.mob.services.ust.params.UstParams
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The password and deviceId are passed unchanged to every operation, together with the
 * connection's device address.
 */
class CcuUstService(
    val ccuDevice: BikeConnectionState,
    val ccuPassword: String,
    val deviceId: String,
) : UstService {
    
    override suspend fun factoryReset(
    ): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val resetEcu: ResetEcu = CcuServiceProvider.getResetEcu(
            ccuDevice.transportProtocol,
        )
        
        // The listener is registered before triggering, so any callback that trigger fires, even
        // synchronously, can reach the continuation.
        resetEcu.addListener(
            FactoryResetListener(
                continuation = continuation,
            ),
        )
        
        try {
            resetEcu.trigger(
                ccuPassword,
                ccuDevice.deviceAddress,
                deviceId,
            )
        } catch (exception: IllegalArgumentException) {
            // Only IllegalArgumentException becomes a failed Result here; any other exception
            // escapes the suspending call and is thrown to the caller.
            continuation.resume(value = Result.failure(exception = exception))
        }
    }
    
    override suspend fun uploadUstParams(
        ustParams: UstParams,
    ): Result<Unit> = suspendCancellableCoroutine { continuation ->
        val profileMotorTuning: ProfileMotorTuning = CcuServiceProvider.getProfileMotorTuning(
            ccuDevice.transportProtocol,
        )
        
        profileMotorTuning.addListener(
            UploadUstListener(
                continuation = continuation,
            ),
        )
        
        try {
            profileMotorTuning.upload(
                ccuPassword,
                ccuDevice.deviceAddress,
                deviceId,
                ustParams,
            )
        } catch (exception: UstProfileException) {
            // Profile errors and argument errors are both returned as a failed Result rather than
            // thrown.
            continuation.resume(value = Result.failure(exception = exception))
        } catch (exception: IllegalArgumentException) {
            continuation.resume(value = Result.failure(exception = exception))
        }
    }
}
