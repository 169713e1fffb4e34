package com.veldanix.bikeapp.di

import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.mobsdk.DeviceType
import org.koin.core.scope.Scope

/**
 * Persists the pairing status to the garage entry and logs an engagement event when a CU-O was paired.
 */
class PairingStatusCallback(
    private val scope: Scope,
) : ClaimCuAction.ClaimCuGateway {

    override suspend fun claim(articleId: String, displayName: String, claimed: Boolean, deviceType: DeviceType?) {
        // The claim is stored for every device type and for both true and false, before any
        // event is sent; the bike's displayName is its garage entry id.
        scope.get<GarageEntryRepository>().setReallyConnected(displayName, claimed)
        // The event is sent only when a CU-O is paired successfully; a null device type sends
        // nothing.
        if (claimed && deviceType == DeviceType.CUO) {
            scope.get<RidingCoachEngagementLogService>()
                .logEvent(articleId = articleId, eventName = "rc_cuo_paired_success")
        }
    }
}
