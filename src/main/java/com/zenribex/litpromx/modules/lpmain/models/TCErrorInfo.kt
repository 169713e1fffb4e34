/*
 * Carries an error count with short and long messages, which stay mutable, plus three optional
 * values that default to null and may be absent when decoded with kotlinx.serialization.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class TCErrorInfo(
    var numErrors: Int,
    var short: String,
    var long: String,
    val refLapValidation: LapValidation? = null,
    val startingLineIntersection: Int? = null,
    val finishLineIntersection: Int? = null
)
