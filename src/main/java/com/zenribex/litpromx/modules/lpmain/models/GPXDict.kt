/*
 * Serializable record of a processed session, decoded with kotlinx.serialization: track
 * configurations, high-detail track maps, simplified lines, lap stats, bounds and session times.
 * The map bounds and track segment are never serialized, so they are null after decoding until a
 * caller sets them.
 */
package com.zenribex.litpromx.modules.lpmain.models

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

/**
 * SerialName maps JSON keys such as tracksArr onto other property names; fileURL and
 * trackConfiguration default to null when their keys are absent.
 */
@Serializable
data class GPXDict(
    @SerialName("tracksArr") val validTracks: MutableList<TrackConfiguration>,
    @SerialName("hdTracksArr") val hdTrackMaps: Map<String, HDTrackMap>,
    val simplifiedLine: List<List<Double>>,
    val simplifiedFastLapRoutes: Map<String, List<List<Double>>>,
    val avgLaps: JsonObject,
    val processingTime: Float,
    val boundingRect: List<Double>,
    @SerialName("sessionStartTime") val startDate: Double,
    @SerialName("sessionEndTime") val endDate: Double,
    val trackHotlapStats: Map<String, HotlapStats>,
    val isLowHzType: Boolean,
    val canCreateCircuitTrackConfigs: Boolean,
    val canCreateP2PTrackConfigs: Boolean,
    val fixGPSWarning: Boolean,
    val bpms1Hz: List<UInt>,
    var fileURL: String? = null,
    var trackConfiguration: String? = null,
    @Transient var mapBounds: LatLngBounds? = null,
    @Transient var trackSegment: List<LatLng>? = null
)
