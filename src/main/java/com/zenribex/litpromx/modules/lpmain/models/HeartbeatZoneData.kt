/*
 * Serializable per-zone entry, used in HeartbeatAnalysis.zoneData, holding a single float time
 * value.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class HeartbeatZoneData(
    val time : Float
)
