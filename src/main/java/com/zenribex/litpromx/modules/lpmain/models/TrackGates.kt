package com.zenribex.litpromx.modules.lpmain.models

/** Start, finish and segment gate lines of a track projected onto a map snapshot. */
data class TrackGates(
    val startGate: PairXYCoord?,
    val finishGate: PairXYCoord?,
    val segGates: MutableList<PairXYCoord>
)
