/*
 * Draws the dialog for the ErrorState's current error, if that error is one of five specific
 * codes. Every dialog's close button calls reset() on the receiver ErrorState. The
 * logging-still-active dialog also has a confirm button that runs the caller's onConfirmClicked.
 * An optional second ErrorState, dialogState, only controls that dialog's spinner and button
 * enabling.
 */
package com.veldanix.bikeapp.errors

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.veldanix.R
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.ui.compose.global.AlertSeverity
import com.veldanix.bikeapp.ui.compose.global.AppStatusDialog

/**
 * Shows at most one dialog, chosen by comparing the current error to codes 1728, 1729, 1723, 1722
 * and 1724. Any other error draws nothing, and the error stays set until something else resets it.
 */
@Composable
fun ErrorState.CuoErrorDialogs(
    onConfirmClicked: () -> Unit = {},
    dialogState: ErrorState? = null,
) {
    // When getCurrentError() returns null, nothing is composed.
    getCurrentError()?.let { error ->
        if (error.error == ErrorCode2.accessor.code1728) {
            AppStatusDialog(
                statusType = AlertSeverity.INFO,
                title = stringResource(R.string.LOG_SERVICE_NO_BUCKETS_AVAILABLE),
                textButtonText = stringResource(R.string.button_close),
                onTextClick = { reset() },
            )
        } else if (error.error == ErrorCode2.accessor.code1729) {
            // This dialog's message is a literal English string, not a string resource, so it is
            // not localized.
            AppStatusDialog(
                statusType = AlertSeverity.ERROR,
                title = stringResource(R.string.something_went_wrong),
                message = "failed to get information about log file availability on CUO",
                textButtonText = stringResource(R.string.button_close),
                onTextClick = { reset() },
            )
        } else if (error.error == ErrorCode2.accessor.code1723) {
            AppStatusDialog(
                statusType = AlertSeverity.INFO,
                title = stringResource(R.string.riding_coach_sync_error_wifi_disabled),
                textButtonText = stringResource(R.string.button_close),
                onTextClick = { reset() },
            )
        } else if (error.error == ErrorCode2.accessor.code1722) {
            // While dialogState shows its dialog, the confirm button spins and both buttons are
            // disabled. With no dialogState there is no spinner, and both buttons stay active.
            val showSpinnerInConfirmButton = dialogState?.isDialogShown() ?: false
            val isConfirmDialogButtonActive = if (dialogState == null) true else !dialogState.isDialogShown()
            val isCancelDialogButtonActive = if (dialogState == null) true else !dialogState.isDialogShown()

            // onConfirmClicked is wired only here. Closing clears the error through reset() on the
            // receiver, not on dialogState. For example, while dialogState.isDialogShown() is
            // true, the primary button spins and neither button can be pressed.
            AppStatusDialog(
                statusType = AlertSeverity.INFO,
                title = stringResource(R.string.rc_cuo_logging_still_active),
                primaryButtonText = stringResource(R.string.rc_stop_logging_and_sync),
                onPrimaryClick = onConfirmClicked,
                primaryButtonLoading = showSpinnerInConfirmButton,
                primaryButtonEnabled = isConfirmDialogButtonActive,
                textButtonText = stringResource(R.string.button_close),
                onTextClick = { reset() },
                textButtonEnabled = isCancelDialogButtonActive
            )
        } else if (error.error == ErrorCode2.accessor.code1724) {
            // This dialog has only a close button, which clears the error through reset().
            AppStatusDialog(
                statusType = AlertSeverity.INFO,
                title = stringResource(R.string.ota_error_wifi_ap_enabled),
                textButtonText = stringResource(R.string.button_close),
                onTextClick = { reset() },
            )
        }
    }
}
