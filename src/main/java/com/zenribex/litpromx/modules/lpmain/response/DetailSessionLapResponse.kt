/*
 * Holds one lap from a detail-session response and turns it into the Lap model through toLap. The
 * heartbeat and corner-analysis fields stay as raw JSON until toLap reads them. A missing key
 * therefore fails only during that conversion, not when the response is decoded.
 */
package com.zenribex.litpromx.modules.lpmain.response

import com.zenribex.litpromx.modules.lpmain.models.DetailSessionCornerAnalysis
import com.zenribex.litpromx.modules.lpmain.models.Lap
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Parameters with default values may be absent from the incoming JSON, and the serializer then
 * uses those defaults.
 */
@Serializable
class DetailSessionLapResponse(
    var startTime : Long,
    var lapNum: Int,
    var mpxFilePath: String,
    var gpxFilePath: String,
    var litFilePath: String,
    var duration: Float,
    var isPartialLap: Boolean,

    var distance : Float,
    var avgSpeed : Float,
    var maxSpeed : Float,
    var maxJumpDistance : Float,
    var minSpeed : Float,
    var heartbeatAnalysis : JsonObject,

    var isHidden : Boolean = false,
    val CCUDataAnalysis : JsonObject? = null,

    val normalizedCornerAnalysis : JsonObject,
    val totalAirtime : Float = 0f,
    val numJumps : Int = 0,
    val biggestAir : Float = 0f
) {

    fun toLap(json : Json) : Lap {

        val zoneData = FloatArray(7)
        // Throws if heartbeatAnalysis lacks zoneData or if that value is not an array.
        val zoneDataJson = heartbeatAnalysis["zoneData"]!!
        val zoneDataArray = zoneDataJson.jsonArray
        // The first seven zones are stored in reverse order
        for (index in 6 downTo 0) {
            // With index 6, element 6 goes into slot 0. With index 0, element 0 goes into slot 6.
            // The array needs at least seven entries.
            zoneData[6 - index] = zoneDataArray[index].jsonObject["time"]!!.jsonPrimitive.float
        }
        // Decoded with the caller's Json instance, so its settings govern the mapping to
        // DetailSessionCornerAnalysis.
        val cornerAnalysis: DetailSessionCornerAnalysis = json.decodeFromJsonElement(normalizedCornerAnalysis.jsonObject)

        // Both hrDataDuration and hrDuration come from the same "duration" key. CCUDataAnalysis is
        // passed on unparsed and may be null.
        return Lap(
            startTime = startTime,
            lapNum = lapNum,
            mpxFilePath = mpxFilePath,
            gpxFilePath = gpxFilePath,
            litFilePath = litFilePath,
            duration = duration,
            isPartialLap = isPartialLap,
            distance = distance,
            avgSpeed = avgSpeed,
            maxSpeed = maxSpeed,
            minSpeed =  minSpeed,
            maxJumpDistance = maxJumpDistance,
            hrZoneDataArray = zoneData,
            hrDataDuration = heartbeatAnalysis["duration"]!!.jsonPrimitive.float,
            hrDataNumSamples = heartbeatAnalysis["numSamples"]!!.jsonPrimitive.int,
            hrMin = heartbeatAnalysis["min"]!!.jsonPrimitive.int,
            hrAvg = heartbeatAnalysis["average"]!!.jsonPrimitive.float,
            hrPeak = heartbeatAnalysis["peak"]!!.jsonPrimitive.int,
            hrDuration = heartbeatAnalysis["duration"]!!.jsonPrimitive.float,

            isHidden = isHidden,
            normalizedCornerAnalysis = cornerAnalysis,
            ccuDataAnalysis = CCUDataAnalysis,
            totalAirtime = totalAirtime,
            numJumps = numJumps,
            biggestAir = biggestAir
        )
    }

}
