/*
 * Holds a named segment made of gate coordinates, with an optional type and category and lap
 * offsets that can be changed later.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless name and coords are present, while the other fields default to null.
 */
@Serializable
data class TCSegment(
    val name: String,
    val type: String? = null,
    val category: Int? = null,
    val coords: List<TCGateCoord>,
    var lapOffsetStart: Int? = null,
    var lapOffsetEnd: Int? = null
)
