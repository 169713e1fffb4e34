/*
 * Builds an UpdateRidingCoachLeaderboardConsentAction whose consent updater is an
 * UnlockFeatureCallbackImpl over the scope's ConsentSyncService. The parameters holder is ignored.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.UpdateRidingCoachLeaderboardConsentAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.ConsentSyncService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UnlockFeatureFactory : (Scope, ParametersHolder) -> UpdateRidingCoachLeaderboardConsentAction {
    companion object {
        val instance = UnlockFeatureFactory()
    }
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateRidingCoachLeaderboardConsentAction {
        // The scope itself is handed to the callback, which forwards it to its
        // SchemaConsentHandler.
        val callback = UnlockFeatureCallbackImpl(scope.get<ConsentSyncService>(), scope)
        return UpdateRidingCoachLeaderboardConsentAction(
            updateRidingCoachLeaderboardConsent = callback,
            logger = scope.get<AppLogger>())
    }
}
