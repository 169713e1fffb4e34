package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.UpdateRidingCoachLeaderboardConsentAction.RidingCoachLeaderboardConsentUpdater
import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.viewmodel.FeatureModule
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.scope.Scope

class UnlockFeatureCallbackImpl(
    private val consentSyncService: ConsentSyncService,
    private val scope: Scope,
) : RidingCoachLeaderboardConsentUpdater {
    override suspend fun updateConsent(
        userId: String?,
        leaderboardConsentAccepted: Boolean
    ): Result<Unit> {
        // Suspends until one of the two handlers resumes the continuation. The unlock request
        // always targets LITPRO; userId is only forwarded to the consent handler.
        return suspendCancellableCoroutine { continuation ->
            consentSyncService.fetchFeatureConsent(
                FeatureModule.LITPRO,
                SchemaConsentHandler(continuation, consentSyncService, leaderboardConsentAccepted, scope, userId ),
                AuthFailureHandler(continuation),
            )
        }
    }
}
