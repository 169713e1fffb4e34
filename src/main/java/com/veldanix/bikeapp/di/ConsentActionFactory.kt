/*
 * Builds LoadRidingCoachLeaderboardConsentDispatcher for a Koin scope, giving it a request object
 * that turns ConsentSyncService's callback-based fetchFeatureConsent for the LITPRO module into a
 * suspending call. The coroutine stays suspended until the success callback or the failure
 * callback resumes its continuation. The success callback maps the schema and profile consents to
 * a description and a granted flag, and the failure callback resumes with a failure carrying a
 * fixed message.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.LoadRidingCoachLeaderboardConsentDispatcher
import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.util.resumeIfActive
import com.veldanix.bikeapp.viewmodel.FeatureModule
import com.renletra.profile.models.AuthenticationError
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConsentActionFactory : (Scope, ParametersHolder) -> LoadRidingCoachLeaderboardConsentDispatcher {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadRidingCoachLeaderboardConsentDispatcher =
        LoadRidingCoachLeaderboardConsentDispatcher(ConsentRequest(scope), scope.get())

    class ConsentRequest(private val scope: Scope) : LoadRidingCoachLeaderboardConsentDispatcher.LoadRidingCoachLeaderboardConsent {
        override suspend fun loadLeaderboardConsent(): Result<Pair<String?, Boolean>> =
            suspendCancellableCoroutine { continuation ->
                scope.get<ConsentSyncService>().fetchFeatureConsent(
                    FeatureModule.LITPRO,
                    ConsentSuccessCallback(continuation),
                    ConsentFailureCallback(continuation),
                )
            }

        class ConsentSuccessCallback(private val continuation: CancellableContinuation<Result<Pair<String?, Boolean>>>) : (Pair<SchemaConsent?, ProfileConsent?>) -> Unit {
            override fun invoke(consentPair: Pair<SchemaConsent?, ProfileConsent?>) {
                // Missing halves fall back to defaults: a null schema gives a null description and
                // a null profile gives false, so (schema, null) resumes with (schema.description,
                // false).
                continuation.resumeIfActive(Result.success(Pair(consentPair.first?.description, consentPair.second?.isGranted ?: false)))
            }
        }

        class ConsentFailureCallback(private val continuation: CancellableContinuation<Result<Pair<String?, Boolean>>>) : (AuthenticationError?) -> Unit {
            override fun invoke(error: AuthenticationError?) {
                // The error value is dropped, whether it is null or not, and callers only see the
                // fixed message.
                continuation.resumeIfActive(Result.failure(Throwable("Auth failed")))
            }
        }
    }
}
