/*
 * Builds the settings screen for one garage entry. BikeSettingsMain finds the entry's
 * BikeScreenState and hosts an inner NavHost whose "main" destination is BikeSettings.
 * BikeSettings stacks sections whose visibility depends on isActive, the connectivity unit type,
 * feature toggles and the number of available units. Edits and choices go to nullable action
 * objects, and each section shows loading and error dialogs bound to the updatingState or session
 * of the state it changes. Navigation requests travel as route strings through onNavigate to
 * navigateTo, which sends them either to the outer NavController through RouteFactory directions
 * or to the inner NavHostController. A null action or controller turns the matching click into a
 * no-op, and the previews rely on this.
 */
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
import androidx.compose.runtime.currentComposer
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
import com.veldanix.bikeapp.ui.compose.global.FieldState
import com.veldanix.bikeapp.ui.compose.global.AppStatusDialog
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.bikeapp.ui.compose.global.BikeModelPreview
import com.veldanix.bikeapp.ui.compose.global.dropdownField
import com.veldanix.bikeapp.ui.compose.global.errorDialog
import com.veldanix.bikeapp.ui.compose.global.onSuccess
import com.veldanix.bikeapp.ui.compose.global.horizontalDivider
import com.veldanix.bikeapp.ui.compose.global.indicatorIcon
import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import com.veldanix.bikeapp.ui.compose.global.ConnectivityUnitConnectDialog
import com.veldanix.bikeapp.ui.compose.global.sectionSpacer
import com.veldanix.bikeapp.ui.compose.global.SecondaryButton
import com.veldanix.bikeapp.ui.compose.global.loadingDialog
import com.veldanix.bikeapp.ui.compose.global.AppTextField
import com.veldanix.bikeapp.ui.fragment.compose.RouteFactory
import com.veldanix.bikeapp.util.availableConnectivityUnits
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC
import com.veldanix.bikeapp.util.supportsVehicleErrors
import com.veldanix.mob.type.ConnectivityUnit
import kotlinx.coroutines.launch

/**
 * Route keys travel as plain strings through onNavigate and are matched in navigateTo. Only
 * ROUTE_CUO_STRESS, ROUTE_CUO_INFO and ROUTE_AUTOLOGGING_CONSENT are also registered as
 * destinations of the inner NavHost. ROUTE_NAV_BACK is no destination: it pops the outer
 * controller. The remaining keys resolve to outer-graph directions.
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

/**
 * Full-screen preview. Every action is null, so taps in the preview change nothing.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun BikeSettingsPreview() {
    // The preview gets its own BikeAppState instead of BikeAppState.instance. The feature-toggle
    // checks inside BikeSettings still read BikeAppState.instance, so toggled sections follow the
    // global instance, not this object.
    val previewAppState = BikeAppState().apply {
        itemListState.add(BikeScreenState().apply {
            // displayName "1" must equal the id passed to BikeSettingsMain below, or the lookup
            // fails and nothing renders.
            vin = "1"
            displayName = "1"
            pinCode.value = "AB:AB:AB:AB:AB:AB"
            // isActive true together with CUO connectivity makes the device header, the CUO list
            // entries, GPS and auto-logging visible in the preview.
            isActive = true
            connectivity.value = ConnectivityUnit.CUO
        })
    }
    // navController stays null here, so outer navigation, the back action and the pop for a
    // missing entry all do nothing. navHostController falls back to rememberNavController().
    BikeSettingsMain("1", bikeAppState = previewAppState)
}

/**
 * Entry point for one garage entry. selectedGarageEntryId is matched against each state's
 * displayName, not against vin. Every action and service is optional and is passed through
 * unchanged to BikeSettings or to the inner routes.
 */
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
    bikeAppState: BikeAppState = BikeAppState.instance,
    bleAutoconnectionService: BleAutoconnectionService? = null,
    ridingCoachEngagementLogService: RidingCoachEngagementLogService? = null,
    appLogger: AppLogger? = null
) {
    // When the entry is gone, for example after deletion, nothing is rendered and the outer stack
    // is popped. LaunchedEffect(Unit) pops once while the early return stays in place, not on
    // every recomposition.
    // A bike's state holds its garage entry id as displayName (AppStateSyncService.populateBikeState).
    val selectedBike = bikeAppState.itemListState.find { it.displayName == selectedGarageEntryId }
    // When navController is null, as in the preview, nothing pops and the screen simply stays
    // empty.
    if (selectedBike == null) {
        LaunchedEffect(Unit) { navController?.popBackStack() }
        return
    }

    // The scroll state is hoisted above the NavHost. When an inner route replaces "main" and the
    // user comes back, the settings list returns at the same scroll position.
    val scrollState = rememberScrollState()

    // Inner graph starting at "main". Every route passed to navHostController.navigate in
    // navigateTo must be registered here. Navigation Compose rejects a route that is not part of
    // the graph.
    NavHost(
        navController = navHostController,
        startDestination = "main",
        modifier = modifier
    ) {
        // Inside the onNavigate lambda, the value passed as vin is selectedGarageEntryId, the same
        // string that matched displayName, not selectedBike.vin. Outer directions built in
        // navigateTo therefore receive the garage entry id.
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
        // The consent destination renders only when setAutoLoggingAction is non-null. Otherwise
        // the route shows nothing. The route factory returns a composable lambda, which is invoked
        // with this destination's scope and its back-stack entry.
        composable(ROUTE_AUTOLOGGING_CONSENT) {
            setAutoLoggingAction?.let { action ->
                RidingCoachConsentRoute(selectedBike, action, navHostController)(this, it)
            }
        }
        // appLogger may be null and is handed on unchanged.
        composable(ROUTE_CUO_STRESS) {
            PlatformSettingsRoute(selectedBike, appLogger, navHostController)(this, it)
        }
        // Only the inner controller is passed on, so this route can navigate within the inner
        // graph alone.
        composable(ROUTE_CUO_INFO) {
            BikeSettingsTopBarRoute(navHostController)(this, it)
        }
    }
}


/**
 * Preview of a single list entry inside AppTheme. The click does nothing.
 */
@Preview(showBackground = true)
@Composable
fun BikeSettingsEntryPreview() {
    AppTheme {
        BikeSettingsListEntry(text = "Test-Title", onClick = {})
    }
}


/**
 * Main settings content. From top to bottom: name and ID fields, the device section, the switcher
 * and the CUO-only settings in a scrolling area. Below that, a pinned footer holds the article id
 * and the unclaim, reset and delete buttons. Each action is keyed by selectedBike.vin.
 */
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
    // The owner is read once during composition and captured by the effect below. The effect does
    // not restart if the owner later changes.
    val localLifecycleOwner = LocalLifecycleOwner.current

    // The owner's lifecycleScope outlives this composable, so the launched job is kept and
    // cancelled in onDispose. repeatOnLifecycle runs autoconnectForBike only while the owner is at least
    // STARTED: it cancels on stop and restarts on the next start. The key `true` keeps the effect
    // from restarting on recomposition.
    DisposableEffect(key1 = true) {
        val lifeCycleScope = localLifecycleOwner.lifecycleScope.launch {
            localLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bleAutoconnectionService?.autoconnectForBike(selectedBike.vin)
            }
        }

        onDispose {
            lifeCycleScope.cancel()
        }
    }

    // May be null when no software keyboard controller is available. The back action then skips
    // hiding the keyboard.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The localized "settings" string and the display nickname, joined by a single space. For
    // example, a resource "Settings" and a nickname "Trail" give "Settings Trail".
    val title = stringResource(id = R.string.settings) + " " + selectedBike.displayNickname
    // Back order: the keyboard is hidden first, onBack pops the outer stack next, and
    // selectedBike.reset() runs last. Both the toolbar back and the callback route through here.
    toolbarWindow(
        "BikeSettings",
        title,
        modifier = modifier,
        backAction = {
            keyboardController?.hide()
            onBack()
            selectedBike.reset()
        }
    ) {
        // The outer column splits the screen. The weighted inner column takes the leftover height
        // and scrolls. The footer text and the claim, reset and delete controls after it stay
        // fixed below the scrolling area.
        Column {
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
                // Each editable field is paired with a loading dialog bound to the updatingState
                // of the same value, so the dialog tracks exactly the update that field starts.
                selectedBike.nickname.updatingState.loadingDialog()
                NicknameField(
                    selectedBike.nickname,
                    updateAction = { changeBikeNicknameAction?.changeNickname(selectedBike.vin, it) }
                )
                selectedBike.deviceName.updatingState.loadingDialog()
                // The field edits the deviceName state, and the change is dispatched through
                // changeVinById, keyed by the bike's vin.
                VinField(
                    selectedBike.deviceName,
                    updateAction = { changeVinAction?.changeVinById(selectedBike.vin, it) }
                )
                // This field needs two conditions: the ServiceBooklet toggle on the global
                // instance is enabled, and deviceName holds a non-empty value.
                if (BikeAppState.instance.featureToggles.isEnabled(FeatureFlag.ServiceBooklet) &&
                    selectedBike.deviceName.value != ""
                ) {
                    selectedBike.odometer.updatingState.loadingDialog()
                    DcnField(
                        selectedBike.odometer,
                        updateAction = { changeDcnAction2?.dispatchDcn(selectedBike.vin, it) }
                    )
                }

                // One flag shared by three callers. The heart-rate entry sets it when the device
                // is not connected. The debug section sets it through its callback. The dialog's
                // dismiss clears it.
                var showiFrame: Boolean by remember { mutableStateOf(false) }
                if (showiFrame) {
                    ConnectivityUnitConnectDialog(selectedBike, { showiFrame = false }, connectBikeAction)
                }

                // All connectivity units the bike's article supports, not only the connected one
                val availableConnectivityIds: List<String> = connectivityMonitor?.let {
                    // The ids are raw values and feed the switcher's options. The switcher later
                    // compares a selection against currentUnitType.rawValue().
                    availableConnectivityUnits(selectedBike.bike, it.availableUnits.value)
                }?.map { it.rawValue() } ?: emptyList()
                // This is the same list's size. It is 0 when no monitor is given, which hides the
                // switcher and leaves the header only for an active CUO bike.
                val availableUnitCount = if (connectivityMonitor != null) {
                    availableConnectivityUnits(selectedBike.bike, connectivityMonitor.availableUnits.value).size
                } else {
                    0
                }
                val currentUnitType = selectedBike.connectivity.value
                // The device header appears for an active CUO bike or whenever more than one unit
                // is available. For example, an inactive bike with two units shows it, an active
                // CUO bike with one unit shows it, and an inactive bike with one unit does not.
                if ((currentUnitType == ConnectivityUnit.CUO && selectedBike.isActive) || availableUnitCount > 1) {
                    sectionSpacer()
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        selectedBike.findMatchingBike()?.connectionState
                        BikeSettingsHeader(
                            stringResource(id = R.string.bike_settings_section_device_title),
                            Modifier.weight(1f)
                        )
                    }
                    horizontalDivider()
                }

                // Both the article's vehicle-error support and a claimed state are needed. The
                // entry opens outer directions built with the display nickname.
                if (supportsVehicleErrors(selectedBike.bike) && selectedBike.isActive) {
                    BikeSettingsListEntry(
                        text = stringResource(id = R.string.vehicle_errors),
                        onClick = { onNavigate(ROUTE_BIKE_ERRORS) }
                    )
                    horizontalDivider()
                }
                // These entries exist only for an active CUO bike. The same condition guards the
                // GPS, suspension and auto-logging block further down.
                if (selectedBike.isActive && currentUnitType == ConnectivityUnit.CUO) {
                    BikeSettingsListEntry(
                        text = stringResource(id = R.string.hrm_sensor_setup),
                        onClick = {
                            if (selectedBike.isDeviceConnected()) {
                                onNavigate(ROUTE_HRM_SETUP)
                            } else {
                                showiFrame = true
                            }
                        },
                        indicator = selectedBike.findMatchingBike()?.heartRateState,
                    )
                    horizontalDivider()
                    BikeSettingsListEntry(
                        text = stringResource(id = R.string.ota_setting),
                        onClick = { onNavigate(ROUTE_CUO_OTA) },
                        indicator = if (selectedBike.isScanning) { FieldState.HINT } else { FieldState.NONE }
                    )
                    horizontalDivider()
                    BikeSettingsListEntry(
                        text = stringResource(id = R.string.bike_settings_cuo_log_download),
                        onClick = { onNavigate(ROUTE_CUO_DOWNLOAD_LOGS) },
                    )
                }

                // The switcher appears when more than one unit is available and the bike is not an
                // active CUO. For example, an active CUO bike with two units never sees it, while
                // an inactive CUO bike with two units does.
                if (availableUnitCount > 1 &&
                    (!selectedBike.isActive || selectedBike.connectivity.value != ConnectivityUnit.CUO)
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

                if (selectedBike.isActive && currentUnitType == ConnectivityUnit.CUO) {
                    horizontalDivider()
                    Spacer(modifier = Modifier.height(20.dp))
                    GpsAvailability(selectedBike)
                    Spacer(modifier = Modifier.height(30.dp))
                    // The suspension setting also depends on its own toggle inside the CUO block.
                    if (BikeAppState.instance.featureToggles.isEnabled(FeatureFlag.CuoSuspensionSensorSetting)) {
                        SuspensionSensors(selectedBike, setSuspensionSensorAction)
                        Spacer(modifier = Modifier.height(30.dp))
                    }
                    AutoLogging(selectedBike, onNavigate, setAutoLoggingAction)
                    Spacer(modifier = Modifier.height(20.dp))
                }

                // The debug block is gated by the DeveloperOptions toggle. Its connect callback
                // sets the same showiFrame flag used above.
                if (BikeAppState.instance.featureToggles.isEnabled(FeatureFlag.DeveloperOptions)) {
                    BikeSettingsDebug(
                        selectedBike,
                        { showiFrame = it },
                        changeDeviceIdAction,
                        claimCuAction,
                        onNavigate = onNavigate
                    )
                }
            }

            // The article id sits in the footer outside the scrolling column, so it stays visible
            // while the list scrolls.
            Text(
                text = selectedBike.bike.articleId,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, bottom = 20.dp),
                color = MaterialTheme.appColors.textTertiary,
                style = MaterialTheme.appTypography.footnote,
            )

            sectionSpacer()

            // Seeded once from isActive. Because remember has no key, later changes to isActive do
            // not re-seed it. Only the unclaim success callback sets it to false, which removes
            // the unclaim button.
            var bikeClaimed: Boolean by remember { mutableStateOf(selectedBike.isActive) }
            if (bikeClaimed) {
                UnclaimBike(selectedBike, unclaimBikeAction) {
                    bikeClaimed = false
                    // After a successful unclaim, ROUTE_NAV_BACK pops the outer controller and
                    // leaves the settings screen.
                    onNavigate(ROUTE_NAV_BACK)
                }
            }
            // the unit's factory reset (a CCU2 or CUO)
            FactoryResetAndBikeRemoval(selectedBike, claimCuAction, deleteBikeAction, resetCuAction)
            // The delete button is shown whatever the claim state or unit type.
            DeleteBike(selectedBike, deleteBikeAction)
        }
    }
}

/**
 * Collapsible block of read-only diagnostics plus a few extra entries. Tapping the header only
 * ever sets expanded to true, so the block stays open for as long as this composable keeps its
 * state.
 */
@Suppress("LongMethod")
@Composable
private fun BikeSettingsDebug(
    selectedBike: BikeScreenState,
    changeBikeVinAction: (Boolean) -> Unit,
    changeDeviceIdAction: ChangeDeviceIdAction? = null,
    claimCuAction: ClaimCuAction? = null,
    onNavigate: (String) -> Unit,
) {
    var expanded: Boolean by remember { mutableStateOf(false) }
    Column {
        sectionSpacer()
        // The "Tap to open." hint is added to the header description only while the block is
        // collapsed.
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
            // The claim state comes from isActive. The same value later gates the CUO stress-test
            // and debugging entries.
            val claimed = selectedBike.isActive
            val claimState = when (claimed) {
                true -> "claimed"
                false -> "not claimed"
            }
            AppTextField(
                claimState,
                Modifier.fillMaxWidth(),
                label = "Bluetooth Claiming Status",
                enabled = false
            )
            // Three CUO-only read-only fields. Each shows "unknown" when no matching bike is found
            // or when the property is null.
            if (selectedBike.connectivity.value == ConnectivityUnit.CUO) {
                AppTextField(
                    selectedBike.findMatchingBike()?.firmwareVersion ?: "unknown",
                    Modifier.fillMaxWidth(),
                    label = "CUO Firmware Version",
                    enabled = false
                )
            }
            if (selectedBike.connectivity.value == ConnectivityUnit.CUO) {
                AppTextField(
                    selectedBike.findMatchingBike()?.hardwareVersion ?: "unknown",
                    Modifier.fillMaxWidth(),
                    label = "CUO Hardware Version",
                    enabled = false
                )
            }
            if (selectedBike.connectivity.value == ConnectivityUnit.CUO) {
                AppTextField(
                    selectedBike.findMatchingBike()?.dmc ?: "unknown",
                    Modifier.fillMaxWidth(),
                    label = "CUO DMC",
                    enabled = false
                )
            }
            // The device-address field is disabled while its own update is in progress, so a
            // second change cannot be sent during the first. Edits go through changeDeviceId,
            // keyed by vin.
            UpdatableTextField(
                selectedBike.pinCode,
                "Bluetooth Device Address",
                { changeDeviceIdAction?.changeDeviceId(selectedBike.vin, it) },
                enabled = !selectedBike.pinCode.updatingState.isInProgress()
            )
            // Shows the enum name of the matching bike's connection state, or "?" when there is
            // none.
            val connectionState = selectedBike.findMatchingBike()?.connectionState
            AppTextField(
                connectionState?.name ?: "?",
                Modifier.fillMaxWidth(),
                label = "Bluetooth Connection Status",
                enabled = false
            )

            AppTextField(
                selectedBike.vin,
                Modifier.fillMaxWidth(),
                label = "Bike ID",
                enabled = false
            )
            AppTextField(
                selectedBike.bike.articleDescription,
                Modifier.fillMaxWidth(),
                label = "Article",
                enabled = false
            )
            AppTextField(
                selectedBike.bike.articleId,
                Modifier.fillMaxWidth(),
                label = "Article ID",
                enabled = false
            )

            horizontalDivider()

            // This entry opens outer app-diagnostics directions, which receive the display
            // nickname.
            BikeSettingsListEntry(
                text = "Bike Model Information",
                onClick = { onNavigate(ROUTE_APP_DIAGNOSTICS) }
            )
            // Both entries require a claimed CUO bike. Each one navigates when the device is
            // connected. Otherwise it calls changeBikeVinAction(true), which BikeSettings wires to
            // open the connect dialog.
            if (claimed && selectedBike.connectivity.value == ConnectivityUnit.CUO) {
                BikeSettingsListEntry(
                    text = "[CUO] Stress Test",
                    onClick = { if (selectedBike.isDeviceConnected()) onNavigate(ROUTE_CUO_STRESS) else changeBikeVinAction(true) }
                )
                horizontalDivider()
                BikeSettingsListEntry(
                    text = "[CUO] Debugging Menu",
                    onClick = { if (selectedBike.isDeviceConnected()) onNavigate(ROUTE_CUO_DEBUG) else changeBikeVinAction(true) }
                )
                horizontalDivider()
            }
        }
    }
}

/**
 * Dropdown backed by the isBluetoothOn state. Turning it on never calls the action directly: it
 * opens the consent route. Turning it off calls setAutoLogging.
 */
@Composable
private fun AutoLogging(
    selectedBike: BikeScreenState,
    onNavigate: (String) -> Unit,
    setAutoLoggingAction: SetAutoLoggingAction?
) {
    // The two localized labels are the dropdown's options and are also used to recognise which
    // option was picked.
    val yesText = Enability.ENABLED.toLocalizedString(currentComposer, 0)
    val noText = Enability.DISABLED.toLocalizedString(currentComposer, 0)
    val autoLoggingValue = selectedBike.isBluetoothOn
    // Keyed on the current value, so the displayed choice is rebuilt whenever the state changes.
    // first throws if no Enability entry's isEnabled() equals that value.
    val currentValue: Enability by remember(autoLoggingValue.value) {
        mutableStateOf(value = Enability.values()
            .first { it.isEnabled() == autoLoggingValue.value })
    }

    // A blocking loading dialog shows while the auto-logging update runs.
    if (autoLoggingValue.updatingState.isInProgress()) {
        AppStatusDialog(
            statusType = AlertSeverity.LOADING,
            title = stringResource(id = R.string.riding_coach_session_state_uploading),
        )
    }

    // Failures of the same update surface through this error dialog.
    autoLoggingValue.updatingState.errorDialog(
        header = stringResource(id = R.string.dialog_error),
        title = stringResource(id = R.string.bt_connect_cuo_instruction),
    )

    // Only real changes act. Choosing the enabled label while the value is false opens consent.
    // Choosing the disabled label while it is true turns the setting off. Choosing the current
    // state does nothing.
    dropdownField(
        header = stringResource(id = R.string.settings_autologging_header),
        output = currentValue.toLocalizedString(currentComposer, 0),
        modifier = Modifier.fillMaxWidth(),
        options = listOf(yesText, noText),
        onOutputSelected = {
            if (it == yesText && autoLoggingValue.value == false) {
                onNavigate(ROUTE_AUTOLOGGING_CONSENT)
            } else if (it == noText && autoLoggingValue.value == true) {
                // This branch is reached only when the disabled label was picked, so it == yesText
                // is false and false is always passed.
                setAutoLoggingAction?.setAutoLogging(selectedBike, it == yesText)
            }
        }
    )
}

/**
 * Dropdown for changing the bike's connectivity unit type. The options are the raw ids computed in
 * BikeSettings.
 */
@Composable
private fun ConnectivityUnitSwitcher(
    selectedBike: BikeScreenState,
    currentUnitType: ConnectivityUnit?,
    unitTypes: List<String>,
    changeDcnAction: ChangeDcnAction?
) {
    // Loading and error dialogs follow the updatingState of the connectivity value that the change
    // action updates.
    selectedBike.connectivity.updatingState.loadingDialog(stringResource(R.string.switching_cu_type))
    selectedBike.connectivity.updatingState.errorDialog(header = stringResource(R.string.switching_cu_type_error))
    // The output shows the current raw value with "unknown" removed, ignoring case. For example,
    // "UNKNOWN" becomes an empty label, and a null type also shows "".
    dropdownField(
        header = stringResource(id = R.string.bike_settings_device_type_title),
        output = currentUnitType?.rawValue()?.replace("unknown", "", true) ?: "",
        modifier = Modifier.fillMaxWidth(),
        options = unitTypes,
        onOutputSelected = {
            if (it != currentUnitType?.rawValue()) {
                // Picking the current raw value does nothing. Otherwise the string is parsed with
                // safeValueOf, and an unparsable id is dropped without calling changeDcn.
                ConnectivityUnit.safeValueOf(it)?.let { type ->
                    changeDcnAction?.changeDcn(selectedBike.vin, type)
                }
            }
        }
    )
}



/**
 * Renders nothing unless the unit is CCU2 or CUO. The flow runs from a confirm dialog to resetCu.
 * pendingSession then drives the loading, success and error dialogs, and the success dialog offers
 * to remove the bike.
 */
@Suppress("LongMethod")
@Composable
fun FactoryResetAndBikeRemoval(
    selectedBike: BikeScreenState,
    claimCuAction: ClaimCuAction? = null,
    deleteBikeAction: DeleteBikeAction? = null,
    resetCuAction: ResetCuAction? = null
) {
    val connectivityUnit = selectedBike.connectivity.value
    if (connectivityUnit == ConnectivityUnit.CCU2 || connectivityUnit == ConnectivityUnit.CUO) {
        // The flag is remembered inside the unit-type branch, so it is forgotten when the type
        // leaves CCU2 or CUO.
        var factoryResetDialogVisible by remember { mutableStateOf(false) }
        // Confirming hides the dialog before calling resetCu, so the loading dialog below takes
        // its place.
        if (factoryResetDialogVisible) {
            AppStatusDialog(
                statusType = AlertSeverity.INFO,
                title = stringResource(id = R.string.factory_reset_confirm_dialog_title),
                message = stringResource(id = R.string.factory_reset_confirm_dialog_content_without_remove),
                primaryButtonText = stringResource(id = R.string.button_confirm),
                onPrimaryClick = {
                    factoryResetDialogVisible = false
                    resetCuAction?.resetCu(
                        selectedBike.vin
                    )
                },
                textButtonText = stringResource(id = R.string.button_close),
                onTextClick = { factoryResetDialogVisible = false },
            )
        }
        // The three dialogs below are all driven by pendingSession: one while in progress, one on
        // success and one on error.
        if (selectedBike.pendingSession.isInProgress()) {
            AppStatusDialog(
                statusType = AlertSeverity.LOADING,
                title = stringResource(id = R.string.reset_to_defaults),
            )
        }
        // The remove button calls claimBikeAsync(vin, false) and then deleteBike, in that order.
        // Close resets pendingSession, so this dialog's visibility depends only on the session
        // state.
        if (selectedBike.pendingSession.isScreenShown()) {
            AppStatusDialog(
                statusType = AlertSeverity.INFO,
                title = stringResource(id = R.string.factory_reset_success),
                message = stringResource(id = R.string.factory_reset_success_content),
                primaryButtonText = stringResource(id = R.string.settings_remove_bike),
                onPrimaryClick = {
                    claimCuAction?.claimBikeAsync(selectedBike.vin, false)
                    deleteBikeAction?.deleteBike(selectedBike.vin)
                },
                textButtonText = stringResource(id = R.string.button_close),
                onTextClick = { selectedBike.pendingSession.reset() },
            )
        }
        // The error dialog is built only when the session holds an error.
        if (selectedBike.pendingSession.getCurrentError() != null) {
            selectedBike.pendingSession.errorDialog(
                header = stringResource(id = R.string.factory_reset_failed)
            )
        }
        // A CUO unit must be connected before the reset entry appears. A CCU2 unit shows it
        // without any connection check.
        if (selectedBike.isDeviceConnected() || connectivityUnit == ConnectivityUnit.CCU2) {
            horizontalDivider()
            BikeSettingsListEntry(
                stringResource(id = R.string.reset_ccu_button_label),
                { factoryResetDialogVisible = true }
            )
        }
    }
}

/**
 * Read-only dropdown. A missing matching bike and a null gpsAvailable both fall to the when's null
 * branch, and the elvis operator then shows the unknown text.
 */
@Composable
private fun GpsAvailability(
    selectedBike: BikeScreenState
) {
    val availabilityState = selectedBike.findMatchingBike()?.gpsAvailable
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

/**
 * Dropdown backed by the isSynced state. Only a change from the displayed value is sent to the
 * action.
 */
@Composable
private fun SuspensionSensors(
    selectedBike: BikeScreenState,
    setSuspensionSensorAction: SetSuspensionSensorAction?
) {
    val yesText = Enability.ENABLED.toLocalizedString(currentComposer, 0)
    val noText = Enability.DISABLED.toLocalizedString(currentComposer, 0)
    val sensorValueObserver = selectedBike.isSynced
    // Computed on every composition. first throws if no Enability entry's isEnabled() equals the
    // state's value.
    val initialValue = Enability.values().first { it.isEnabled() == sensorValueObserver.value }
        .toLocalizedString(currentComposer, 0)
    // Keyed on the state's value, so the shown label is rebuilt from initialValue whenever the
    // setting changes.
    val currentValue: String by remember(sensorValueObserver.value) {
        mutableStateOf(value = initialValue)
    }
    // A blocking loading dialog shows while the change is applied.
    if (sensorValueObserver.updatingState.isInProgress()) {
        AppStatusDialog(
            statusType = AlertSeverity.LOADING,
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
                // it == yesText turns the picked label into the new boolean. For example, picking
                // the enabled label sends true.
                setSuspensionSensorAction?.applySuspensionSensor(selectedBike.vin, it == yesText)
            }
        }
    )
}


/**
 * primarySession drives the error and loading dialogs. The button only opens a confirm dialog.
 * Confirm calls deleteBike, and Close resets primarySession.
 */
@Suppress("LongMethod")
@Composable
private fun DeleteBike(
    selectedBike: BikeScreenState,
    deleteBikeAction: DeleteBikeAction? = null
) {
    val deleteState = selectedBike.primarySession
    // The error and loading dialogs are bound before the confirm dialog, so they appear whenever
    // primarySession changes, with or without a confirm.
    deleteState.errorDialog(header = stringResource(id = R.string.delete_bike_failure))
    deleteState.loadingDialog(stringResource(id = R.string.deleting_bike))
    var showRemoveBikeAlertDialog by remember { mutableStateOf(false) }
    if (showRemoveBikeAlertDialog) {
        AppStatusDialog(
            statusType = AlertSeverity.INFO,
            primaryButtonText = stringResource(id = R.string.button_confirm),
            message = stringResource(id = R.string.confirm_bike_remove),
            textButtonText = stringResource(id = R.string.button_close),
            onPrimaryClick = {
                showRemoveBikeAlertDialog = false
                deleteBikeAction?.deleteBike(selectedBike.vin)
            },
            onTextClick = {
                showRemoveBikeAlertDialog = false
                selectedBike.primarySession.reset()
            },
            customContent = {
                BikeModelPreview(selectedBike.bike)
            }
        )
    }
    // The button only opens the confirm dialog, and nothing is deleted until that dialog is
    // confirmed.
    SecondaryButton(
        text = stringResource(R.string.settings_remove_bike),
        modifier = Modifier.padding(20.dp),
        onClick = {
            showRemoveBikeAlertDialog = true
        }
    )
}

/**
 * Two dialogs must be confirmed in sequence before unclaimBike is called. The result is observed
 * through secondarySession rather than a return value.
 */
@Composable
private fun UnclaimBike(
    selectedBike: BikeScreenState,
    unclaimBikeAction: UnclaimBikeAction? = null,
    onUnclaimed: () -> Unit,
) {
    var showUnclaimConfirmAlertDialog by remember { mutableStateOf(false) }
    var showUnclaimNotificationAlertDialog by remember { mutableStateOf(false) }
    val unclaimState = selectedBike.secondarySession
    // On success the caller's callback runs first, and secondarySession is reset after it.
    unclaimState.onSuccess {
        onUnclaimed()
        selectedBike.secondarySession.reset()
    }

    // Confirm does not unclaim yet: it swaps this dialog for the notification dialog. Close resets
    // secondarySession.
    if (showUnclaimConfirmAlertDialog) {
        AppStatusDialog(
            statusType = AlertSeverity.INFO,
            primaryButtonText = stringResource(id = R.string.button_confirm),
            message = stringResource(id = R.string.unclaim_confirm_text),
            textButtonText = stringResource(id = R.string.button_close),
            onPrimaryClick = {
                showUnclaimConfirmAlertDialog = false
                showUnclaimNotificationAlertDialog = true
            },
            onTextClick = {
                showUnclaimConfirmAlertDialog = false
                selectedBike.secondarySession.reset()
            },
            customContent = { BikeModelPreview(selectedBike.bike) }
        )
    }
    // Only this second confirmation calls unclaimBike with the vin.
    if (showUnclaimNotificationAlertDialog) {
        AppStatusDialog(
            statusType = AlertSeverity.INFO,
            primaryButtonText = stringResource(id = R.string.button_confirm),
            message = stringResource(id = R.string.unclaim_notification),
            onPrimaryClick = {
                showUnclaimNotificationAlertDialog = false
                unclaimBikeAction?.unclaimBike(
                    selectedBike.vin
                )
            },
            textButtonText = "",
            onTextClick = {},
        )
    }

    // The button opens the first of the two dialogs.
    SecondaryButton(
        text = stringResource(id = R.string.unclaim_bike),
        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
        onClick = { showUnclaimConfirmAlertDialog = true }
    )
}

/**
 * Header row with a fixed 80 dp height. Both texts pass through toUpperCaseWhenFlagC, and the
 * description line is omitted when it is blank.
 */
@Composable
fun BikeSettingsHeader(
    text: String,
    modifier: Modifier = Modifier,
    description: String = ""
) {
    Row(
        modifier = modifier.height(80.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier
                .padding(start = 20.dp)
                .weight(1f)
        ) {
            Text(
                text = text.toUpperCaseWhenFlagC(),
                color = MaterialTheme.appColors.textPrimary,
                style = MaterialTheme.typography.h5.copy(fontSize = 18.sp)
            )
            if (description.isNotBlank()) {
                Text(
                    text = description.toUpperCaseWhenFlagC(),
                    color = MaterialTheme.appColors.textSecondary,
                    style = MaterialTheme.typography.h5.copy(fontSize = 14.sp)
                )
            }
        }
    }
}

/**
 * Tappable settings row with a minimum height of 70 dp. clickable comes before the padding
 * modifiers, so the padded area is part of the touch target. A null indicator is treated as NONE.
 */
@Composable
fun BikeSettingsListEntry(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    indicator: FieldState? = FieldState.NONE
) {
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 70.dp)
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp)
            .padding(vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text.toUpperCaseWhenFlagC(),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.h5
        )
        indicatorIcon(indicator ?: FieldState.NONE, Modifier.padding(horizontal = 9.dp))
        Image(
            painter = painterResource(R.drawable.arrow_right),
            contentDescription = ""
        )
    }
}

/**
 * Maps a route key to a navigation call. The when has no else branch, so an unlisted key does
 * nothing. Each branch first checks that its controller is non-null. The vin parameter receives
 * the garage entry id from BikeSettingsMain.
 */
@Suppress("LongParameterList")
private fun navigateTo(
    route: String,
    navController: NavController?,
    navHostController: NavHostController?,
    vin: String,
    bike: BikeScreenState
) {
    when (route) {
        // Outer-graph branches use RouteFactory directions through navigateToDirectionsSafely and
        // pass vin, plus the display nickname where a screen shows it.
        ROUTE_HRM_SETUP -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToHrmSetup(vin))
        }
        // Inner routes navigate by the same string under which the NavHost registers them.
        ROUTE_CUO_STRESS -> if (navHostController != null) { navHostController.navigate(ROUTE_CUO_STRESS) }
        ROUTE_APP_DIAGNOSTICS -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToAppDiagnostics(vin, bike.displayNickname))
        }
        ROUTE_CUO_DOWNLOAD_LOGS -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToBikeLogDownload(vin))
        }
        ROUTE_CUO_INFO -> if (navHostController != null) { navHostController.navigate(ROUTE_CUO_INFO) }
        ROUTE_CUO_OTA -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToCuoOtaUpdate(vin))
        }
        ROUTE_CUO_DEBUG -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToCuoDebugMenu(vin))
        }
        ROUTE_BIKE_ERRORS -> if (navController != null) {
            navController.navigateToDirectionsSafely(RouteFactory.actionToOperatingCondition(vin, bike.displayNickname))
        }
        ROUTE_AUTOLOGGING_CONSENT -> if (navHostController != null) {
            navHostController.navigate(ROUTE_AUTOLOGGING_CONSENT)
        }
        // Pops the outer stack, leaving the settings screen as a whole rather than an inner route.
        ROUTE_NAV_BACK -> if (navController != null) {
            navController.popBackStack()
        }
    }
}
