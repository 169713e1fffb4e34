/*
 * Serializable record pairing an array of MaxGData entries with nullable summary values such as
 * peak_g and avg_gs.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

/**
 * Property names serve as the serialized keys, so renaming one changes the expected format.
 */
@Serializable
data class MaxG(
    val data: Array<MaxGData>,
    val peak_g: Float?,
    val peak_g_offset: Int?,
    val total_gs: Float?,
    val total_gs_noair_counter: Int?,
    val maxg: Float?,
    val maxg_offset: Int?,
    val avg_gs: Float?,
)
