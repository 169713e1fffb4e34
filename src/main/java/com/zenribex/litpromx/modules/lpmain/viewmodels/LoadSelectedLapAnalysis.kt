/*
 * Fetches the fastest-lap analysis for a file and applies it on the main dispatcher when data
 * arrives without an error.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import com.zenribex.litpromx.modules.lpmain.session.LPApiKeys
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LapDetailViewModel.loadSelectedLapAnalysis(litFilePath: String?) {
    val url = "${LPApiKeys.filesBaseUrl}example-bucket/$litFilePath"
    val dataBundle = detailSessionRepository.getFastestLap(url)
    dataBundle.data?.let {
        // An errorState of null counts as no error; only true blocks the update.
        if (dataBundle.errorResponse == null && dataBundle.errorState != true) {
            withContext(Dispatchers.Main) {
                applyLapAnalysis(it)
            }
        }
    }
}
