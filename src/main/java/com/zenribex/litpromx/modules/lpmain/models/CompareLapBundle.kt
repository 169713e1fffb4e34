package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.json.JsonObject

// Lap metadata paired with its analysis, if one is available
data class CompareLapBundle(
    val lapMetaData: JsonObject,
    val lapAnalysis: LapAnalysis?
)
