/*
 * Builds the app's status, progress and error dialogs on top of AppStatusDialog, ProgressDialog
 * and ErrorDialog, plus a range-checked number field on AppTextField. The connection dialogs only
 * render and hand the close click back to the caller. The ErrorState extensions read that state to
 * decide whether to render at all: the loading variants need isDialogShown, and the error dialog
 * needs a current error, which its close button clears. EditRangeTextField keeps its text,
 * validity and result kind in remembered state and reports each edit upward.
 */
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import com.veldanix.bikeapp.errors.errorMessage
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.util.toUpperCaseWhenFlagC

@Composable
fun ConnectionFailedDialog(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
    connectionError: ConnectionError? = null,
    unit: ConnectivityUnit = ConnectivityUnit.CUO,
) {
    AppStatusDialog(
        statusType = StatusMessageType.ERROR,
        modifier = modifier,
        message = stringResource(R.string.connection_failed),
        title = when (connectionError) {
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
        errorCode = toConnectionErrorCode(connectionError).toString(),
        subtitle = when (connectionError) {
            is BleConnectionError -> connectionError.cause?.message
            is AuthenticationError -> {
                // Puts the mapped code text, the numeric error code and the message on separate
                // lines. A BLE error shows its cause's message, or null when it has no cause;
                // other errors show toString, and null gives no subtitle.
                with(connectionError) {
                    "${mapCodeToString()}\nerror code: ${e.errorCode.toInt()}\nreason: ${e.message}"
                }
            }
            else -> connectionError?.toString()
        },
        textButtonText = stringResource(R.string.button_close),
        onTextClick = onCloseClick,
    )
}

@Composable
fun ConnectionSuccessfulDialog(
    modifier: Modifier = Modifier,
    onCloseClick: () -> Unit,
) {
    AppStatusDialog(
        statusType = StatusMessageType.OK,
        modifier = modifier,
        message = stringResource(R.string.bluetooth_connection_successful),
        textButtonText = stringResource(R.string.button_close),
        onTextClick = onCloseClick,
    )
}

@Composable
fun ErrorState.loadingDialog(modifier: Modifier = Modifier) {
    // Renders nothing while the state hides the dialog, so callers can invoke this on every
    // recomposition.
    if (this.isDialogShown()) {

        AppStatusDialog(statusType = StatusMessageType.LOADING, modifier = modifier)

    }
}

@Composable
fun ErrorState.loadingDialog(text: String, modifier: Modifier = Modifier) {
    if (this.isDialogShown()) {

        ProgressDialog(text = text, modifier = modifier)
    }
}

@Composable
fun ErrorState.errorDialog(
    header: String,
    title: String? = null,
    showDetails: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // No current error means no dialog is composed.
    val error = this.getCurrentError() ?: return

    // An explicit title overrides the text derived from the error.
    val errorTitle = title ?: error.error.errorMessage()
    val errorDetails = if (showDetails) {
        error.error.detailText()
    } else {
        ""
    }

    ErrorDialog(
        title = header,
        subtitle = errorTitle,
        description = errorDetails,
        footer = error.message ?: "",
        onCloseClick = { setCurrentError(null) },
    )
}

// Numeric entry field that flags values outside [min]..[max] as an error.
@Composable
internal fun EditRangeTextField(
    modifier: Modifier = Modifier,
    initialValue: String,
    min: Int,
    max: Int,
    subtitle: String? = null,
    onValueChange: (String) -> Unit,
) {

    // remember has no keys, so a later different initialValue is ignored after the first
    // composition.
    var label by remember { mutableStateOf(initialValue) }
    // An out-of-range initial value shows the range subtitle at once, while dialogState stays
    // NORMAL until the first edit. For example, "50" with a range of 1 to 10 starts with the
    // subtitle shown but no error kind.
    var isEnabled by remember { mutableStateOf(isCodeValid(min, max, initialValue)) }
    var dialogState by remember { mutableStateOf(ResultKind.NORMAL) }

    AppTextField(
        modifier = modifier.fillMaxWidth(),

        value = label,
        onValueChange = {
            val checked = isCodeValid(min, max, it)
            isEnabled = checked
            dialogState = if (checked.not()) ResultKind.ERROR
            else ResultKind.NORMAL
            label = it
            onValueChange.invoke(label)
        },
        resultKind = dialogState,
        label = "Insert Value".toUpperCaseWhenFlagC(),
        isValid = {
            isCodeValid(min, max, it)
        },
        keyboardType = KeyboardType.Number,
        subtitle = if (isEnabled) null else stringResource(id = R.string.sag_value_out_of_range),
        additionalSubtitle = subtitle,
        testTag = "TestTag_Dialog_EnterValue_VinInput",
        additionalSubtitleTag = "TestTag_AppTextField_AdditionalSubtitle",
        subtitleTag = "TestTag_AppTextField_Subtitle",
    )
}

// True when [code] parses to an integer within [min]..[max].
private fun isCodeValid(min: Int, max: Int, code: String): Boolean {
    // Empty or non-numeric text, or a number beyond Int's range, fails here.
    val intCode = code.toIntOrNull() ?: return false
    // Both bounds are inclusive: with 1 and 10, "10" passes and "0" fails. If min exceeds max,
    // every value fails.
    return intCode in min..max
}

/** Runs [action] while the state shows its success screen, e.g. to leave a form once it is saved. */
fun ErrorState.onSuccess(action: () -> Unit) {
    if (isScreenShown()) action()
}
