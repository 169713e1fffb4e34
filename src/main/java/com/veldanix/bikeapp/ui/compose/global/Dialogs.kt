package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.veldanix.R
import com.veldanix.bikeapp.errors.ConnectionErrorMessages
import com.veldanix.bikeapp.errors.toConnectionErrorCode
import com.veldanix.mob.BleConnectionError
import com.veldanix.mob.ConnectionError
import com.veldanix.mob.ConnectionErrorReason
import com.veldanix.mob.services.rpc.AuthenticationError
import com.veldanix.mob.type.ConnectivityUnit

/**
 * The message text is chosen per connectivity unit, so callers for other units must pass unit.
 */
@Composable
fun ConnectionFailedDialog(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    connectionError: ConnectionError? = null,
    unit: ConnectivityUnit = ConnectivityUnit.CUO,
) {
    // Only a BleConnectionError picks the message by its own reason. Authentication errors, other
    // errors and null all fall back to the DISCONNECTED message for the unit.
    AppStatusDialog(
        severity = StatusMessageType.ERROR,
        modifier = modifier,
        title = stringResource(R.string.connection_failed),
        message = when (connectionError) {
            is BleConnectionError -> stringResource(
                ConnectionErrorMessages.getMessageResId(unit, connectionError.reason),
            )
            is AuthenticationError -> stringResource(
                ConnectionErrorMessages.getMessageResId(unit, ConnectionErrorReason.DISCONNECTED),
            )
            else -> stringResource(
                ConnectionErrorMessages.getMessageResId(unit, ConnectionErrorReason.DISCONNECTED),
            )
        },
        errorText = connectionError.toConnectionErrorCode().toString(),
        detail = when (connectionError) {
            is BleConnectionError -> connectionError.cause?.message
            is AuthenticationError -> {
                // Detail is three newline-separated lines: the mapped code text, the numeric error
                // code, and the underlying message.
                with(connectionError) {
                    "${mapCodeToString()}\nerror code: ${e.errorCode.toInt()}\nreason: ${e.message}"
                }
            }
            else -> connectionError?.toString()
        },
        closeText = stringResource(R.string.button_close),
        onCloseClick = onCloseClick,
    )
}

@Composable
fun ConnectionSuccessfulDialog(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    AppStatusDialog(
        severity = StatusMessageType.OK,
        modifier = modifier,
        title = stringResource(R.string.bluetooth_connection_successful),
        closeText = stringResource(R.string.button_close),
        onCloseClick = onCloseClick,
    )
}

/**
 * Tests find the VIN confirm button by this string, so renaming it breaks them.
 */
const val enterVinConfirmTag = "TestTag_Dialog_EnterVin_BtnConfirm"
