/*
 * Serializable startIdx and endIdx pair, with an optional segIdx that is null when the input omits
 * it.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class LapConfig(val startIdx: Int, val endIdx: Int, val segIdx: Int? = null)
