package com.veldanix.bikeapp.errors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.res.stringResource
import com.veldanix.R
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.ui.compose.global.AlertSeverity
import com.veldanix.bikeapp.ui.compose.global.AppStatusDialog

/**
 * Shows the state's current error with a retry button; closing resets the state. [id] keys the
 * dialog, so each bike gets its own.
 */
@Composable
fun ErrorRetryHandler(state: ErrorState, onRetry: () -> Unit, id: String) {
    val error = state.getCurrentError() ?: return
    key(id) {
        AppStatusDialog(
            statusType = AlertSeverity.ERROR,
            message = stringResource(R.string.dialog_error),
            errorCode = error.error.code,
            subtitle = error.cause?.message,
            primaryButtonText = stringResource(R.string.retry),
            onPrimaryClick = onRetry,
            textButtonText = stringResource(R.string.close),
            onTextClick = { state.reset() },
        )
    }
}
