package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction

/**
 * Consent updater that reports success without doing anything.
 */
internal object NoOpPurchaseCallback : UpdateRidingCoachConsentAction.ConsentUpdater {
    /**
     * This returns success whatever `agreed` is, and nothing is stored.
     */
    override suspend fun updateConsent(agreed: Boolean): Result<Unit> = Result.success(Unit)
}
