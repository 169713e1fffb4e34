/*
 * Serializable validation result that needs only numErrors; the other fields default to null, so
 * decoded input may omit them.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class LapValidation(
    val numErrors: Int,
    val firstLapValidated: Int? = null,
    val short: String? = null,
    val long: String? = null,
)
