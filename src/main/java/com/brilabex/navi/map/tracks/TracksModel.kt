/*
 * Keeps the list of drawn tracks, each a polyline with an optional numbered selection marker, and
 * mirrors every add, hide, show and removal onto the map through MapDataModel. addTrack draws each
 * new polyline in a hue-shifted variant of a fixed base colour. Once there are two or more tracks,
 * it places a numbered marker at the middle vertex of each track, and the first track gets its
 * marker only when the second is added. Markers are the lookup key for finding, hiding and pinning
 * a track. The start and end pins are single shared markers moved to whichever track is chosen.
 */
package com.brilabex.navi.map.tracks

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.brilabex.navi.map.MapDataModel
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.PolylineModel
import com.brilabex.navi.utils.extensions.createTrackPolyline
import com.brilabex.navi.utils.computeBoundingBox
import com.brilabex.navi.utils.extensions.createTrackPolyline
import com.brilabex.navi.utils.extensions.lastPosition
import com.brilabex.sdk.map.`object`.MapMarker
import com.brilabex.sdk.map.`object`.MapPolyline
import com.brilabex.sdk.position.GeoBoundingBox
import com.brilabex.sdk.position.GeoCoordinates
import kotlin.random.Random

class TracksModel(private val mapDataModel: MapDataModel,
                  private val trackLineModel: PolylineModel) {

    /**
     * Base colour; every non-first track's colour is derived from this, not from the previous
     * track's colour.
     */
    private val defaultColorR = 255
    private val defaultColorG = 102
    private var defaultColorB = 0

    /**
     * Order matters: index 0 is the fallback for pin placement and the track that later receives
     * marker "1".
     */
    private val trackList = mutableListOf<TrackData>()

    /**
     * At most one start and one end pin are tracked at a time; setting a new one removes the old
     * one first.
     */
    private var trackStartPin: MapMarker? = null
    private var trackEndPin: MapMarker? = null

    private fun addOffroadRouteMapObject(offroadRouteData: TrackData) {
        mapDataModel.addMapObject(offroadRouteData.track)
        offroadRouteData.trackMarker?.let {
            mapDataModel.addMapObject(it)
        }
    }

    private fun removeOffroadRouteMapObject(offroadRouteData: TrackData) {
        mapDataModel.removeMapObject(offroadRouteData.track)
        offroadRouteData.trackMarker?.let {
            mapDataModel.removeMapObject(it)
        }
    }

    private fun setEndPin(mapMarker: MapMarker? = null) {
        // A null marker, or one no track owns, falls back to the first track; an empty list leaves
        // the current pin untouched.
        val offroadRouteData =  if (mapMarker == null) {
            trackList.firstOrNull()
        } else {
            trackList.firstOrNull { it.trackMarker == mapMarker } ?: trackList.firstOrNull()
        }

        offroadRouteData?.let { mapPolyline ->
            mapPolyline.track?.let { track ->
                removeEndPin()
                val color = track.data.lineColor
                // The end pin sits on the polyline's last vertex, coloured like the line.
                trackEndPin = GuiUtils.createOffroadFinishMarker(track.lastPosition(), color, 1)
                mapDataModel.addMapObject(trackEndPin!!)
            }
        }
    }

    private fun setStartPin(mapMarker: MapMarker? = null) {
        // Chooses the track the same way as setEndPin, but the pin goes at the polyline's position
        // rather than at its last vertex.
        val offroadRouteData =  if (mapMarker == null) {
            trackList.firstOrNull()
        } else {
            trackList.firstOrNull { it.trackMarker == mapMarker } ?: trackList.firstOrNull()
        }

        offroadRouteData?.let { mapPolyline ->
            mapPolyline.track?.let { track ->
                removeStartPin()
                val color = track.data.lineColor
                trackStartPin = GuiUtils.createOffroadStartMarker(track.position, color)
                mapDataModel.addMapObject(trackStartPin!!)
            }
        }
    }

    /**
     * Appends a ready-made track as is: its colour is not changed and no markers are added.
     */
    fun add(offroadRouteData: TrackData) {
        trackList.add(offroadRouteData)
        addOffroadRouteMapObject(offroadRouteData)
    }

    fun addTrack(mapGeocoordinates: List<GeoCoordinates>) {
        var color = Color.rgb(defaultColorR, defaultColorG, defaultColorB)

        // Adding the second track: the first track, created without a marker, gets marker "1" at
        // its middle vertex in the base colour and is re-added to the map so the marker shows.
        if (trackList.size == 1) {
            //new path -> update marker
            val points = trackList[0].track.data.vertices
            val pos = points[points.size / 2]
            val position = GeoCoordinates(pos.latitude, pos.longitude)
            val marker = GuiUtils.createOffroadSelectionMarker(position, trackList.size.toString(), color)
            trackList[0].trackMarker = marker
            addOffroadRouteMapObject(trackList[0])
        }

        if (trackList.size > 0) {
            //new path -> change color
            val hsvColor = FloatArray(3)
            Color.colorToHSV(color, hsvColor)

            var hue = hsvColor[0]
            // The hue is drawn from 29 degrees below to 28 above the base hue, because nextInt's
            // upper bound is exclusive, and is then wrapped into 0..359. For rgb(255,102,0) the
            // hue is 24, so the range is -5..52 and -5 becomes 355.
            val randomHue = Random.nextInt(hue.toInt() - 29, hue.toInt() + 29)
            hue = if (randomHue < 0) {
                (randomHue + 360).toFloat()
            } else if (randomHue >= 360) {
                (randomHue - 360).toFloat()
            } else {
                randomHue.toFloat()
            }

            hsvColor[0] = hue
            color = Color.HSVToColor(hsvColor)
        }

        // Companion shade: the track colour blended 20% toward black.
        val shineColor = ColorUtils.blendARGB(color, Color.BLACK, 0.2F)

        val track = createTrackPolyline(trackLineModel, mapGeocoordinates, color, shineColor)
        var trackMarker: MapMarker? = null

        // The new track's marker is numbered one past the current count, so the third track gets
        // "3", and is placed at vertex size/2, which is vertex 2 of 5. An empty vertex list would
        // throw here.
        if (trackList.isNotEmpty()) {
            val points = track.data.vertices
            val pos = points[points.size / 2]
            val position = GeoCoordinates(pos.latitude, pos.longitude)
            val marker = GuiUtils.createOffroadSelectionMarker(position, (trackList.size + 1).toString(), color)
            trackMarker = marker
        }

        val offroadRouteData = TrackData(track, trackMarker)
        trackList.add(offroadRouteData)
        addOffroadRouteMapObject(offroadRouteData)
    }

    /**
     * Covers the vertices of every track in the list, including tracks hidden with hideAllExcept.
     */
    fun boundingBox(): GeoBoundingBox? {
        val coordinatesList = mutableListOf<GeoCoordinates>()
        trackList.forEach { offroadRoute ->
            coordinatesList.addAll(offroadRoute.track.data.vertices)
        }
        return computeBoundingBox(coordinatesList)
    }

    fun find(mapMarker: MapMarker) = trackList.firstOrNull { it.trackMarker == mapMarker }

    fun get(index: Int) = trackList[index]

    fun size() = trackList.size

    /**
     * Returns the backing mutable list itself, so later adds and removals show through.
     */
    fun data(): List<TrackData> = trackList

    /**
     * Returns -1 when no track owns the marker.
     */
    fun getIndex(mapMarker: MapMarker) = trackList.indexOfFirst { it.trackMarker == mapMarker }

    /**
     * Only takes tracks off the map; they stay in the list for showAllExcept. A track without a
     * marker never equals the argument, so it is hidden too.
     */
    fun hideAllExcept(mapMarker: MapMarker) {
        trackList.forEach { offroadRouteData ->
            if (offroadRouteData.trackMarker != mapMarker) {
                removeOffroadRouteMapObject(offroadRouteData)
            }
        }
    }

    fun removeAll() {
        // Removing through the iterator drops entries during the loop without a
        // ConcurrentModificationException.
        val it = trackList.iterator()
        while (it.hasNext()) {
            removeOffroadRouteMapObject(it.next())
            it.remove()
        }
        removeEndPins()
    }

    /**
     * Keeps only the track that owns the marker, both in the list and on the map; the pins are
     * left as they are.
     */
    fun removeAllExcept(mapMarker: MapMarker) {
        val it = trackList.iterator()
        while (it.hasNext()) {
            val offroadRouteData = it.next()
            if (offroadRouteData.trackMarker != mapMarker) {
                removeOffroadRouteMapObject(offroadRouteData)
                it.remove()
            }
        }
    }

    /**
     * Takes only the marker off the map; the TrackData keeps its reference, and the polyline stays
     * drawn.
     */
    fun removeMapMarker(mapMarker: MapMarker) {
       trackList.firstOrNull { it.trackMarker == mapMarker }?.let {
           it.trackMarker?.let(mapDataModel::removeMapObject)
       }
    }

    fun showAllExcept(mapMarker: MapMarker) {
        trackList.forEach { offroadRouteData ->
            if (offroadRouteData.trackMarker != mapMarker) {
                addOffroadRouteMapObject(offroadRouteData)
            }
        }
    }

    fun removeEndPins() {
        removeStartPin()
        removeEndPin()
    }

    fun showEndPins(mapMarker: MapMarker? = null) {
        setStartPin(mapMarker)
        setEndPin(mapMarker)
    }

    private fun removeEndPin() {
        trackEndPin?.let { mapDataModel.removeMapObject(it) }
    }

    private fun removeStartPin() {
        trackStartPin?.let { mapDataModel.removeMapObject(it) }
    }

    /**
     * The fields are var so that a marker can be attached to an existing track when a second track
     * is added.
     */
    data class TrackData(
            var track: MapPolyline,
            var trackMarker: MapMarker? = null
    )
}
