/*
 * Holds a session's corner analysis as decoded from JSON, plus a summary that is not serialized.
 * The secondary constructor fills that summary from a list of laps, leaving the empty default
 * summary when nothing qualifies.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

/**
 * Because summary is marked Transient, it needs a default value and is never written to or read
 * from JSON.
 */
@Serializable
data class DetailSessionCornerAnalysis(
    val corners: List<JsonObject> = listOf(),
    val total_corners: Int? = null,
    val sharpestCorner: Float? = null,
    val avg_corner: Float? = null,
    val total_distance: Float? = null,
    val total_duration: Float? = null,
    val searchDist : Int? = null,
    @Transient var summary: LPCornerSessionSummary = LPCornerSessionSummary()
) {
    // Builds a summary from the selected lap's corners, then adds the matching corners of every other visible lap
    @Suppress("UNNECESSARY_SAFE_CALL")
    constructor(laps: List<Lap>?, index: Int?):this(){
        if(laps != null && laps?.size != 0 && index != null){
            if(!laps?.get(index)?.normalizedCornerAnalysis?.corners.isNullOrEmpty()){
                val selectedLapCorners = laps?.get(index)?.normalizedCornerAnalysis?.corners

                if(selectedLapCorners != null) {
                    // The summary is seeded only from the selected lap, so it keeps its empty
                    // default when that lap has no corners.
                    summary = LPCornerSessionSummary(selectedLapCorners)

                    // Skips the selected lap itself, any lap numbered 98 and hidden laps.
                    laps?.forEachIndexed { pidx, lap ->
                        if(pidx != index && lap.lapNum != 98 && !lap.isHidden) {

                            lap.normalizedCornerAnalysis?.let {
                                // Each corner is passed with its position within its own lap.
                                it.corners.forEachIndexed { cidx, cdata ->
                                    summary.addCornerInstance(cdata, cidx)
                                }
                            }
                        }
                    }
                    // Stats are computed once, after every lap's instances have been added.
                    summary.generateStats()
                }
            }
        }
    }
}
