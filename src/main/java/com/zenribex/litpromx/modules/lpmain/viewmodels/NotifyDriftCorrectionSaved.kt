/*
 * Reports a drift-correction save result by calling the given handler with isSuccess.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

internal fun LapDetailViewModel.notifyDriftCorrectionSaved(
    completionHandler: (Boolean) -> Unit,
    isSuccess: Boolean
) {
    completionHandler(isSuccess)
}
