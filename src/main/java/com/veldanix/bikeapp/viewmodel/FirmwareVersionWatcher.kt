/*
 * Collects the SDK's firmware-version stream and, while the view model waits for the expected
 * version, decides whether the reported version counts as a successful update, then passes that
 * result to runReportUpdateSuccess.
 */
package com.veldanix.bikeapp.viewmodel

import com.veldanix.bikeapp.util.parseDottedVersion
import com.veldanix.mobsdk.getBaseService
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull

/**
 * Watches the current CUO firmware version reported by the SDK and
 * reports update success once the version has changed as expected.
 */
class FirmwareVersionWatcher(
    private val viewModel: CuoOtaUpdateViewModel,
    private val expectedVersion: String,
) {
    suspend fun watch() {
        // Returns without reporting anything if the device parameters, the base service or its
        // firmware-version stream is null.
        val deviceParams = viewModel.deviceParams ?: return
        val baseService = getBaseService(deviceParams) ?: return
        val telemetry = baseService.firmwareVersion ?: return

        val versionFlow = telemetry.filterNotNull() ?: return
        // collectLatest cancels the handling of an earlier version when a newer one arrives, and
        // watch stays suspended for as long as the stream runs.
        versionFlow.collectLatest { currentVersion ->
            if (viewModel.state == UpdateState.WAIT_FOR_EXPECTED_VERSION) {
                // For a local firmware file, any version different from expectedVersion counts as
                // a match. Otherwise the version must equal the new firmware's parsed dotted
                // version.
                val matches = if (viewModel.getLocalFirmware().get()) {
                    currentVersion != expectedVersion
                } else {
                    currentVersion == viewModel.newFirmwareVersion!!.firmwareVersion().parseDottedVersion()
                }
                if (matches) {
                    viewModel.runReportUpdateSuccess(
                        hardwareVersion = getBaseService(viewModel.deviceParams)?.hardwareVersion?.firstOrNull(),
                        expectedVersion = expectedVersion,
                        actualVersion = currentVersion,
                        isLocal = viewModel.getLocalFirmware().get(),
                    )
                }
            }
        }
    }
}
