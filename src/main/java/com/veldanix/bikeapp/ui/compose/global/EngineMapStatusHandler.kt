package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.veldanix.R
import com.veldanix.bikeapp.state.ErrorState

/** The engine map list's loading outcome: a progress dialog while it loads, an error dialog when it failed. */
@Composable
fun EngineMapSelectionStatusHandler(loadingState: ErrorState) {
    loadingState.loadingDialog()
    loadingState.errorDialog(header = stringResource(R.string.dialog_error))
}
