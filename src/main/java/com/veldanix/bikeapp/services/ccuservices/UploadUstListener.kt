/*
 * Bridges ProfileMotorTuning callbacks to a suspended upload. onError resumes the continuation
 * with a failure that wraps the error in a ResultException. onSuccess resumes it with Unit and
 * discards the UstParams it receives, and onEvent ignores events.
 */
package com.veldanix.bikeapp.services.ccuservices

import com.veldanix.mob.ccu.CcuServiceEvent
import com.veldanix.mob.ccu.ProfileMotorTuning
import com.veldanix.mob.services.ust.params.UstParams
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class UploadUstListener(
    private val continuation: CancellableContinuation<Result<Unit>>
) : ProfileMotorTuning.Listener {
    override fun onError(error: com.veldanix.kmrc.request_response.Result) {
        continuation.resume(value = Result.failure(exception = ResultException(error)))
    }
    
    override fun onEvent(ccuServiceEvent: CcuServiceEvent) {
    
    }
    
    override fun onSuccess(ustParamsStruct: UstParams) {
        continuation.resume(value = Result.success(value = Unit))
    }
}
