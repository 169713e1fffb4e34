/*
 * Serializable holder for one optional integer; a missing field decodes as null.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class Apex(
    val tbd: Int? = null,
)
