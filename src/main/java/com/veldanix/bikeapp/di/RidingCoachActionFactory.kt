/*
 * Builds a PurchaseRidingCoachAction whose two purchasers both delegate to one
 * RidingCoachPurchaseManager, which is built from the scope's billing repository and engagement
 * log service. RidingCoachStartCallback is wired as the annual purchaser because it calls
 * purchaseAnnual, and RidingCoachStopCallback is wired as the monthly one because it calls
 * purchaseMonthly. The listener and logger come from the scope, and the parameters holder is
 * ignored.
 */
package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.CreateAccountOnLitProAction
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.BillingRepository
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachPurchaseManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RidingCoachActionFactory : (Scope, ParametersHolder) -> PurchaseRidingCoachAction {
    companion object {
        /**
         * Stateless; every invoke creates a new manager and a new action.
         */
        val instance = RidingCoachActionFactory()
    }
    override fun invoke(scope: Scope, parameters: ParametersHolder): PurchaseRidingCoachAction {
        // One purchase manager is shared by both callbacks
        val purchaseManager = RidingCoachPurchaseManager(
            inAppPurchaseRepository = scope.get<BillingRepository>(),
            ridingCoachLogService = scope.get<RidingCoachEngagementLogService>())
        val purchaseStartRidingCoach = RidingCoachStartCallback(purchaseManager)
        val purchaseStopRidingCoach = RidingCoachStopCallback(purchaseManager)
        return PurchaseRidingCoachAction(
            purchaseAnnually = purchaseStartRidingCoach,
            purchaseMonthly = purchaseStopRidingCoach,
            ridingCoachListener = scope.get<CreateAccountOnLitProAction>(),
            platform = scope.get<AppLogger>())
    }
}
