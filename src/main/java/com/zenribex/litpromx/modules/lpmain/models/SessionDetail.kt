/*
 * Kotlinx-serializable record holding a session's activity_type and worn_at strings.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class SessionDetail(
    val activity_type: String,
    val worn_at: String
)
