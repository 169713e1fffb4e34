/*
 * Holds the decoded metadata for one session: laps, stats, weather, track configuration and timing
 * fields. Helper methods read the raw JSON that it keeps. Two heart-rate helpers read the stats
 * object's heartbeatAnalysis entry, which must hold at least seven items in both zoneData and
 * zones; a missing key or a short array throws. getTrackConfigRegion turns the track
 * configuration's line and segment endpoints into a bounding box. parseLaps converts each lap
 * response with a Json instance supplied by the caller.
 */
package com.zenribex.litpromx.modules.lpmain.response

import com.zenribex.litpromx.modules.lpmain.models.GeographicBounds
import com.zenribex.litpromx.modules.lpmain.models.Lap
import com.zenribex.litpromx.modules.lpmain.models.LatLonCoord
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import timber.log.Timber

/**
 * stats, trackConfiguration and boundingRect stay as raw JsonObject values and are read only by
 * key lookups. hasNotes and hasNotesReadBy have defaults, so payloads that leave them out still
 * decode.
 */
@Serializable
class DetailSessionMetadataResponse(

    @SerialName("laps")
    var laps: ArrayList<DetailSessionLapResponse>?,

    @SerialName("stats")
    var stats: JsonObject,

    @SerialName("weather")
    var weather: Weather,

    @SerialName("trackConfiguration")
    var trackConfiguration: JsonObject,

    @SerialName("deviceUDID")
    var deviceUDID: String,

    @SerialName("name")
    var name: String,

    @SerialName("day")
    var day: String,

    @SerialName("numLaps")
    var numLaps: Int,

    @SerialName("movingTime")
    var movingTime: Float,

    @SerialName("startTime")
    var startTime: Long,

    @SerialName("endTime")
    var endTime: Double,

    @SerialName("metadataFile")
    val metadataFile: String,

    @SerialName("baseNormalizedCornerLapNum")
    val baseNormalizedCornerLapNum: Int,

    @SerialName("boundingRect")
    val boundingRect: JsonObject,

    @SerialName("hasNotes")
    val hasNotes: Int = 0,

    @SerialName("hasNotesReadBy")
    val hasNotesReadBy: JsonArray? = null,

    ) {
    /**
     * Copies the "time" of each of the first seven zoneData entries into the matching slot, so
     * slot i holds zone i's time. Filling from index 6 down gives the same array as filling
     * upward. Entries past the seventh are ignored.
     */
    fun getHrZoneDataArray(): FloatArray {

        val heartbeatAnalysisObj = this.stats["heartbeatAnalysis"]!!
        var heartbeatAnalysis = heartbeatAnalysisObj.jsonObject
        val zones = FloatArray(7)


        var tempTag = heartbeatAnalysis["zoneData"]!!.jsonArray


        for (i: Int in 6 downTo 0) {
            zones[i] =
                tempTag[i].jsonObject["time"]!!.jsonPrimitive.float
        }

        return zones
    }

    /**
     * Turns the seven zone boundaries into six range labels, with the highest zone first. For
     * example, zones [100,110,120,130,140,150,160] give "160 - 150", "150 - 140", down to "110 -
     * 100".
     */
    fun getHrZoneIntervalsArray(): ArrayList<String> {
        val heartbeatAnalysisObj = this.stats["heartbeatAnalysis"]!!
        var heartbeatAnalysis = heartbeatAnalysisObj.jsonObject
        val zones = IntArray(7)

        val tempZones = heartbeatAnalysis["zones"]!!.jsonArray
        for (i in zones.indices) {
            zones[i] = tempZones[i].jsonPrimitive.int
        }

        val zoneText = ArrayList<String>()
        for (i in 6 downTo 1) {
            zoneText.add(zones[i].toString() + " - " + zones[i - 1])
        }
        // Only the label at index 1 gets the unit, appended with no space. In the example above it
        // becomes "150 - 140BPM".
        zoneText[1] = zoneText[1] + "BPM"

        return zoneText
    }

    /**
     * Collects two points from startingLine, two from finishLine and two from each segment's
     * coords.
     */
    fun getTrackConfigRegion(): GeographicBounds? {

        val coordinates = ArrayList<LatLonCoord>()

        // Any failure inside this block is logged, not thrown. Points added before the failure are
        // kept. So a missing finishLine yields bounds around the start line alone, and null is
        // returned only when no point was collected.
        try {
            // Start line


            var startingLineCoords = trackConfiguration["startingLine"]!!

            coordinates.add(
                LatLonCoord(
                    startingLineCoords.jsonArray[0].jsonObject["latitude"]!!.jsonPrimitive.double,
                    startingLineCoords.jsonArray[0].jsonObject["longitude"]!!.jsonPrimitive.double
                )
            )
            coordinates.add(
                LatLonCoord(
                    startingLineCoords.jsonArray[1].jsonObject["latitude"]!!.jsonPrimitive.double,
                    startingLineCoords.jsonArray[1].jsonObject["longitude"]!!.jsonPrimitive.double
                )
            )

            var finishLineCoords = this.trackConfiguration["finishLine"]!!
            coordinates.add(
                LatLonCoord(
                    finishLineCoords.jsonArray[0].jsonObject["latitude"]!!.jsonPrimitive.double,
                    finishLineCoords.jsonArray[0].jsonObject["longitude"]!!.jsonPrimitive.double
                )
            )
            coordinates.add(
                LatLonCoord(
                    finishLineCoords.jsonArray[1].jsonObject["latitude"]!!.jsonPrimitive.double,
                    finishLineCoords.jsonArray[1].jsonObject["longitude"]!!.jsonPrimitive.double
                )
            )

            // segments is optional. When it is absent, the box covers only the start and finish
            // lines.
            if (this.trackConfiguration["segments"] != null) {
                val trackSegments = this.trackConfiguration["segments"]!!
                for (segment in trackSegments.jsonArray) {
                    // Two coordinates per segment
                    coordinates.add(
                        LatLonCoord(
                            segment.jsonObject["coords"]!!.jsonArray[0].jsonObject["latitude"]!!.jsonPrimitive.double,
                            segment.jsonObject["coords"]!!.jsonArray[0].jsonObject["longitude"]!!.jsonPrimitive.double
                        )
                    )
                    coordinates.add(
                        LatLonCoord(
                            segment.jsonObject["coords"]!!.jsonArray[1].jsonObject["latitude"]!!.jsonPrimitive.double,
                            segment.jsonObject["coords"]!!.jsonArray[1].jsonObject["longitude"]!!.jsonPrimitive.double
                        )
                    )
                }
            }

        } catch (e: Exception) {
            Timber.e(e, "getTrackConfigRegion: DSessionMetaDataResponse: ERROR getting json coordinate data from track config")
        }


        // build the bounds from the outermost coordinates
        if (coordinates.isNotEmpty()) {
            // Both corners start at the first point, so the min/max scan begins from a real
            // coordinate. NE and SW are separate objects, so raising one corner never moves the
            // other.
            val firstCoord = coordinates[0]
            val NE = LatLonCoord(firstCoord.lat, firstCoord.lon)
            val SW = LatLonCoord(firstCoord.lat, firstCoord.lon)
            // Tracks the maximum lat and lon in NE and the minimum in SW. For example, points
            // (10,20) and (12,18) give NE (12,20) and SW (10,18).
            for (crd in coordinates) {
                if (crd.lat > NE.lat) {
                    NE.lat = crd.lat
                }
                if (crd.lat < SW.lat) {
                    SW.lat = crd.lat
                }
                if (crd.lon > NE.lon) {
                    NE.lon = crd.lon
                }
                if (crd.lon < SW.lon) {
                    SW.lon = crd.lon
                }
            }

            // Arguments go in the order NE latitude, NE longitude, SW latitude, SW longitude.
            return GeographicBounds(NE.lat, NE.lon, SW.lat, SW.lon)
        } else {
            return null
        }
    }

    /**
     * Converts the lap responses into laps.
     */
    fun parseLaps(
        json: Json,
    ): ArrayList<Lap> {

        val tempLaps = ArrayList<Lap>()
        // A null laps list yields an empty result. Otherwise laps are converted in their original
        // order.
        this.laps?.let { laps ->
            for (lap in laps) {
                tempLaps.add(
                    lap.toLap(json)
                )
            }
        }
        return tempLaps
    }

    override fun toString(): String {
        // Only the laps list appears in the text, under the label MainFeedListSearchResponse.
        return "MainFeedListSearchResponse(laps=$laps)"
    }

}
