/*
 * Builds compare-lap bundles, one per metadata object and in the same order, then publishes them
 * through setCompareLapsLD.
 */
package com.zenribex.litpromx.modules.lpmain.viewmodels

import com.zenribex.litpromx.modules.lpmain.models.CompareLapBundle
import com.zenribex.litpromx.modules.lpmain.models.LapAnalysis
import kotlinx.serialization.json.JsonObject

internal fun LapDetailViewModel.buildCompareLapBundles(
    compareLapsMetadata: List<JsonObject>,
    compareLapsAnalysis: List<LapAnalysis?>
) {
    // No-permission hot laps have no fetched analysis, so they don't consume an entry
    var analysisIndex = 0
    val comparePairs = compareLapsMetadata.map { metadata ->
        if (isLapANoPermissionHotLap(metadata)) {
            CompareLapBundle(metadata, null)
        } else {
            // Analyses line up only with permitted laps: metadata [A, hot, B] with analyses [a, b]
            // gives (A,a), (hot,null), (B,b).
            CompareLapBundle(metadata, compareLapsAnalysis[analysisIndex++])
        }
    }
    setCompareLapsLD(comparePairs)
}
