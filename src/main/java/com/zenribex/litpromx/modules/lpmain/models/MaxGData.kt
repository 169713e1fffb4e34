/*
 * Holds an optional average and rank; when decoding, either field absent from the input stays
 * null.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class MaxGData(
    val avg: Float? = null,
    val rank: Int? = null
)
