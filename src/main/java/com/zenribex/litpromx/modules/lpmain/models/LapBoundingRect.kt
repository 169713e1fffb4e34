/*
 * Holds two lists of doubles, upper and lower, as a serializable value compared by content.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class LapBoundingRect (val upper: List<Double>, val lower: List<Double>)
