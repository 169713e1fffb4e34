package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

// Serialized keys match the property names; all eight are required.
@Serializable
data class BKReadingKTMExtension(
    val NE: Int,
    val THM: Float,
    val TW: Float,
    val TCON: Int,
    val GEARP: Int,
    val MAP1ON: Int,
    val MAP2ON: Int,
    val QSON: Int
)
