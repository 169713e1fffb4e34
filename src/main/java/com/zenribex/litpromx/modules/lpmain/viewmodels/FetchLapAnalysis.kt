/*
 * Delegates to getLapAnalysisFromApi and returns its nullable lap analysis unchanged.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis

internal suspend fun LapDetailViewModel.fetchLapAnalysis(filePath: String): LapAnalysis? =
    getLapAnalysisFromApi(filePath)
