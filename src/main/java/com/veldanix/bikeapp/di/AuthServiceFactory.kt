/*
 * Builds the LoadRidingCoachConsentDispatcher for a Koin scope, giving it a request object that
 * turns ConsentSyncService's callback-based fetchFeatureConsent for the RC module into a
 * suspending call. The coroutine stays suspended until one of the two callbacks handed to
 * fetchFeatureConsent resumes its continuation with a Result, and the failure path resumes with a
 * failure.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadRidingCoachConsentDispatcher
import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.util.resumeIfActive
import com.veldanix.bikeapp.viewmodel.FeatureModule
import com.renletra.profile.models.AuthenticationError
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthServiceFactory : (Scope, ParametersHolder) -> LoadRidingCoachConsentDispatcher {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadRidingCoachConsentDispatcher =
        LoadRidingCoachConsentDispatcher(RcAuthRequest(scope), scope.get())

    class RcAuthRequest(private val scope: Scope) : LoadRidingCoachConsentDispatcher.LoadRidingCoachConsent {
        // ConsentSyncService is resolved from the scope on every call rather than once at
        // construction.
        override suspend fun loadConsent(): Result<Triple<String?, Boolean, Boolean>> =
            suspendCancellableCoroutine { continuation ->
                scope.get<ConsentSyncService>().fetchFeatureConsent(
                    FeatureModule.RC,
                    ConsentResultCallback(continuation),
                    AuthFailureCallback(continuation),
                )
            }
    }

    class AuthFailureCallback(private val continuation: CancellableContinuation<Result<Triple<String?, Boolean, Boolean>>>) : (AuthenticationError?) -> Unit {
        override fun invoke(error: AuthenticationError?) {
            // The AuthenticationError is not passed on, even when it is non-null, so every failure
            // carries the same fixed message.
            continuation.resumeIfActive(Result.failure(Throwable("Auth failed")))
        }
    }
}
