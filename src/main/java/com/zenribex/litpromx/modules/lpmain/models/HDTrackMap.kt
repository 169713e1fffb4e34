/*
 * Plain serializable record pairing a track name with its tile map key, tile server name and
 * timestamp.
 */
package com.zenribex.litpromx.modules.lpmain.models

import kotlinx.serialization.Serializable

/**
 * Every field lacks a default, so decoding fails if any of the four is absent.
 */
@Serializable
data class HDTrackMap(
    val trackName: String,
    val tileMapKey: String,
    val tileServerName: String,
    val effectiveTimestamp: String,
)
