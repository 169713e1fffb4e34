/*
 * Builds UpdateRidingCoachConsentAction and bridges the callback-based ConsentSyncService into a
 * single suspend call. updateConsent first fetches the RC feature consent. Only when the fetched
 * SchemaConsent is non-null does it submit the requested Boolean, because the update needs that
 * fetched object. Every handler resumes the same continuation through resumeIfActive, either with
 * success or with a failure Result.
 */
package com.veldanix.bikeapp.di

import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent
import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction
import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.util.resumeIfActive
import com.veldanix.bikeapp.viewmodel.FeatureModule
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentActionsFactory : (Scope, ParametersHolder) -> UpdateRidingCoachConsentAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateRidingCoachConsentAction {
        val consentSyncService: ConsentSyncService = scope.get()

        return UpdateRidingCoachConsentAction(
            ConsentAuthenticator(consentSyncService),
            scope.get()
        )
    }

    private class ConsentAuthenticator(private val consentSyncService: ConsentSyncService) : UpdateRidingCoachConsentAction.ConsentUpdater {
        /**
         * The caller stays suspended until one handler resumes it. If no callback ever fires, the
         * call does not return unless the coroutine is cancelled.
         */
        override suspend fun updateConsent(consent: Boolean) = suspendCancellableCoroutine<Result<Unit>> { continuation ->
            consentSyncService.fetchFeatureConsent(FeatureModule.RC, ConsentResultHandler(continuation, consentSyncService, consent), AuthFailureHandler(continuation))
        }

        private class ConsentResultHandler(
            private val continuation: CancellableContinuation<Result<Unit>>,
            private val consentSyncService: ConsentSyncService,
            private val consent: Boolean
        ) : (Pair<SchemaConsent?, ProfileConsent?>) -> Unit {
            override fun invoke(consentPair: Pair<SchemaConsent?, ProfileConsent?>) {

                // This local shadows the Boolean field, which is why the requested value is read
                // as this.consent below.
                val consent = consentPair.first

                if (consent != null) {
                    // From this point only the two update callbacks can resume the continuation.
                    consentSyncService.updateConsent(consent, this.consent, ResumeWithSuccess(continuation), ResumeWithAuthFailure(continuation))
                } else {
                    // A missing schema consent ends the call with a failure and makes no update
                    // attempt. The ProfileConsent in second is never used.
                    continuation.resumeIfActive(Result.failure(Throwable("SchemaConsent is null")))
                }
            }

            private class ResumeWithSuccess(private val continuation: CancellableContinuation<Result<Unit>>) : () -> Unit {
                override fun invoke() {
                    continuation.resumeIfActive(Result.success(Unit))
                }
            }

            private class ResumeWithAuthFailure(private val continuation: CancellableContinuation<Result<Unit>>) : (AuthenticationError) -> Unit {
                override fun invoke(error: AuthenticationError) {
                    // The AuthenticationError details are dropped, so callers see only a generic
                    // failure.
                    continuation.resumeIfActive(Result.failure(Throwable("Auth failed")))
                }
            }
        }

        private class AuthFailureHandler(private val continuation: CancellableContinuation<Result<Unit>>) :
            (AuthenticationError?) -> Unit {
            override fun invoke(error: AuthenticationError?) {
                // The fetch-stage error, which may be null, is ignored in the same way.
                continuation.resumeIfActive(Result.failure(Throwable("Auth failed")))
            }
        }
    }
}
