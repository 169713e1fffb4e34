/*
 * Lets an authentication-failure callback finish a suspended caller by resuming its continuation
 * with a failed Result.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.util.resumeIfActive
import com.renletra.profile.models.AuthenticationError
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] with a failure when authentication fails.
 */
internal class AuthFailureHandler(
    private val continuation: CancellableContinuation<Result<Unit>>,
) : (AuthenticationError?) -> Unit {
    override fun invoke(e: AuthenticationError?) {
        // The error argument, null or not, is ignored; every call fails with the same fixed
        // message.
        continuation.resumeIfActive(Result.failure(Throwable("Auth failed")))
    }
}
