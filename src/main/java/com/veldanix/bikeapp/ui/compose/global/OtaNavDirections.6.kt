package com.veldanix.bikeapp.ui.compose.global

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.veldanix.R
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.mob.services.ConnectionState
import com.veldanix.mob.type.ConnectivityUnit

// Bluetooth connect dialog flow: picks the dialog that fits the bike's permission and connection state.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ConnectivityUnitConnectDialog(
    selectedBike: BikeScreenState,
    onCloseClick: () -> Unit,
    action: ConnectBikeAction? = null
) {
    val withBtPermissionMainDialog = remember {
        mutableStateOf(false)
    }

    val loading = remember {
        mutableStateOf(false)
    }

    val secondDialogAllowed = remember {
        mutableStateOf(false)
    }

    // Set once the search for the unit has started; a failed connect is only reported after that
    val thirdDialogAllowed = remember {
        mutableStateOf(false)
    }
    val currentBike = selectedBike.findMatchingBike()
    val connectionState = (currentBike?.connectionState)

    val connectionError = (selectedBike.findMatchingBike()?.connectionError)
    // A missing unit is shown as UNKNOWN in the failure dialog.
    val connectivityUnit = (selectedBike.connectivity.unit ?: ConnectivityUnit.UNKNOWN)


    if (!selectedBike.hasNicknameAndReady()) {
        ErrorDialog(
            shortDescription = stringResource(R.string.bike_is_not_connected_header),
            detailedDescription = stringResource(R.string.bike_is_not_connected),
            onDismiss = onCloseClick
        )
        return
    }


    val btPermission = rememberPermissionState(
        permission = when {
            // From Android 12 (API 31) Bluetooth connections need BLUETOOTH_CONNECT; older
            // versions tie Bluetooth discovery to fine location, so that permission is requested
            // instead.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                Manifest.permission.BLUETOOTH_CONNECT
            }

            else -> {
                Manifest.permission.ACCESS_FINE_LOCATION
            }
        }
    )


    // This runs on every recomposition, so the flags follow the live permission status: granted
    // clears both permission dialogs, a prior denial (rationale) routes to the settings dialog,
    // and otherwise the request dialog is shown.
    if (btPermission.status.isGranted) {
        withBtPermissionMainDialog.setStateEnabled(false)
        secondDialogAllowed.setStateFlag(false)
    } else if (btPermission.status.shouldShowRationale) {
        secondDialogAllowed.setStateFlag(true)
    } else {
        withBtPermissionMainDialog.setStateEnabled(true)
    }

    // Each dialog branch returns, so exactly one dialog is on screen per composition, in priority
    // order: permission, progress or result, then the connect prompt.
    if (withBtPermissionMainDialog.readEnabled()) {

        AppStatusDialog(
            severity = AlertSeverity.INFO,
            shortDescription = stringResource(R.string.permission_required),
            detailedDescription = stringResource(R.string.permission_required_bluetooth_detail),
            mainButtonText = stringResource(R.string.grant_permission),
            mainButtonClick = { btPermission.launchPermissionRequest() },
            secondaryButtonText = stringResource(R.string.button_close),
            secondaryButtonClick = {
                withBtPermissionMainDialog.setDismissed(false)
                onCloseClick()
            }
        )

        return
    }

    if (secondDialogAllowed.readConfirmed()) {


        val activity = LocalContext.current
        val packageManager = activity.packageName
        AppStatusDialog(
            severity = AlertSeverity.ERROR,
            shortDescription = stringResource(R.string.permission_denied),
            detailedDescription = stringResource(R.string.permission_denied_bluetooth_detail),
            mainButtonText = stringResource(R.string.permission_denied_go_to_app_settings),
            secondaryButtonText = stringResource(R.string.button_close),
            mainButtonClick = {
                val intent =
                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The app's own details screen is addressed by a "package" URI built from
                        // the package name.
                        data = Uri.fromParts("package", packageManager, null)
                    }
                activity.startActivity(intent)
            },
            secondaryButtonClick = {
                secondDialogAllowed.setConfirmed(false)
                onCloseClick()
            }
        )
        return
    }
    // Set only by the connect button below, so progress and result dialogs never appear before the
    // user has asked to connect.
    if (loading.readLoading()) {
        // A null state (no matching bike) or any unlisted state falls through to the connect
        // prompt.
        when (connectionState) {
            ConnectionState.TRYING_TO_CONNECT -> {
                // Arms the failure dialog for this attempt.
                thirdDialogAllowed.setVisible()

                AppStatusDialog(
                    shortDescription = stringResource(R.string.hrm_searching),
                    severity = AlertSeverity.LOADING
                )
                return

            }

            ConnectionState.CONNECTING -> {

                AppStatusDialog(
                    severity = AlertSeverity.LOADING,
                    shortDescription = stringResource(R.string.hrm_connecting)
                )
                return
            }

            ConnectionState.CONNECT_FAILED -> {
                // If the search never started in this flow, the failure is stale, so the connect
                // prompt is shown instead.
                if (thirdDialogAllowed.readDismissed()) {
                    ConnectionFailedDialog(
                        onDismiss = {
                            loading.setLoading(false)
                            thirdDialogAllowed.setConfirmed(false)
                            onCloseClick()

                        },
                        connectivityError = connectionError,
                        connectivityUnit = connectivityUnit
                    )
                    return
                }
            }

            ConnectionState.CONNECTED -> {
                ConnectionSuccessfulDialog(
                    onDismiss = {
                        loading.setLoading(false)
                        onCloseClick()
                    }
                )

                return

            }

            else -> {

            }

        }

    }

    // Setting loading after dispatch switches later recompositions to the state-driven dialogs;
    // with a null action nothing is dispatched but loading is still set.
    AppStatusDialog(
        severity = AlertSeverity.INFO,
        detailedDescription = stringResource(R.string.bt_connect_cuo_instruction),
        mainButtonText = stringResource(R.string.riding_coach_connect),
        mainButtonClick = {
            action?.dispatchConnect(
                selectedBike.vin
            )
            loading.setLoading()
        },
        secondaryButtonText = stringResource(R.string.button_close),
        secondaryButtonClick = onCloseClick,
    )


}


/**
 * These helpers only read or write value; the names differ by intent, and the setters default to
 * true where a default is given.
 */
private fun MutableState<Boolean>.readLoading() = this.value

private fun MutableState<Boolean>.readConfirmed() = this.value

private fun MutableState<Boolean>.readDismissed() = this.value

private fun MutableState<Boolean>.readEnabled() = this.value


private fun MutableState<Boolean>.setStateFlag(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.setStateEnabled(value: Boolean) {
    this.value = value
}

private fun MutableState<Boolean>.setVisible(value: Boolean = true) {
    this.value = value
}

private fun MutableState<Boolean>.setLoading(value: Boolean = true) {
    this.value = value
}

private fun MutableState<Boolean>.setConfirmed(value: Boolean = true) {
    this.value = value
}

private fun MutableState<Boolean>.setDismissed(value: Boolean = true) {
    this.value = value
}
