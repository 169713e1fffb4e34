/*
 * Collects pairs of garage entry id and update flag from a flow, and passes each pair to the sync
 * service's firmware-update-available action.
 */
package com.veldanix.bikeapp.services

import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityPairCollector(val service: AppStateSyncService) :
    FlowCollector<Pair<String, Boolean>> {
    override suspend fun emit(value: Pair<String, Boolean>) {
        service.setFirmwareUpdateAvailableAction.dispatchUpdateAvailable(
            garageEntryId = value.first,
            updateAvailable = value.second
        )
    }
}
