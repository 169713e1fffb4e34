/*
 * Serializable config of three required strings with no defaults, so decoding fails if any field
 * is missing.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

@Serializable
data class LapinatorConfig(
    val gpxFileName: String,
    val lapName: String,
    val deviceUDID: String,
)
