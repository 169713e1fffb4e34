/*
 * Shows the no-circuit-track-configuration dialog, optionally after a delay, and switches to the
 * main dispatcher to build it from the fragment's activity. Low-Hz sessions with isKTM set get an
 * extra negative button that calls fixGpsButtonClick. Every other case gets the plain dialog.
 */
package com.zenribex.sharedsync.views

import com.zenribex.litpromx.modules.lpmain.R
import com.zenribex.litpromx.modules.lpmain.util.DialogHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun displayCircuitTrackAlert(fragment: AbstractQuickSyncFragment, delayTime: Long?) {
    // A null delayTime shows the dialog at once; a non-null one suspends the coroutine instead of
    // blocking its thread.
    delayTime?.also { delay(it) }
    withContext(Dispatchers.Main) {
        // isLowHzType is nullable, so comparing it with true treats null as false and falls
        // through to the plain dialog.
        if (fragment.viewModel.isLowHzType == true && fragment.isKTM) {
            DialogHelper.displayDialog(
                fragment.requireActivity(), null,
                fragment.getString(R.string.no_circuit_track_cfg_reason_msg),
                fragment.getString(R.string.no_circuit_track_cfg_reason),
                onNegative = { fragment.fixGpsButtonClick() },
                negativeText = fragment.getString(R.string.tips_to_improve_gps_accuracy),
                useKtmTheme = fragment.isKTM
            )
        } else {
            DialogHelper.displayDialog(
                fragment.requireActivity(),
                null,
                fragment.getString(R.string.no_circuit_track_cfg_reason_msg),
                fragment.getString(R.string.no_circuit_track_cfg_reason),
                true,
                useKtmTheme = fragment.isKTM
            )
        }
    }
}
