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

@Composable
fun ErrorState.loadingDialog(modifier: Modifier = Modifier) {
    if (this.isDialogShown()) {

        AppStatusDialog(type = StatusMessageType.LOADING, modifier = modifier)

    }
}

@Composable
fun ErrorState.loadingDialog(text: String, modifier: Modifier = Modifier) {
    if (this.isDialogShown()) {

        ProgressDialog(title = text, modifier = modifier)
    }
}

@Composable
fun ErrorState.errorDialog(
    header: String,
    title: String? = null,
    showDetails: Boolean = true,
    modifier: Modifier = Modifier,
) {
    // Nothing is shown while there is no current error.
    val error = this.getCurrentError() ?: return

    // An explicit title replaces the message derived from the error.
    val errorTitle = title ?: error.getError().errorMessage()
    // Hidden details are sent as an empty string, not null.
    val errorDetails = if (showDetails) {
        error.getError().detailText()
    } else {
        ""
    }

    ErrorDialog(
        header = header,
        title = errorTitle,
        details = errorDetails,
        message = error.message ?: "",
        onClose = { clearError() },
    )
}

// Numeric entry field that flags values outside [min]..[max] as an error.
@Composable
private fun EditRangeTextField(
    modifier: Modifier = Modifier,
    initialValue: String,
    min: Int,
    max: Int,
    subtitle: String? = null,
    onValueChange: (String) -> Unit,
) {

    var label by remember { mutableStateOf(initialValue) }
    // Validity starts from initialValue, so a preset out-of-range value shows the error text
    // before any edit.
    var isEnabled by remember { mutableStateOf(isCodeValid(min, max, initialValue)) }
    var dialogState by remember { mutableStateOf(ResultKind.NORMAL) }

    // Out-of-range input is still kept and passed to onValueChange; it only sets the error state
    // and message.
    TextFields.BorderLessMultilineTextField(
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
        dialogState = dialogState,
        header = "Insert Value".toUpperCaseWhenFlagC(),
        onFilter = {
            isCodeValid(min, max, it)
        },
        singleLine = false,
        keyboardType = KeyboardType.Number,
        error = if (isEnabled) null else stringResource(id = R.string.sag_value_out_of_range),
        metadata = subtitle,
        testTag = "TestTag_Dialog_EnterValue_VinInput",
        additionalSubtitleTestTag = "TestTag_AppTextField_AdditionalSubtitle",
        subtitleTestTag = "TestTag_AppTextField_Subtitle",
    )
}

// True when [code] parses to an integer within [min]..[max].
private fun isCodeValid(min: Int, max: Int, code: String): Boolean {
    // Empty, non-numeric or beyond-Int input gives null here and counts as invalid. The range is
    // inclusive: with min 0 and max 100, "100" passes while "101", "-5" and "" fail; if min
    // exceeds max, nothing passes.
    val intCode = code.toIntOrNull() ?: return false
    return intCode in min..max
}
