/*
 * Adds a BikeState for each device in the set that has no entry with equal deviceParams in
 * BikeAppState.instance.entries, then launches coroutines in the service's scope that each keep
 * one part of that state in sync. Devices that already have an entry are skipped, so calling again
 * with the same set adds no duplicates and starts no extra jobs. Entries for devices missing from
 * the set are left in place. The launched jobs run concurrently, and sync returns as soon as they
 * are launched, without waiting for them.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeState
import com.veldanix.mobsdk.DeviceParams
import kotlinx.coroutines.launch

internal class DeviceSetSyncCoroutine(
    private val service: AppStateSyncService,
) {
    suspend fun sync(devices: Set<DeviceParams>) {
        // Add new BikeState if a new device is detected
        for (deviceParams in devices) {
            // Matching uses DeviceParams equality in a linear scan, so the cost grows with the
            // number of entries times the number of devices.
            val exists = BikeAppState.instance.entries.any { it.deviceParams == deviceParams };
            if (exists) continue;

            service.logger?.debug(
                "[AppStateSyncService] " +
                "new CU created: ${deviceParams}, " +
                "existing CUs = [${BikeAppState.instance.entries.mapNotNull { it.deviceParams?.toString() }.joinToString(", ")}]",
            );

            // The state carries its params before it is added, so the existence check above
            // matches it on later iterations and later calls.
            val state = BikeState().apply { this.deviceParams = deviceParams; };

            // The entry is added before any job starts, so every collector writes into a state
            // that is already visible in the app state.
            BikeAppState.instance.entries.add(state);

            // Each launch is a separate child of service.coroutineScope, and a job that keeps
            // collecting its flow stays alive until that scope is cancelled.
            service.coroutineScope.launch {
                heartRateConnectionCollectorJob(
                    deviceParams,
                    state,
                );
            };
            service.coroutineScope.launch {
                connectionStatusCollectorJob(
                    deviceParams,
                    state,
                    service,
                );
            };
            service.coroutineScope.launch {
                VinSyncCoroutine(
                    deviceParams,
                    state,
                ).sync();
            };
            service.coroutineScope.launch {
                BikeTypeSyncCoroutine(
                    deviceParams,
                    state,
                ).sync();
            };
            service.coroutineScope.launch {
                FirmwareVersionSyncCoroutine(
                    deviceParams,
                    state,
                ).sync();
            };
            service.coroutineScope.launch {
                DmcSyncCoroutine(
                    deviceParams,
                    state,
                ).sync();
            };
            service.coroutineScope.launch {
                // Only the GPS job receives the service, which its collector needs to look up the
                // garage entry.
                GpsAvailableSyncCoroutine(
                    deviceParams,
                    state,
                    service,
                ).sync();
            };
            service.coroutineScope.launch {
                // These collectors are constructed and then called directly with (), which runs
                // their work inside the launched coroutine.
                HardwareVersionCollector(
                    deviceParams,
                    state,
                )();
            };
            service.coroutineScope.launch {
                TotalDriveTimeCollector(
                    deviceParams,
                    state,
                )();
            };
            service.coroutineScope.launch {
                ErrorsCollector(
                    deviceParams,
                    state,
                )();
            };
            service.coroutineScope.launch {
                UpdateFailedCollector(
                    deviceParams,
                    state,
                )();
            };
            service.coroutineScope.launch {
                updateSucceededCollectorJob(
                    deviceParams,
                    state,
                );
            };
            service.coroutineScope.launch {
                uploadProgressCollectorJob(
                    deviceParams,
                    state,
                );
            };
            service.coroutineScope.launch {
                flashProgressCollectorJob(
                    deviceParams,
                    state,
                );
            };
            service.coroutineScope.launch {
                trackLogUploadProgressCollectorJob(
                    deviceParams,
                    state,
                );
            };
        }
    }
}
