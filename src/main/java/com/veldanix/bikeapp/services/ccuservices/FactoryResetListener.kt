/*
 * Bridges ResetEcu callbacks to a suspended coroutine. onError resumes it with a failed Result
 * that wraps the reported error in a ResultException, onSuccess resumes it with success, and
 * onEvent ignores events.
 */
package com.veldanix.bikeapp.services.ccuservices

import com.veldanix.mob.ccu.CcuServiceEvent
import com.veldanix.mob.ccu.ResetEcu
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class FactoryResetListener(
    private val continuation: CancellableContinuation<Result<Unit>>
) : ResetEcu.Listener {
    override fun onError(error: com.veldanix.kmrc.request_response.Result) {
        continuation.resume(value = Result.failure(exception = ResultException(error)))
    }
    
    override fun onEvent(ccuServiceEvent: CcuServiceEvent) {
    
    }
    
    override fun onSuccess() {
        continuation.resume(value = Result.success(value = Unit))
    }
}
