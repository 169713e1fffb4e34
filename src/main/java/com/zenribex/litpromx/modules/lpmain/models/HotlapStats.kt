/*
 * Carries hotlap counts and a best time; each nullable field defaults to null.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class HotlapStats(
    val ofTotalValidLaps: Int? = null,
    val ofDistinctDevices: Int? = null,
    val ofTotalValidSessions: Int? = null,
    val bestTimeSoFar: Float? = null
)
