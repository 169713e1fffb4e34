/*
 * Serializable value type grouping starting-line and finish-line coordinate lists with segment
 * list.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class TCGates(
    val startingLine: List<TCGateCoord>,
    val finishLine: List<TCGateCoord>,
    val segments: List<TCSegment>
)
