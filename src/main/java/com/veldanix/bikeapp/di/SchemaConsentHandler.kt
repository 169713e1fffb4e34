/*
 * Lets a suspended caller wait on a callback-based consent update. It receives the fetched schema
 * and profile consents and sends the grant or refusal for the schema consent through
 * ConsentSyncService. It then resumes the continuation with success or failure. Only the first
 * element of the pair is read.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.repo.AppSettings
import com.veldanix.bikeapp.services.ConsentSyncService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.util.resumeIfActive
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import com.renletra.profile.models.ProfileConsent
import com.renletra.profile.models.SchemaConsent
import kotlinx.coroutines.CancellableContinuation
import org.koin.core.scope.Scope

/**
 * Updates the leaderboard schema consent and resumes [continuation] with the outcome.
 */
internal class SchemaConsentHandler(
    private val continuation: CancellableContinuation<Result<Unit>>,
    private val consentSyncService: ConsentSyncService,
    private val consentGranted: Boolean,
    private val scope: Scope,
    private val userId: String?,
) : (Pair<SchemaConsent?, ProfileConsent?>) -> Unit {
    override fun invoke(consents: Pair<SchemaConsent?, ProfileConsent?>) {
        val schemaConsent = consents.first
        // Without a schema consent nothing is sent and the call ends in a failure.
        if (schemaConsent != null) {
            consentSyncService.updateConsent(
                schemaConsent = schemaConsent,
                granted = consentGranted,
                success = {
                    continuation.resumeIfActive(Result.success(Unit))
                    scope.get<AppSettings>().ridingCoachLeaderboardConsentShown = true
                    BikeAppState.instance.enabled = true
                    LPSessionManager.setLeaderboardConsentGranted(consentGranted)
                    if (consentGranted) {
                        // userId is passed as the articleId argument and may be null.
                        scope.get<RidingCoachEngagementLogService>()
                            .logEvent(articleId = userId, eventName = "rc_leaderboards_enabled")
                    } else {
                        scope.get<RidingCoachEngagementLogService>()
                            .logEvent(articleId = userId, eventName = "rc_leaderboards_disabled")
                    }
                },
                error = { continuation.resumeIfActive(Result.failure(Throwable("Auth failed"))) },
            )
            // Returning here keeps the null-consent failure below from resuming the continuation a
            // second time.
            return
        }
        continuation.resumeIfActive(Result.failure(Throwable("SchemaConsent is null")))
    }
}
