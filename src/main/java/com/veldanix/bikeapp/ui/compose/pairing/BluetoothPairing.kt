/*
 * Builds the Bluetooth pairing screen from the shared app state: numbered pairing instructions
 * picked by control unit model, a discovery list of nearby units, and the dialogs for connection
 * status, VIN verification, bike model lookup and bike adding. BluetoothPairingWindow finds the
 * bike by display name and derives its connectivity unit. That unit picks both the instruction set
 * and whether the in-app discovery list or a system settings button is shown. Each dialog section
 * reads its own loading state from the BikeAppState singleton, so several sections can draw in one
 * pass. Rows in BikeDiscovery start pairing through PairCuAction, and the window starts scanning
 * again whenever Bluetooth turns on.
 */
package com.veldanix.bikeapp.ui.compose.pairing

import com.veldanix.bikeapp.ui.compose.global.toolbarWindow
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ireward.htmlcompose.HtmlText
import com.veldanix.R
import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.MainViewState
import com.veldanix.bikeapp.ModuleType
import com.veldanix.bikeapp.actions.AddBikeAction
import com.veldanix.bikeapp.actions.DisconnectConnectingBikeAction
import com.veldanix.bikeapp.actions.DiscoverConnectivityUnitAction
import com.veldanix.bikeapp.actions.PairCuAction
import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.ui.compose.global.*
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit
import com.veldanix.mobsdk.DeviceParams
import com.veldanix.mobsdk.DeviceType

/**
 * Each entry pairs an instruction string with an icon. Array order is display order, and
 * BluetoothPairingSteps numbers the entries from 1.
 */
var offroadCuoSteps = arrayOf(
    PairingStepData(R.string.how_to_pair_offroad_cuo_1, R.drawable.how_to_pair_1),
    PairingStepData(R.string.how_to_pair_offroad_cuo_2, R.drawable.how_to_pair_2),
    PairingStepData(R.string.how_to_pair_offroad_cuo_3, R.drawable.success))

/**
 * Three steps, so this set draws two separator arrows.
 */
var streetBccuSteps = arrayOf(
    PairingStepData(R.string.how_to_pair_street_bccu_1, R.drawable.how_to_pair_2),
    PairingStepData(R.string.how_to_pair_street_bccu_2, R.drawable.ic_dashboard_street),
    PairingStepData(R.string.how_to_pair_street_bccu_3, R.drawable.success))

/**
 * Three steps. The first two icons are the same as in the CUO set, and only the texts differ.
 */
var offroadCcuSteps = arrayOf(
    PairingStepData(R.string.how_to_pair_offroad_ccu_1, R.drawable.how_to_pair_1),
    PairingStepData(R.string.how_to_pair_offroad_ccu_2, R.drawable.how_to_pair_2),
    PairingStepData(R.string.how_to_pair_offroad_ccu_3, R.drawable.success))

/**
 * Four steps, so this set draws three separator arrows between its rows.
 */
var streetLc8Steps = arrayOf(
    PairingStepData(R.string.how_to_pair_street_lc8_1, R.drawable.ic_dashboard_street),
    PairingStepData(R.string.how_to_pair_street_lc8_2, R.drawable.how_to_pair_2),
    PairingStepData(R.string.how_to_pair_street_lc8_3, R.drawable.success),
    PairingStepData(R.string.how_to_pair_street_lc8_4, R.drawable.ic_bt_indicator))

/**
 * Four steps with the same icon kinds as the LC8 set, in a different order.
 */
var streetCcu2Steps = arrayOf(
    PairingStepData(R.string.how_to_pair_street_ccu2_1, R.drawable.how_to_pair_2),
    PairingStepData(R.string.how_to_pair_street_ccu2_2, R.drawable.ic_dashboard_street),
    PairingStepData(R.string.how_to_pair_street_ccu2_3, R.drawable.success),
    PairingStepData(R.string.how_to_pair_street_ccu2_4, R.drawable.ic_bt_indicator))

/**
 * Draws every step of the set for the given model as a row with a number, an HTML description and
 * an icon, with a down arrow between rows. The when has no else branch, so each model in
 * ControlUnitModel needs its own branch here.
 */
@Composable
fun BluetoothPairingSteps(type: ControlUnitModel)
{
    val stepIcons = when(type)
        {
        ControlUnitModel.LC8 -> streetLc8Steps
        ControlUnitModel.CCU2O -> offroadCcuSteps
        ControlUnitModel.CCU2S -> streetCcu2Steps
        ControlUnitModel.CUO -> offroadCuoSteps
        ControlUnitModel.BCCU -> streetBccuSteps
    }

    // Read here because a CompositionLocal can only be read during composition, not inside the
    // link click callback below.
    val context = LocalContext.current

    // Example: the LC8 set has 4 entries, giving rows labelled 1. to 4. and arrows after indexes
    // 0, 1 and 2.
    stepIcons.forEachIndexed { index, stepData ->
        Row(
            modifier = Modifier .padding( horizontal = 20.dp, vertical = 20.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start)
            {
                Text(text = (index + 1).toString() + ".",
                    modifier = Modifier.padding(end = 10.dp),
                    style = MaterialTheme.typography.h5)
                // Step texts are HTML. Only a link whose target is exactly "bt-settings" does
                // anything, and other link targets are ignored.
                HtmlText(stringResource(stepData.stepDescriptionRes),
                    modifier = Modifier.weight(1f).padding(end = 10.dp),
                    style = MaterialTheme.typography.body2.copy(lineHeight = 23.sp),
                    URLSpanStyle = SpanStyle(color = MaterialTheme.colors.primary),
                    linkClicked = {
                        if (it == "bt-settings") {
                            // Opens the system Bluetooth settings through the context captured
                            // above.
                            context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                        }
                    })
                // Fixed 80×45 dp box. ContentScale.Inside shrinks larger drawables to fit and
                // never enlarges smaller ones.
                Image(
                    painter = painterResource(stepData.stepIconRes),
                    contentDescription = "",
                    modifier = Modifier.size(width = 80.dp, height = 45.dp),
                    contentScale = ContentScale.Inside
                )
            }

            // Leaves out the arrow after the last step, so there are size − 1 arrows.
            if (index < stepIcons.size - 1) {
                Image(
                    painter = painterResource(R.drawable.ic_separator_arrow_down),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.primary)
                )
            }
        }
}

/**
 * Every action is optional and called with ?., so a null action skips that step without error.
 * deviceName selects the bike. The back action disconnects before calling onBack.
 */
@Composable
fun BluetoothPairingWindow(
         modifier: Modifier = Modifier,
         discoverAction: DiscoverConnectivityUnitAction? = null,
         pairAction: PairCuAction? = null,
         addBikeAction: AddBikeAction? = null,
         disconnectAction: DisconnectConnectingBikeAction? = null,
         ridingCoachService: RidingCoachEngagementLogService? = null,
         deviceName: String? = null,
         onClearError: (() -> Unit)? = null,
         onFaqClick: (() -> Unit)? = null,
         appState: BikeAppState = BikeAppState.instance,
         onBack: () -> Unit = {})
{
    // The first bike whose displayName equals deviceName, or null when none matches.
    val bike = appState.itemListState.find { it.displayName == deviceName }

    // Falls back to CUO when no bike is found or its connectivity value is null.
    val deviceConnectivityUnit = bike?.connectivity?.value ?: ConnectivityUnit.CUO
    // Each discovery call on this screen scans for this single unit type only.
    val unitsToLook = listOf(deviceConnectivityUnit)
    // The status, VIN, model and trip sections read the singleton, not the appState parameter. The
    // parameter is used only for the bike lookup above.
    val state = BikeAppState.instance.dataState
    val scrollState = rememberScrollState()
    val bluetoothState = ScreenStateProvider.bluetoothState()
    bluetoothState.requestOnLaunch()

    // Holds the error constants compared against in the dialog sections below.
    val errorCode = ErrorCode2.accessor

    // On back, the pending connection is disconnected before the screen is left.
    toolbarWindow(
        name = "BluetoothPairing",
        title = stringResource(R.string.how_to_pair_title),
        backAction = {

            disconnectAction?.launchDisconnect()
            onBack()
        }) {
            Column(modifier = modifier.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // Connection status section: the success dialog takes precedence, and an error is
                // checked only when it is not shown.
                if (state.statusState.isScreenShown()) {
                    ConnectionSuccessfulDialog(
                        onCloseClick = {
                            state.statusState.reset()
                            onBack()
                        }
                    )
                } else if (state.statusState.getCurrentError() != null) {
                    // Logged from composition, so the event is sent again on each recomposition
                    // while the error remains set.
                    ridingCoachService?.logEvent(bike?.bike?.articleId, eventName = "rc_cuo_paired_failed")
                    // Code 1002 shows the not-available dialog. Any other error shows the failed
                    // dialog, whose close restarts discovery for the same unit type.
                    if (state.statusState.getCurrentError()?.error == errorCode.code1002) {
                        BikeNotAvailableDialog(
                            closeClick = { state.statusState.reset() }
                        )
                    } else {
                        // connectionError is null when no SDK model matches the current data
                        // state.
                        val sdkState = state.findMatchingModel()
                        ConnectionFailedDialog(
                            onCloseClick = {
                                state.statusState.reset()
                                discoverAction?.discoverConnectivityUnits(connectivityUnits = unitsToLook)
                            },
                            connectionError = sdkState?.connectionError,
                            unit = deviceConnectivityUnit
                        )
                    }
                }

                // this is used for verifying the VIN
                state.serviceResults.run {
                    // Loading shows the verifying dialog. Otherwise a dialog appears only when a
                    // result value exists and the loading state holds an error.
                    if (loadingState.isDialogShown()) {
                        VerifyingCuoDialog()
                    } else if (value != null) {
                        loadingState.getCurrentError()?.run {
                            ridingCoachService?.logEvent(bike?.bike?.articleId, eventName = "rc_cuo_paired_failed")
                            // Non-null: this branch runs only after the value check above.
                            val bikeInfo = value!!
                            // The numeric code is shown inside most of the error dialogs.
                            val code = error.code
                            // Shared close for the VIN dialogs: clears the error first, then
                            // disconnects the unit and leaves the screen.
                            val reset = {
                                loadingState.reset()
                                disconnectAction?.launchDisconnect()
                                onBack()
                            }

                            // No else branch, so an error not listed here shows no dialog.
                            when(error)
                            {
                                errorCode.code15010 -> NoVinDialog(reset, code)
                                errorCode.code15011 -> VinMismatchDialog(validationResult = bikeInfo, onCloseClick = reset, errorCode = code)
                                // A wrong model is the only VIN error that offers to add the bike
                                // instead of only closing.
                                errorCode.code15012 -> {
                                    // Clears the error and adds the bike by the found bike's
                                    // articleId. Nothing is added when either the bike or
                                    // addBikeAction is null.
                                    val introduce: () -> Unit = {
                                        loadingState.reset()
                                        bike?.bike?.let { addBikeAction?.addBike(it.articleId) }
                                    }
                                    // The add button is enabled only when the model lookup already
                                    // holds a result.
                                    val availableBrands = BikeAppState.instance.dataState.bikeModels.value != null
                                    WrongModelDialog(
                                        validationResult = bikeInfo,
                                        onAddBikeClick = introduce,
                                        onCloseClick = reset,
                                        errorCode = code,
                                        isAddBikeAvailable = availableBrands
                                    )
                                }

                                errorCode.code15013 -> UnknownVinDialog(reset, code)
                                errorCode.code15014 -> InvalidBikeTypeDialog(reset, code)
                                errorCode.code15015 -> UnknownBikeTypeDialog(reset, code)
                                // The three brand errors share one dialog and differ only in the
                                // expected brand key passed.
                                errorCode.code15017 -> WrongBrandErrorDialog(onBackToGarageClick = reset, expected = "ktm")
                                errorCode.code15018 -> WrongBrandErrorDialog(onBackToGarageClick = reset, expected = "hqv")
                                errorCode.code15021 -> WrongBrandErrorDialog(onBackToGarageClick = reset, expected = "gasgas")
                            }
                        }
                    }
                }

                // this is used for manually selecting the bike
                state.bikeModels.run {
                    // Manual selection section: loading shows the finding dialog, a shown screen
                    // shows the found model, and otherwise any error picks a dialog.
                    if (loadingState.isDialogShown()) {
                        FindingBikeDialog()
                    } else if (loadingState.isScreenShown()) {
                        // Nothing is drawn when the screen is flagged as shown but no model value
                        // is present.
                        value?.also { brands ->
                            val sdkBikeInfo = BikeAppState.instance.dataState.findMatchingModel()
                            // The VIN comes from the SDK model that matches the current data
                            // state. It is null when no model matches.
                            FoundBikeDialog(bikeModel = brands,
                                vin = sdkBikeInfo?.vinNumber,
                                onAddClick = {
                                    loadingState.reset()
                                    addBikeAction?.addBike(brands.articleId)
                                },
                                onBackToGarageClick = {
                                    disconnectAction?.launchDisconnect()
                                    loadingState.reset()
                                    onBack()
                                })
                        }

                    } else {
                        // Unlike the VIN section's reset, this close does not disconnect the unit.
                        val close = {
                            loadingState.reset()
                            onBack()
                        }
                        loadingState.getCurrentError()?.also { error ->
                            ridingCoachService?.logEvent(bike?.bike?.articleId, eventName = "rc_cuo_paired_failed")
                            // 15010 lets the user choose a bike manually. onClearError runs after
                            // the local error is cleared.
                            when(error.error) {
                                errorCode.code15010 -> SelectBikeManuallyDialog(
                                    selectBikeClick = {
                                        loadingState.reset()
                                        onClearError?.invoke()
                                    },
                                    backToGarageClick = onBack
                                )
                                // An unknown VIN and code 1003 both show the bike-not-available
                                // dialog.
                                errorCode.code15013,
                                errorCode.code1003 -> BikeNotAvailableDialog(closeClick = close)
                                errorCode.code15017 -> WrongBrandErrorDialog(onBackToGarageClick = close, expected = "ktm")
                                errorCode.code15018 -> WrongBrandErrorDialog(onBackToGarageClick = close, expected = "hqv")
                                errorCode.code15021 -> WrongBrandErrorDialog(onBackToGarageClick = close, expected = "gasgas")
                            }
                        }
                    }
                }

                // this is used for adding the bike
                BikeAppState.instance.tripState.run {
                    // Adding section, in order of precedence: the adding dialog, then an error
                    // dialog, then success, which leaves the screen.
                    val tripException = BikeAppState.instance.tripState.getCurrentError()
                    if (isDialogShown()) {
                        AddingBikeDialog()
                    } else if (tripException != null) {
                        // 17017 gets its own dialog, and every other add error shows its code and
                        // cause.
                        if (tripException.error == errorCode.code17017) {
                            VinAlreadyInUseErrorDialog(onBackToGarageClick = onBack, code = tripException.error.code)
                        } else {
                            AddBikeErrorDialog(
                                onBackToGarageClick = onBack,
                                code = tripException.error.code,
                                cause = tripException.cause
                            )
                        }
                    } else if (isScreenShown()) {
                        // Reset runs before onBack, so the success flag is cleared when the screen
                        // is left.
                        reset()
                        onBack()
                    }
                }

                // this part is run every time bluetooth state changes and it triggers another scan to try and reconnect
                DisposableEffect(bluetoothState.isEnabled()) {
                    // The effect is keyed on the enabled flag, so it reruns each time the flag
                    // flips. It scans only when the flag has turned on, and turning Bluetooth off
                    // starts nothing.
                    if (bluetoothState.isEnabled()) {
                        discoverAction?.discoverConnectivityUnits(connectivityUnits = unitsToLook)
                    }
                    // Nothing is cleaned up, so leaving the screen does not stop a scan that has
                    // started.
                    onDispose { }
                }

                // Used by the settings button below for units that are not CUO or BCCU.
                val context = LocalContext.current

                // Maps the bike's module type to a street instruction set. Example:
                // ModuleType.CCU2_STREET gives CCU2S. Any other value, or no bike, gives null.
                val streetModuleTypePrinter = when(bike?.alertState?.value)
                {
                    ModuleType.LC8 -> ControlUnitModel.LC8
                    ModuleType.CCU2_STREET -> ControlUnitModel.CCU2S
                    ModuleType.CCU2_OFFROAD -> ControlUnitModel.CCU2O
                    else -> null
                }

                // CUO and BCCU units use their own sets. Example: another unit type whose alert
                // value is LC8 gets the four LC8 steps.
                val modelToLookFor = when(deviceConnectivityUnit)
                {
                    ConnectivityUnit.CUO -> ControlUnitModel.CUO
                    ConnectivityUnit.BCCU -> ControlUnitModel.BCCU
                    else -> streetModuleTypePrinter
                }

                // When no model is found, no instructions are drawn.
                modelToLookFor?.let{
                    BluetoothPairingSteps(it)
                }

                sectionSpacer()

                // Only CUO and BCCU units are paired in the app through the discovery list. Other
                // units get a button to the system Bluetooth settings.
                when(deviceConnectivityUnit)
                {
                    ConnectivityUnit.CUO,
                    ConnectivityUnit.BCCU -> BikeDiscovery(bike, deviceConnectivityUnit, onPair = pairAction)
                    else -> PrimaryButton(stringResource(R.string.pairing_app_settings), onClick = {
                        context.startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
                    })
                }

                // Every link in the FAQ text calls onFaqClick, whatever its target.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 30.dp, bottom = 40.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center)
                {
                    HtmlText(stringResource(R.string.how_to_pair_faq),
                        style = MaterialTheme.typography.body2,
                        URLSpanStyle = SpanStyle(color = MaterialTheme.colors.primary),
                        linkClicked = { onFaqClick?.invoke() })
                }
            }
        }
}

/**
 * Sets up the shared state so the window finds a CUO bike named "99" and lists four discovered
 * units.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun BluetoothPairingWindowPreview() {
    val appState = BikeAppState.instance

    val willPair = BikeScreenState().also { bike ->
        bike.vin = "1"
        // Must equal the deviceName passed to the window below for the lookup to find this bike.
        bike.displayName = "99"
        // CUO selects the CUO instructions and the in-app discovery list.
        bike.connectivity.value = ConnectivityUnit.CUO
        appState.itemListState.add(bike)
    }

    val state = MainViewState().apply {
        // Each pair becomes one result row, with the first value as the shown name.
        keyValuePairs.add("CUO 1" to "")
        keyValuePairs.add("CUO 2" to "")
        keyValuePairs.add("CUO 3" to "")
        keyValuePairs.add("CUO 4" to "")
    }

    // Replaces the shared dataState that the window and BikeDiscovery read.
    appState.dataState = state

    BluetoothPairingWindow(deviceName = "99")
}

/**
 * Draws one discovered unit as a 70 dp row followed by a divider. Tapping anywhere in the row
 * dispatches pairing with the device params and the optional VIN. When showLoading is set, a
 * spinner takes the place of the bike icon.
 */
@Composable
fun ConnectivityUnitResultItem(deviceParams: DeviceParams, deviceName: String, vin: String? = null, pairAction: PairCuAction? = null, showLoading: Boolean = false) {
    val title = deviceName

    Row(
        modifier = Modifier.height(70.dp).clickable(onClick = { pairAction?.dispatch(deviceParams, vin)}),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start)
    {
        // Fixed 20 dp side spacing, matched by the box at the row's end.
        Box(modifier = Modifier.width(20.dp))

        if (showLoading) {
            loading(modifier = Modifier.size(20.dp))
        } else {
            Image(
                painter = painterResource(R.drawable.ic_bike_grey),
                contentDescription = "",
                modifier = Modifier.size(20.dp),
                contentScale = ContentScale.FillWidth
            )
        }

        // Weight makes the name take the free width, which keeps the arrow at the right edge.
        Text(title, modifier = Modifier.padding(start = 20.dp).weight(1f), style = MaterialTheme.typography.h5,)
        Image(
            painter = painterResource(R.drawable.arrow_button),
            contentDescription = "",
            modifier = Modifier.size(14.dp),
            contentScale = ContentScale.FillWidth
        )
        Box(modifier = Modifier.width(20.dp))
    }
    divider()
}


/**
 * Shows a spinner with a status message, then a list of discovered units built from the shared
 * keyValuePairs.
 */
@Composable
private fun BikeDiscovery(
     bikeInfo: BikeScreenState? = null,
     connectivityUnit: ConnectivityUnit? = null,
     onPair: PairCuAction? = null)
{
    val state = BikeAppState.instance.dataState
    val sdkState = state.findMatchingModel()

    Row(
         modifier = Modifier.height(80.dp).fillMaxWidth(),
         horizontalArrangement = Arrangement.Center,
         verticalAlignment = Alignment.CenterVertically)
    {
        loading(modifier = Modifier.size(45.dp).padding(end = 10.dp))
        // While a scan is loading the message reads "searching". Otherwise it follows the SDK
        // connection state, and no matching model or an unlisted state shows "scan paused".
        val message = if (state.loading) {
            stringResource(R.string.how_to_pair_searching)
        } else {
            when(sdkState?.connectionState) {
                ConnectionState.TRYING_TO_CONNECT -> stringResource(R.string.trying_to_connect)
                ConnectionState.CONNECTING -> stringResource(R.string.bluetooth_label_connecting)
                ConnectionState.CONNECTED -> stringResource(R.string.bluetooth_label_connected)
                else -> stringResource(R.string.scan_paused)
            }
        }
        Text(
             text = message,
             style = MaterialTheme.typography.h4
        )
    }

    divider()

    // Read once for the whole list, so while CONNECTING every row shows a spinner, not only the
    // tapped one.
    val connectionState = sdkState?.connectionState

    // The bounded height is required because this lazy list sits inside the window's vertically
    // scrolled Column. Compose rejects a nested lazy list with unbounded height.
    LazyColumn(
         modifier = Modifier.heightIn(min = 0.dp, max = 500.dp)
     ) {
        state.keyValuePairs.run {
            // Rows are keyed by the second value, which is also used as the device identifier.
            // Compose requires keys to be unique within a lazy list.
            items(this, key = { it.second }) { item ->
                val deviceType = when(connectivityUnit) {
                    ConnectivityUnit.BCCU -> DeviceType.BCCU
                    else -> DeviceType.CUO
                }
                // BCCU units are paired as DeviceType.BCCU, and every other unit as CUO. The VIN
                // comes from the bike being paired, if any.
                ConnectivityUnitResultItem(
                    deviceParams = DeviceParams(item.second, deviceType),
                    deviceName = item.first,
                    vin = bikeInfo?.vin,
                    pairAction = onPair,
                    showLoading = connectionState == ConnectionState.CONNECTING)
            }
        }
    }

}
