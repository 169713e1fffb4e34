/*
 * Starts claiming of a bike's connectivity unit from a garage screen and reports the outcome to
 * analytics. claimDevice looks up the garage entry and picks a path from the connectivity unit
 * enabled under the current feature toggles. It either routes to Bluetooth pairing or asks
 * CcuConnectionService to claim directly, and both paths first check platform permissions.
 * Separately, two collectors started at construction log success or failure, tagged with bike
 * model details and whether a matching headset is connected.
 */
package com.veldanix.bikeapp.services

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import belvino.navigateToDirectionsSafely
import app.bluetooth.DeviceNamesResult
import com.veldanix.R
import com.veldanix.bikeapp.FeatureToggles
import com.veldanix.bikeapp.login.LoginService
import com.veldanix.bikeapp.model.realm.GarageEntry
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.repo.realm.GarageEntryRepository
import com.veldanix.bikeapp.services.ccuservices.CcuConnectionService
import com.veldanix.bikeapp.ui.SnackbarFactory
import com.veldanix.bikeapp.ui.fragment.GarageFragmentDirections
import com.veldanix.bikeapp.util.AppSettingsIntents
import com.veldanix.bikeapp.util.ConnectedDevicesRepository
import com.veldanix.bikeapp.util.getEnabledUnit
import com.veldanix.bikeapp.util.hasEtbtNavigation
import com.veldanix.kmrc.io.ksocket.KTransportProtocol
import com.veldanix.mob.resolver.datamodel.BikeModel
import com.veldanix.mob.type.ConnectivityUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Holds a fragment and context for navigation and snackbars, so an instance belongs to one screen;
 * coroutineScope defaults to a main-thread scope with its own Job, and the init collectors run
 * until that scope is cancelled.
 */
class ClaimCoordinator(
    private val bikeModel: BikeModel,
    private val garageEntryId: String,
    private val fragment: Fragment,
    private val garageEntriesRepository: GarageEntryRepository,
    private val loginManager: LoginService,
    private val context: Context,
    private val featureToggles: FeatureToggles,
    private val ccuConnectionService: CcuConnectionService,
    private val analyticsLogger: AnalyticsLogger,
    private val bluetoothConnectionStateMonitor: ConnectedDevicesRepository,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {
    init {
        coroutineScope.launch {
            // Each claiming event logs claiming_success using only the event's device address; a
            // null address gives an empty list, so headset_connected becomes false.
            ccuConnectionService.claimingEventsFlow.collect { (bluetoothDevice, _) ->
                analyticsLogger.log(
                    "claiming_success",
                    hashMapOf(
                        *buildAnalyticsParams(),
                        "headset_connected" to isAnyHeadsetConnected(listOfNotNull(bluetoothDevice.deviceAddress)).toString(),
                    ),
                )
            }
        }

        coroutineScope.launch {
            ccuConnectionService.resultFlow.collect { result ->
                if (result is DeviceNamesResult) {
                    val connectedHeadsetAddressesFromEvent = result.deviceNames?.keys?.map { it.address }?.toList()
                    // With no device names in the result there is nothing to match, so
                    // headset_connected is reported as unknown rather than false.
                    val retrofitAvailable = if (connectedHeadsetAddressesFromEvent.isNullOrEmpty()) {
                        "unknown"
                    } else {
                        isAnyHeadsetConnected(connectedHeadsetAddressesFromEvent).toString()
                    }

                    analyticsLogger.log(
                        "claiming_failed",
                        hashMapOf(
                            "reason" to result.responseCode.code(),
                            "reason_detail" to result.reason,
                            "headset_connected" to retrofitAvailable,
                            *buildAnalyticsParams(),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Pairing path for CUO and BCCU units: an already claimed entry does nothing, and an unclaimed
     * one goes to Bluetooth pairing for garageEntryId once permissions are granted, otherwise a
     * snackbar names the missing permission.
     */
    private fun showUnclaimedEntryPrompt(entry: GarageEntry) {
        if (!entry.isClaimed()) {
            if (hasRequiredPermissions()) {
                fragment.findNavController().navigateToDirectionsSafely(
                    GarageFragmentDirections.actionToBluetoothPairing(garageEntryId),
                )
            } else {
                val view = fragment.view
                if (isNearbyPermissionRequired()) {
                    // The factory may return null, in which case nothing is shown; the action
                    // opens the app's settings screen so the user can grant the permission.
                    SnackbarFactory.makeActionSnackbar(
                        view,
                        context,
                        context.getString(R.string.nearby_permission_needed),
                    ) {
                        ContextCompat.startActivity(
                            context,
                            AppSettingsIntents.settingsIntent(context),
                            null,
                        )
                    }?.show()
                } else {
                    SnackbarFactory.makeActionSnackbar(
                        view,
                        context,
                        context.getString(R.string.location_permission_needed),
                    ) {
                        ContextCompat.startActivity(
                            context,
                            AppSettingsIntents.settingsIntent(context),
                            null,
                        )
                    }?.show()
                }
            }
        }
    }

    /**
     * Direct claiming path: sends the device IDs of every claimed garage entry over RFCOMM with
     * the user's CCU password; a null entry list becomes an empty list, and a claimed entry with a
     * null deviceId throws at the !!.
     */
    private fun claimEntries(entry: GarageEntry) {

        if (!hasRequiredPermissions()) {
            val view = fragment.view
            if (isNearbyPermissionRequired()) {
                SnackbarFactory.makeActionSnackbar(view, context, context.getString(R.string.nearby_permission_needed)) {
                    ContextCompat.startActivity(
                        context,
                        AppSettingsIntents.settingsIntent(context),
                        null,
                    )
                }?.show()
            } else {
                SnackbarFactory.makeActionSnackbar(view, context, context.getString(R.string.location_permission_needed)) {
                    ContextCompat.startActivity(
                        context,
                        AppSettingsIntents.settingsIntent(context),
                        null,
                    )
                }?.show()
            }
            // Returning here keeps startClaiming from running without the needed permissions.
            return
        }
        ccuConnectionService.startClaiming(
            garageEntriesRepository.getGarageEntriesSorted()?.filter { it.isClaimed() }?.map { it.deviceId!! } ?: emptyList(),
            KTransportProtocol.RFCOMM,
            null,
            loginManager.userProfile.ccuPassword,
        )
    }

    /**
     * Shared fields spread into both log maps; a bike whose navigation type is TBT yields five
     * pairs including etbt_retrofitable, any other type four, since the null entry is filtered
     * out.
     */
    private fun buildAnalyticsParams(): Array<Pair<String, String>> =
        listOf(
            "article_id" to bikeModel.articleId,
            "article_description" to bikeModel.articleDescription,
            "navigation_type" to bikeModel.plugins.navigation.nav,
            "possible_cu_types" to bikeModel.supportedConnectivityUnits.joinToString(","),
            if (bikeModel.plugins.navigation.nav == "TBT") { "etbt_retrofitable" to bikeModel.hasEtbtNavigation().toString() } else { null },
        ).filterNotNull().toTypedArray()

    /**
     * Android 12 (API 31) and later need both BLUETOOTH_SCAN and BLUETOOTH_CONNECT; earlier
     * versions gate Bluetooth scanning behind ACCESS_FINE_LOCATION.
     */
    private fun hasRequiredPermissions(): Boolean {
        return if (isNearbyPermissionRequired()) {
            context.checkSelfPermission(
                android.Manifest.permission.BLUETOOTH_SCAN,
            ) == PackageManager.PERMISSION_GRANTED &&
                context.checkSelfPermission(
                    android.Manifest.permission.BLUETOOTH_CONNECT,
                ) == PackageManager.PERMISSION_GRANTED
        } else {
            context.checkSelfPermission(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun isAnyHeadsetConnected(headsetAddresses: List<String>): Boolean {
        // Reads the current snapshot, so the answer reflects the moment of the event; an empty
        // address list always gives false.
        val connectedHeadsets = bluetoothConnectionStateMonitor.devices.value
        return connectedHeadsets.isNotEmpty() && connectedHeadsets.any {
            headsetAddresses.contains(it.address)
        }
    }

    /**
     * Does nothing when no entry exists for garageEntryId.
     */
    fun claimDevice() {
        val garageEntriesDB = garageEntriesRepository.findById(garageEntryId)
        garageEntriesDB?.let {
            // The result depends on the feature toggles active right now, so changing a toggle can
            // switch which path is taken.
            val enabledUnit = it.connectivityType().getEnabledUnit(featureToggles.enabledFeatures.value)
            when (enabledUnit) {
                ConnectivityUnit.CUO, ConnectivityUnit.BCCU -> showUnclaimedEntryPrompt(it)
                else -> claimEntries(it)
            }
        }
    }

    /**
     * Leads to the already-claimed-bike screen regardless of the coordinator's garage entry.
     */
    fun navigateToClaimScreen() {
        fragment.findNavController().navigateToDirectionsSafely(
            GarageFragmentDirections.actionToAlreadyClaimedBike(),
        )
    }

    private fun isNearbyPermissionRequired() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
}
