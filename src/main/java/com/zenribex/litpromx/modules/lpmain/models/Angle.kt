/*
 * Serializable holder with one optional tbd field, so an empty object decodes with tbd as null.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class Angle (
    val tbd: Int? = null,
)
