package com.veldanix.bikeapp.ui.compose.bikesettings

import belvino.navigateToDirectionsSafely
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.ConnectivityMonitor
import com.veldanix.bikeapp.FeatureFlag
import com.veldanix.bikeapp.actions.ChangeBikeNicknameAction
import com.veldanix.bikeapp.actions.ChangeDcnAction
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.ChangeDeviceIdAction
import com.veldanix.bikeapp.actions.ChangeVinAction
import com.veldanix.bikeapp.actions.ClaimCuAction
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.DeleteBikeAction
import com.veldanix.bikeapp.actions.ResetCuAction
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.actions.SetSuspensionSensorAction
import com.veldanix.bikeapp.actions.UnclaimBikeAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.services.BleAutoconnectionService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.compose.global.AlertSeverity
import com.veldanix.bikeapp.ui.compose.global.AppTheme
import com.veldanix.bikeapp.ui.compose.global.IndicatorType
import com.veldanix.bikeapp.ui.compose.global.alertDialog
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.ui.compose.global.articleImage
import com.veldanix.bikeapp.ui.compose.global.dropdownField
import com.veldanix.bikeapp.ui.compose.global.errorDialog
import com.veldanix.bikeapp.ui.compose.global.handleActionSuccess
import com.veldanix.bikeapp.ui.compose.global.horizontalDivider
import com.veldanix.bikeapp.ui.compose.global.indicatorIcon
import com.veldanix.bikeapp.ui.compose.global.navBarBack
import com.veldanix.bikeapp.ui.compose.global.ridingDashboardWidgetUserDialog
import com.veldanix.bikeapp.ui.compose.global.sectionSpacer
import com.veldanix.bikeapp.ui.compose.global.settingsActionButton
import com.veldanix.bikeapp.ui.compose.global.showActionStatus
import com.veldanix.bikeapp.ui.compose.global.showError
import com.veldanix.bikeapp.ui.compose.global.showProgress
import com.veldanix.bikeapp.ui.compose.global.styledText
import com.veldanix.bikeapp.ui.compose.global.textInputField
import com.veldanix.bikeapp.ui.fragment.compose.RouteFactory
import com.veldanix.bikeapp.util.availableConnectivityUnits
import com.veldanix.bikeapp.util.formatLabel
import com.veldanix.bikeapp.util.supportsVehicleErrors
import com.veldanix.mob.type.ConnectivityUnit
import kotlinx.coroutines.launch

/**
 * These strings are route keys. Some match the inner NavHost destinations, and the rest are
 * handled in navigateTo.
 */
const val ROUTE_BIKE_ERRORS = "bike_errors"
const val ROUTE_APP_DIAGNOSTICS = "app_diagnostics"
const val ROUTE_HRM_SETUP = "hrm_setup"
const val ROUTE_CUO_OTA = "cuo_ota"
const val ROUTE_CUO_INFO = "cuo_info"
const val ROUTE_CUO_DEBUG = "cuo_debug"
const val ROUTE_CUO_DOWNLOAD_LOGS = "cuo_download_logs"
const val ROUTE_AUTOLOGGING_CONSENT = "autologging_consent"
const val ROUTE_CUO_STRESS = "cuo_stress"
const val ROUTE_NAV_BACK = "nav_back"

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun BikeSettingsPreview() {
    // The preview bike's garageEntryId matches the ID passed below, so the lookup succeeds. It is
    // claimed and uses CUO, so the CUO sections render.
    val previewAppState = BikeAppState().apply {
        bikes.add(BikeScreenState().apply {
            garageEntryId = "1"
            bluetoothAddress.value = "AB:AB:AB:AB:AB:AB"
            isClaimed = true
            connectivityUnit.value = ConnectivityUnit.CUO
        })
    }
    BikeSettingsMain("1", bikeAppState = previewAppState)
}

@Suppress("LongParameterList","LongMethod")
@Composable
fun BikeSettingsMain(
    selectedGarageEntryId: String,
    modifier: Modifier = Modifier,
    navHostController: NavHostController = rememberNavController(),
    navController: NavController? = null,
    changeBikeNicknameAction: ChangeBikeNicknameAction? = null,
    changeVinAction: ChangeVinAction? = null,
    changeDcnAction2: ChangeDcnAction2? = null,
    changeDeviceIdAction: ChangeDeviceIdAction? = null,
    connectBikeAction: ConnectBikeAction? = null,
    setSuspensionSensorAction: SetSuspensionSensorAction? = null,
    setAutoLoggingAction: SetAutoLoggingAction? = null,
    claimCuAction: ClaimCuAction? = null,
    unclaimBikeAction: UnclaimBikeAction? = null,
    resetCuAction: ResetCuAction? = null,
    connectivityMonitor: ConnectivityMonitor? = null,
    changeDcnAction: ChangeDcnAction? = null,
    deleteBikeAction: DeleteBikeAction? = null,
    bikeAppState: BikeAppState = BikeAppState.getInstance(),
    bleAutoconnectionService: BleAutoconnectionService? = null,
    ridingCoachEngagementLogService: RidingCoachEngagementLogService? = null,
    appLogger: AppLogger? = null
) {
    // When the entry is gone, for example after deletion, nothing is rendered and the outer stack
    // is popped. LaunchedEffect(Unit) pops once while the early return stays in place, not on
    // every recomposition.
    val selectedBike = bikeAppState.bikes.find { it.garageEntryId == selectedGarageEntryId }
    if (selectedBike == null) {
        LaunchedEffect(Unit) { navController?.popBackStack() }
        return
    }

    // The scroll state is hoisted above the NavHost, so the "main" destination gets the same state
    // back after returning from an inner route.
    val scrollState = rememberScrollState()

    // The inner host serves only "main", consent, stress and info. navigateTo sends every other
    // route to the outer navController.
    NavHost(
        navController = navHostController,
        startDestination = "main",
        modifier = modifier
    ) {
        composable("main") {
            BikeSettings(
                selectedBike = selectedBike,
                changeBikeNicknameAction = changeBikeNicknameAction,
                changeVinAction = changeVinAction,
                changeDcnAction2 = changeDcnAction2,
                connectivityMonitor = connectivityMonitor,
                changeDcnAction = changeDcnAction,
                deleteBikeAction = deleteBikeAction,
                claimCuAction = claimCuAction,
                unclaimBikeAction = unclaimBikeAction,
                changeDeviceIdAction = changeDeviceIdAction,
                connectBikeAction = connectBikeAction,
                setSuspensionSensorAction = setSuspensionSensorAction,
                setAutoLoggingAction = setAutoLoggingAction,
                resetCuAction = resetCuAction,
                onNavigate = { route ->
                    navigateTo(
                        route = route,
                        navController = navController,
                        navHostController = navHostController,
                        vin = selectedGarageEntryId,
                        bike = selectedBike
                    )
                },
                onBack = { navController?.popBackStack() },
                scrollState = scrollState,
                bleAutoconnectionService = bleAutoconnectionService
            )
        }
        composable(ROUTE_AUTOLOGGING_CONSENT) {
            RidingCoachConsentRoute(
                selectedBike = selectedBike,
                setAutoLoggingAction = setAutoLoggingAction,
                navController = navHostController
            )
        }
        composable(ROUTE_CUO_STRESS) {
            CuoStressTesting(
                selectedBike = selectedBike,
                logger = appLogger,
                navController = navHostController
            )
        }
        composable(ROUTE_CUO_INFO) {
            CuoInfo(
                navController = navHostController
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun BikeSettingsEntryPreview() {
    AppTheme {
        BikeSettingsListEntry(text = "Test-Title", onClick = {})
    }
}


@OptIn(ExperimentalComposeUiApi::class)
@Suppress("LongParameterList", "LongMethod")
@Composable
fun BikeSettings(
    selectedBike: BikeScreenState,
    modifier: Modifier = Modifier,
    changeBikeNicknameAction: ChangeBikeNicknameAction? = null,
    changeVinAction: ChangeVinAction? = null,
    changeDcnAction2: ChangeDcnAction2? = null,
    connectivityMonitor: ConnectivityMonitor? = null,
    changeDcnAction: ChangeDcnAction? = null,
    deleteBikeAction: DeleteBikeAction? = null,
    claimCuAction: ClaimCuAction? = null,
    unclaimBikeAction: UnclaimBikeAction? = null,
    changeDeviceIdAction: ChangeDeviceIdAction? = null,
    connectBikeAction: ConnectBikeAction? = null,
    setSuspensionSensorAction: SetSuspensionSensorAction? = null,
    setAutoLoggingAction: SetAutoLoggingAction? = null,
    resetCuAction: ResetCuAction? = null,
    onNavigate: (String) -> Unit = {},
    onBack: () -> Unit = {},
    scrollState: ScrollState = rememberScrollState(),
    bleAutoconnectionService: BleAutoconnectionService? = null,
) {
    val localLifecycleOwner = LocalLifecycleOwner.current

    // The owner's lifecycleScope outlives this composable, so the launched job is kept and
    // cancelled in onDispose. repeatOnLifecycle runs observeBike only while the owner is at least
    // STARTED: it cancels on stop and restarts on the next start. The key `true` keeps the effect
    // from restarting on recomposition.
    DisposableEffect(key1 = true) {
        val lifeCycleScope = localLifecycleOwner.lifecycleScope.launch {
            localLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bleAutoconnectionService?.observeBike(selectedBike)
            }
        }

        onDispose {
            lifeCycleScope.cancel()
        }
    }

    val keyboardController = LocalSoftwareKeyboardController.current
    val title = stringResource(id = R.string.settings) + " " + selectedBike.displayName
    // The keyboard is hidden before leaving, then onSettingsClosed runs after the back call.
    navBarBack(
        "BikeSettings",
        title,
        modifier = modifier,
        onBack = {
            keyboardController?.hide()
            onBack()
            selectedBike.onSettingsClosed()
        }
    ) {
        Column {
            // weight(1f) gives the scrolling column the remaining height. This keeps the article
            // ID footer and the unclaim and delete buttons fixed below the scrolled content.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .weight(1f)
            ) {
                Spacer(
                    modifier = Modifier
                    .height(
                        20.dp
                    )
                )
                selectedBike.nickname.actionState.showActionStatus()
                bikeNickname(
                    selectedBike.nickname,
                    onValueChange = { changeBikeNicknameAction?.changeNickname(selectedBike.bikeId, it) }
                )
                selectedBike.vin.actionState.showActionStatus()
                bikeVin(
                    selectedBike.vin,
                    onValueChange = { changeVinAction?.changeVin(selectedBike.bikeId, it) }
                )
                // The service booklet needs both the feature flag and a non-empty VIN.
                if (BikeAppState.getInstance().featureToggles.isEnabled(FeatureFlag.ServiceBooklet) &&
                    selectedBike.vin.value != ""
                ) {
                    selectedBike.serviceBooklet.actionState.showActionStatus()
                    bikeServiceBooklet(
                        selectedBike.serviceBooklet,
                        onValueChange = { changeDcnAction2?.changeDcn(selectedBike.bikeId, it) }
                    )
                }

                // Set when HRM setup, or a debug CUO entry, is tapped without a connection. The
                // dialog is given connectBikeAction.
                var showiFrame: Boolean by remember { mutableStateOf(false) }
                if (showiFrame) {
                    ridingDashboardWidgetUserDialog(selectedBike, { showiFrame = false }, connectBikeAction)
                }

                // All connectivity units the bike's article supports, not only the connected one
                val availableConnectivityIds: List<String> = connectivityMonitor?.let {
                    availableConnectivityUnits(selectedBike.article, it.availableUnits.value)
                }?.map { it.rawValue() } ?: emptyList()
                // Without a monitor the count is 0, so the header and switcher depend only on the
                // claimed-CUO condition.
                val availableUnitCount = if (connectivityMonitor != null) {
                    availableConnectivityUnits(selectedBike.article, connectivityMonitor.availableUnits.value).size
                } else {
                    0
                }
                val currentUnitType = selectedBike.connectivityUnit.value
                // The device header shows for a claimed CUO bike, or whenever more than one unit
                // is available, so it also heads the switcher section further down.
                if ((currentUnitType == ConnectivityUnit.CUO && selectedBike.isClaimed) || availableUnitCount > 1) {
                    sectionSpacer()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        selectedBike.connectedDevice?.connectionState
                        BikeSettingsHeader(
                            stringResource(id = R.string.bike_settings_section_device_title),
                            Modifier.weight(1f)
                        )
                    }
                    horizontalDivider()
                }

                if (supportsVehicleErrors(selectedBike.article) && selectedBike.isClaimed) {
                    BikeSettingsListEntry(
                        text = stringResource(id = R.string.vehicle_errors),
                        onClick = { onNavigate(ROUTE_BIKE_ERRORS) }
                    )
                    horizontalDivider()
                }
                if (selectedBike.isClaimed && currentUnitType == ConnectivityUnit.CUO) {
                    BikeSettingsListEntry(
                        text = stringResource(id = R.string.hrm_sensor_setup),
                        onClick = {
                            if (selectedBike.isConnected) {
                                onNavigate(ROUTE_HRM_SETUP)
                            } else {
                                showiFrame = true
                            }
                        },
                        indicator = selectedBike.connectedDevice?.hrmStatus,
                    )
                    horizontalDivider()
                    BikeSettingsListEntry(
                        text = stringResource(id = R.string.ota_setting),
                        onClick = { onNavigate(ROUTE_CUO_OTA) },
                        indicator = if (selectedBike.isOtaUpdateAvailable) { IndicatorType.HINT } else { IndicatorType.NONE }
                    )
                    horizontalDivider()
                    BikeSettingsListEntry(
                        text = stringResource(id = R.string.bike_settings_cuo_log_download),
                        onClick = { onNavigate(ROUTE_CUO_DOWNLOAD_LOGS) },
                    )
                }

                // The switcher shows only with more than one available unit and when the bike is
                // not a claimed CUO. For example, a claimed CUO bike with two units gets the
                // device header and the CUO entries but no switcher, so it cannot change unit type
                // here.
                if (availableUnitCount > 1 &&
                    (!selectedBike.isClaimed || selectedBike.connectivityUnit.value != ConnectivityUnit.CUO)
                ) {
                    Spacer(modifier = Modifier.height(20.dp))
                    ConnectivityUnitSwitcher(
                        selectedBike,
                        currentUnitType,
                        availableConnectivityIds,
                        changeDcnAction
                    )
                    Spacer(modifier = Modifier.height(30.dp))
                }

                if (selectedBike.isClaimed && currentUnitType == ConnectivityUnit.CUO) {
                    horizontalDivider()
                    Spacer(modifier = Modifier.height(20.dp))
                    GpsAvailability(selectedBike)
                    Spacer(modifier = Modifier.height(30.dp))
                    if (BikeAppState.getInstance().featureToggles.isEnabled(FeatureFlag.CuoSuspensionSensorSetting)) {
                        SuspensionSensors(selectedBike, setSuspensionSensorAction)
                        Spacer(modifier = Modifier.height(30.dp))
                    }
                    AutoLogging(selectedBike, onNavigate, setAutoLoggingAction)
                    Spacer(modifier = Modifier.height(20.dp))
                }

                if (BikeAppState.getInstance().featureToggles.isEnabled(FeatureFlag.DeveloperOptions)) {
                    BikeSettingsDebug(
                        selectedBike,
                        { showiFrame = it },
                        changeDeviceIdAction,
                        claimCuAction,
                        onNavigate = onNavigate
                    )
                }
            }

            // This footer sits outside the scrolling column, so the article ID stays visible.
            Text(
                text = selectedBike.article.articleId,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, bottom = 20.dp),
                color = MaterialTheme.appColors.textTertiary,
                style = MaterialTheme.appTypography.footnote,
            )

            sectionSpacer()

            // This is seeded from isClaimed once and has no key, so later changes to isClaimed do
            // not reset it. It turns false on unclaim success, which hides the unclaim button in
            // the same pass that navigates back.
            var bikeClaimed: Boolean by remember { mutableStateOf(selectedBike.isClaimed) }
            if (bikeClaimed) {
                UnclaimBike(selectedBike, unclaimBikeAction) {
                    bikeClaimed = false
                    onNavigate(ROUTE_NAV_BACK)
                }
            }
            // Removal is offered whether or not the bike is claimed.
            DeleteBike(selectedBike, deleteBikeAction)
        }
    }
}

@Suppress("LongMethod")
@Composable
private fun BikeSettingsDebug(
    selectedBike: BikeScreenState,
    changeBikeVinAction: (Boolean) -> Unit,
    changeDeviceIdAction: ChangeDeviceIdAction? = null,
    claimCuAction: ClaimCuAction? = null,
    onNavigate: (String) -> Unit,
) {
    // Nothing sets this back to false, so once opened the section stays expanded while this
    // composable stays in composition.
    var expanded: Boolean by remember { mutableStateOf(false) }
    Column {
        sectionSpacer()
        val expandedText = if (!expanded) {
            "\nTap to open."
        } else {
            ""
        }
        BikeSettingsHeader(
            "Debug Information & Features",
            Modifier.clickable { expanded = true },
            "This section is only visible in DEBUG builds!$expandedText"
        )

        if (expanded) {
            horizontalDivider(modifier = Modifier.padding(bottom = 20.dp))
            val claimed = selectedBike.isClaimed
            val claimState = when (claimed) {
                true -> "claimed"
                false -> "not claimed"
            }
            textInputField(
                claimState,
                Modifier.fillMaxWidth(),
                title = "Bluetooth Claiming Status",
                enabled = false
            )
            if (selectedBike.connectivityUnit.value == ConnectivityUnit.CUO) {
                textInputField(
                    selectedBike.connectedDevice?.firmwareVersion ?: "unknown",
                    Modifier.fillMaxWidth(),
                    title = "CUO Firmware Version",
                    enabled = false
                )
            }
            if (selectedBike.connectivityUnit.value == ConnectivityUnit.CUO) {
                textInputField(
                    selectedBike.connectedDevice?.hardwareVersion ?: "unknown",
                    Modifier.fillMaxWidth(),
                    title = "CUO Hardware Version",
                    enabled = false
                )
            }
            if (selectedBike.connectivityUnit.value == ConnectivityUnit.CUO) {
                textInputField(
                    selectedBike.connectedDevice?.dmc ?: "unknown",
                    Modifier.fillMaxWidth(),
                    title = "CUO DMC",
                    enabled = false
                )
            }
            // Editing is disabled while a device ID change is in progress.
            stateTextField(
                selectedBike.bluetoothAddress,
                "Bluetooth Device Address",
                { changeDeviceIdAction?.changeDeviceId(selectedBike.bikeId, it) },
                enabled = !selectedBike.bluetoothAddress.actionState.isInProgress
            )
            val connectionState = selectedBike.connectedDevice?.connectionState
            textInputField(
                connectionState?.name ?: "?",
                Modifier.fillMaxWidth(),
                title = "Bluetooth Connection Status",
                enabled = false
            )

            textInputField(
                selectedBike.bikeId,
                Modifier.fillMaxWidth(),
                title = "Bike ID",
                enabled = false
            )
            textInputField(
                selectedBike.article.articleDescription,
                Modifier.fillMaxWidth(),
                title = "Article",
                enabled = false
            )
            textInputField(
                selectedBike.article.articleId,
                Modifier.fillMaxWidth(),
                title = "Article ID",
                enabled = false
            )

            horizontalDivider()

            BikeSettingsListEntry(
                text = "Bike Model Information",
                onClick = { onNavigate(ROUTE_APP_DIAGNOSTICS) }
            )
            // Stress test and debugging need a claimed CUO bike. When disconnected,
            // changeBikeVinAction(true) opens the dialog in BikeSettings instead of navigating.
            if (claimed && selectedBike.connectivityUnit.value == ConnectivityUnit.CUO) {
                BikeSettingsListEntry(
                    text = "[CUO] Stress Test",
                    onClick = { if (selectedBike.isConnected) onNavigate(ROUTE_CUO_STRESS) else changeBikeVinAction(true) }
                )
                horizontalDivider()
                BikeSettingsListEntry(
                    text = "[CUO] Debugging Menu",
                    onClick = { if (selectedBike.isConnected) onNavigate(ROUTE_CUO_DEBUG) else changeBikeVinAction(true) }
                )
                horizontalDivider()
            }
        }
    }
}

@Composable
private fun AutoLogging(
    selectedBike: BikeScreenState,
    onNavigate: (String) -> Unit,
    setAutoLoggingAction: SetAutoLoggingAction?
) {
    // The options are compared against these labels, so they must match the output text exactly.
    val yesText = Enability.ENABLED.toLocalizedString()
    val noText = Enability.DISABLED.toLocalizedString()
    val autoLoggingValue = selectedBike.autoLogging
    // The first() call throws NoSuchElementException unless exactly one Enability entry has
    // isEnabled() equal to the stored value. The key on the value rebuilds the state whenever the
    // stored value changes.
    val currentValue: Enability by remember(autoLoggingValue.value) {
        mutableStateOf(value = Enability.values()
            .first { it.isEnabled() == autoLoggingValue.value })
    }

    if (autoLoggingValue.actionState.isInProgress) {
        alertDialog(
            alertSeverity = AlertSeverity.LOADING,
            title = stringResource(id = R.string.riding_coach_session_state_uploading),
        )
    }

    val autoLoggingError = autoLoggingValue.actionState.error
    if (autoLoggingError != null) {
        errorDialog(
            errorDialogTitle = stringResource(id = R.string.dialog_error),
            alertText = stringResource(id = R.string.bt_connect_cuo_instruction),
            errorMessage = autoLoggingError.exception.displayMessage,
            errorDialogOnDismiss = { autoLoggingValue.resetActionState() },
        )
    }

    dropdownField(
        header = stringResource(id = R.string.settings_autologging_header),
        output = currentValue.toLocalizedString(),
        modifier = Modifier.fillMaxWidth(),
        options = listOf(yesText, noText),
        onOutputSelected = {
            if (it == yesText && autoLoggingValue.value == false) {
                onNavigate(ROUTE_AUTOLOGGING_CONSENT)
            } else if (it == noText && autoLoggingValue.value == true) {
                setAutoLoggingAction?.setAutoLogging(selectedBike, it == yesText)
            }
        }
    )
}

@Composable
private fun ConnectivityUnitSwitcher(
    selectedBike: BikeScreenState,
    currentUnitType: ConnectivityUnit?,
    unitTypes: List<String>,
    changeDcnAction: ChangeDcnAction?
) {
    // These show progress and error feedback for unit switches started by changeConnectivityUnit
    // below.
    selectedBike.connectivityUnit.actionState.showProgress(stringResource(R.string.switching_cu_type))
    selectedBike.connectivityUnit.actionState.showError(stringResource(R.string.switching_cu_type_error))
    dropdownField(
        header = stringResource(id = R.string.bike_settings_device_type_title),
        output = currentUnitType?.rawValue()?.replace("unknown", "", true) ?: "",
        modifier = Modifier.fillMaxWidth(),
        options = unitTypes,
        onOutputSelected = {
            if (it != currentUnitType?.rawValue()) {
                ConnectivityUnit.safeValueOf(it)?.let { type ->
                    changeDcnAction?.changeConnectivityUnit(selectedBike.bikeId, type)
                }
            }
        }
    )
}



@Suppress("LongMethod")
@Composable
fun FactoryResetAndBikeRemoval(
    selectedBike: BikeScreenState,
    claimCuAction: ClaimCuAction? = null,
    deleteBikeAction: DeleteBikeAction? = null,
    resetCuAction: ResetCuAction? = null
) {
    val connectivityUnit = selectedBike.connectivityUnit.value
    // Factory reset exists only for CCU2 and CUO units. The state dialogs still render when the
    // bike is disconnected; only the entry that opens the confirmation needs a connection.
    if (connectivityUnit == ConnectivityUnit.CCU2 || connectivityUnit == ConnectivityUnit.CUO) {
        var factoryResetDialogVisible by remember { mutableStateOf(false) }
        if (factoryResetDialogVisible) {
            // In this dialog, onDismiss is the confirm path and starts the reset. The close button
            // only hides the dialog.
            alertDialog(
                alertSeverity = AlertSeverity.INFO,
                title = stringResource(id = R.string.factory_reset_confirm_dialog_title),
                alertText = stringResource(id = R.string.factory_reset_confirm_dialog_content_without_remove),
                dismissButtonLabel = stringResource(id = R.string.button_confirm),
                onDismiss = {
                    factoryResetDialogVisible = false
                    resetCuAction?.resetCu(
                        selectedBike.bikeId
                    )
                },
                dismissButtonText = stringResource(id = R.string.button_close),
                onDismissButtonClicked = { factoryResetDialogVisible = false },
            )
        }
        if (selectedBike.factoryResetState.isInProgress) {
            alertDialog(
                alertSeverity = AlertSeverity.LOADING,
                title = stringResource(id = R.string.reset_to_defaults),
            )
        }
        // The confirm button after a successful reset runs claim with false and then deletes the
        // bike, in that order. Close resets the state, which removes this dialog.
        if (selectedBike.factoryResetState.isSuccess) {
            alertDialog(
                alertSeverity = AlertSeverity.INFO,
                title = stringResource(id = R.string.factory_reset_success),
                alertText = stringResource(id = R.string.factory_reset_success_content),
                dismissButtonLabel = stringResource(id = R.string.settings_remove_bike),
                onDismiss = {
                    claimCuAction?.claim(selectedBike.bikeId, false)
                    deleteBikeAction?.deleteBike(selectedBike.bikeId)
                },
                dismissButtonText = stringResource(id = R.string.button_close),
                onDismissButtonClicked = { selectedBike.factoryResetState.reset() },
            )
        }
        if (selectedBike.factoryResetState.error != null) {
            errorDialog(
                errorDialogTitle = stringResource(id = R.string.factory_reset_failed),
                errorDialogOnDismiss = { selectedBike.factoryResetState.reset() }
            )
        }
        if (selectedBike.isConnected) {
            horizontalDivider()
            BikeSettingsListEntry(
                stringResource(id = R.string.reset_ccu_button_label),
                { factoryResetDialogVisible = true }
            )
        }
    }
}

@Composable
private fun GpsAvailability(
    selectedBike: BikeScreenState
) {
    val availabilityState = selectedBike.connectedDevice?.gpsAvailable
    // A null gpsAvailable, from either a missing device or a missing reading, falls through to the
    // "unknown" text.
    val availabilityString = when (availabilityState) {
        true -> stringResource(R.string.available)
        false -> stringResource(R.string.not_available)
        null -> null
    } ?: stringResource(R.string.unknown_text)
    dropdownField(
        header = stringResource(R.string.gps_sensor),
        output = availabilityString,
        modifier = Modifier.fillMaxWidth(),
        readOnly = true
    )
}

@Composable
private fun SuspensionSensors(
    selectedBike: BikeScreenState,
    setSuspensionSensorAction: SetSuspensionSensorAction?
) {
    val yesText = Enability.ENABLED.toLocalizedString()
    // These localized labels are both the dropdown options and the values compared in
    // onOutputSelected.
    val noText = Enability.DISABLED.toLocalizedString()
    val sensorValueObserver = selectedBike.suspensionSensors
    val initialValue = Enability.values().first { it.isEnabled() == sensorValueObserver.value }
        .toLocalizedString()
    // The state is keyed on the sensor value, so the shown text follows the stored value.
    // initialValue is recomputed on each pass but used only when the key changes. As in
    // AutoLogging, first() throws if no Enability entry matches the value.
    val currentValue: String by remember(sensorValueObserver.value) {
        mutableStateOf(value = initialValue)
    }
    if (sensorValueObserver.actionState.isInProgress) {
        alertDialog(
            alertSeverity = AlertSeverity.LOADING,
            title = stringResource(R.string.bike_settings_applying_suspension_sensor)
        )
    }
    dropdownField(
        header = stringResource(R.string.bike_settings_suspension_sensors),
        output = currentValue,
        modifier = Modifier.fillMaxWidth(),
        options = listOf(yesText, noText),
        onOutputSelected = {
            if (currentValue != it) {
                setSuspensionSensorAction?.setSuspensionSensor(selectedBike.bikeId, it == yesText)
            }
        }
    )
}


@Suppress("LongMethod")
@Composable
private fun DeleteBike(
    selectedBike: BikeScreenState,
    deleteBikeAction: DeleteBikeAction? = null
) {
    val deleteState = selectedBike.deleteState
    deleteState.showError(stringResource(id = R.string.delete_bike_failure))
    deleteState.showProgress(stringResource(id = R.string.deleting_bike))
    var showRemoveBikeAlertDialog by remember { mutableStateOf(false) }
    if (showRemoveBikeAlertDialog) {
        // onDismiss is the confirm path that deletes the bike. Close hides the dialog and resets
        // deleteState.
        alertDialog(
            alertSeverity = AlertSeverity.INFO,
            dismissButtonLabel = stringResource(id = R.string.button_confirm),
            alertText = stringResource(id = R.string.confirm_bike_remove),
            dismissButtonText = stringResource(id = R.string.button_close),
            onDismiss = {
                showRemoveBikeAlertDialog = false
                deleteBikeAction?.deleteBike(selectedBike.bikeId)
            },
            onDismissButtonClicked = {
                showRemoveBikeAlertDialog = false
                selectedBike.deleteState.reset()
            },
            composableOnDismissContent = {
                articleImage(selectedBike.article)
            }
        )
    }
    settingsActionButton(
        headline = stringResource(R.string.settings_remove_bike),
        modifier = Modifier.padding(20.dp),
        onWriteAction = {
            showRemoveBikeAlertDialog = true
        }
    )
}

@Composable
private fun UnclaimBike(
    selectedBike: BikeScreenState,
    unclaimBikeAction: UnclaimBikeAction? = null,
    onUnclaimed: () -> Unit,
) {
    var showUnclaimConfirmAlertDialog by remember { mutableStateOf(false) }
    var showUnclaimNotificationAlertDialog by remember { mutableStateOf(false) }
    val unclaimState = selectedBike.unclaimState
    // On success the caller is notified first, then unclaimState is reset.
    handleActionSuccess(unclaimState) {
        onUnclaimed()
        selectedBike.unclaimState.reset()
    }

    // Unclaiming takes two confirmations. Confirming this dialog only opens the notification
    // dialog, and that dialog's confirm sends the unclaim.
    if (showUnclaimConfirmAlertDialog) {
        alertDialog(
            alertSeverity = AlertSeverity.INFO,
            dismissButtonLabel = stringResource(id = R.string.button_confirm),
            alertText = stringResource(id = R.string.unclaim_confirm_text),
            dismissButtonText = stringResource(id = R.string.button_close),
            onDismiss = {
                showUnclaimConfirmAlertDialog = false
                showUnclaimNotificationAlertDialog = true
            },
            onDismissButtonClicked = {
                showUnclaimConfirmAlertDialog = false
                selectedBike.unclaimState.reset()
            },
            composableOnDismissContent = { articleImage(selectedBike.article) }
        )
    }
    if (showUnclaimNotificationAlertDialog) {
        // The close button has empty text and a no-op handler, so confirming is the only way on
        // from here.
        alertDialog(
            alertSeverity = AlertSeverity.INFO,
            dismissButtonLabel = stringResource(id = R.string.button_confirm),
            alertText = stringResource(id = R.string.unclaim_notification),
            onDismiss = {
                showUnclaimNotificationAlertDialog = false
                unclaimBikeAction?.unclaim(
                    selectedBike.bikeId
                )
            },
            dismissButtonText = "",
            onDismissButtonClicked = {},
        )
    }

    settingsActionButton(
        headline = stringResource(id = R.string.unclaim_bike),
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
        onWriteAction = { showUnclaimConfirmAlertDialog = true }
    )
}

@Composable
fun BikeSettingsHeader(
    text: String,
    modifier: Modifier = Modifier,
    description: String = ""
) {
    // The fixed 80dp height fits a title plus at most a short description.
    Row(
        modifier = modifier.height(80.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f)
        ) {
            styledText(
                formatLabel(text),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.typography.h5.copy(fontSize = 18.sp)
            )
            // The description line is left out when it is blank, the default.
            if (description.isNotBlank()) {
                Text(
                    text = formatLabel(description),
                    color = MaterialTheme.appColors.textSecondary,
                    style = MaterialTheme.typography.h5.copy(fontSize = 14.sp)
                )
            }
        }
    }
}

@Composable
fun BikeSettingsListEntry(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    indicator: IndicatorType? = IndicatorType.NONE
) {
    // clickable comes before padding, so the tap area includes the padded space and fills at least
    // the 70dp minimum height.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 70.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp)
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = formatLabel(text),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h5
        )
        // A null indicator is drawn as NONE.
        indicatorIcon(indicator ?: IndicatorType.NONE, Modifier.padding(horizontal = 9.dp))
        Image(
            painter = painterResource(R.drawable.arrow_right),
            contentDescription = ""
        )
    }
}

@Suppress("LongParameterList")
private fun navigateTo(
    route: String,
    navController: NavController?,
    navHostController: NavHostController?,
    vin: String,
    bike: BikeScreenState
) {
    // Consent, stress and info go to the inner host. All other known routes use RouteFactory
    // directions on the outer controller, and ROUTE_NAV_BACK pops the outer controller. A null
    // controller or an unlisted route does nothing.
    when (route) {
        ROUTE_HRM_SETUP -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToHrmSetup(vin))
        }
        ROUTE_CUO_STRESS -> if (navHostController != null) { navHostController.navigate(ROUTE_CUO_STRESS) }
        ROUTE_APP_DIAGNOSTICS -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToAppDiagnostics(vin, bike.displayName))
        }
        ROUTE_CUO_DOWNLOAD_LOGS -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToDownloadLogs(vin))
        }
        ROUTE_CUO_INFO -> if (navHostController != null) { navHostController.navigate(ROUTE_CUO_INFO) }
        ROUTE_CUO_OTA -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToOta(vin))
        }
        ROUTE_CUO_DEBUG -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToCuoDebug(vin))
        }
        ROUTE_BIKE_ERRORS -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToBikeErrors(vin, bike.displayName))
        }
        ROUTE_AUTOLOGGING_CONSENT -> if (navHostController != null) {
            navHostController.navigate(ROUTE_AUTOLOGGING_CONSENT)
        }
        ROUTE_NAV_BACK -> if (navController != null) {
            navController.popBackStack()
        }
    }
}
