/*
 * Describes one track's configuration as a kotlinx-serializable record, where only the track name
 * and the starting and finish line gate coordinates must be given and every other field is
 * nullable or has a default.
 */
package com.zenribex.litpromx.modules.lpmain.models

import java.util.TimeZone
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Fields typed JsonElement hold any JSON shape without a fixed Kotlin type. When tz is absent, it
 * takes the JVM default time zone ID, such as Europe/Berlin, at the moment the object is built or
 * decoded.
 */
@Serializable
data class TrackConfiguration(
    var trackName: String,
    var parkName: String? = null,
    var hdTrackMap: String? = null,
    val engType: String? = null,
    var username: String? = null,
    val isCircuit: JsonElement? = null,
    val lapinatorConfig: LapinatorConfig? = null,
    val autoConfigVersion: String? = null,
    val autoFixerVer: String? = null,
    val autoConfig: List<LapConfig>? = null,
    val startingLine: List<TCGateCoord>,
    val finishLine: List<TCGateCoord>,
    val ghash: String? = null,
    val segments: List<TCSegment>? = null,
    val boundingRectLapIdx: Int? = null,
    val boundingRect: LapBoundingRect? = null,
    val boundingRectLapFileName: String? = null,
    val tz: String = TimeZone.getDefault().id,
    val lastUsed: JsonElement? = null,
    var lastEdited: JsonElement? = null,
    val lastUsedByLinkedAccount: JsonElement? = null,
    val lastUsedByLinkedAccountTS: JsonElement? = null,
    val lastUsedByUser: JsonElement? = null,
    val validCrossings: Array<Array<Int>>? = null,
    val fastestCompleteLap: Array<Int>? = null,
    val allLinkedUsersAtTracks: Array<String>? = null,
    var errorInfo: TCErrorInfo? = null,
    val nearestCity: String? = null,
    var avgdLapInfo: Map<String, JsonElement>? = null,
    var appOrigin: String? = null
)
