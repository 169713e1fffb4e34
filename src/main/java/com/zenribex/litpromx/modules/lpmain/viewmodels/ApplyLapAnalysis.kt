/*
 * Hands a lap analysis unchanged to the view model's setLapAnalysis.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis

internal fun LapDetailViewModel.applyLapAnalysis(analysis: LapAnalysis) {
    setLapAnalysis(analysis)
}
