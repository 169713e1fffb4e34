/*
 * Serializes a Gpx model as GPX XML to an output stream. write builds an in-memory DOM with a gpx
 * root. It adds wpt elements first, then rte elements, then trk elements. Each extension function
 * on Node creates an element and appends it to its receiver, so the nesting follows the chain of
 * receivers. Names or attribute values that are null are left out.
 */
package com.brilabex.navi.utils.gpx

import com.brilabex.sdk.position.GeoCoordinates
import java.io.OutputStream
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerException
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Node

object GpxWriter {
    @Throws(ParserConfigurationException::class, TransformerException::class)
    fun write(gpx: Gpx, outputStream: OutputStream) {
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()

        with(document.createElement("gpx")) {
            for (waypoint in gpx.waypoints) {
                addWaypoint(waypoint)
            }

            for (route in gpx.routes) {
                addRoute(route)
            }

            for (track in gpx.tracks) {
                addTrack(track)
            }

            document.appendChild(this)
        }

        // Writes the DOM to the stream with the transformer's default settings, except for the
        // indentation set below.
        with(TransformerFactory.newInstance().newTransformer()) {
            setOutputProperty(OutputKeys.INDENT, "yes")
            // INDENT alone does not fix the amount, so this property asks for two spaces per
            // nesting level.
            setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
            transform(DOMSource(document), StreamResult(outputStream))
        }
    }

    private fun Node.addWaypoint(coordinates: GeoCoordinates) {
        addGenericWaypoint("wpt", coordinates)
    }

    private fun Node.addRoute(route: Route) {
        with(ownerDocument.createElement("rte")) {
            appendChild("name", route.name)

            for (waypoint in route.routePoints) {
                addGenericWaypoint("rtept", waypoint)
            }

            this@addRoute.appendChild(this)
        }
    }

    private fun Node.addTrack(track: Track) {
        // The trk@ label is needed because inside the inner with, this is the trkseg, and the
        // segment must be appended to the track element.
        with(ownerDocument.createElement("trk")) trk@{
            appendChild("name", track.name)

            with(ownerDocument.createElement("trkseg")) {
                for (waypoint in track.trackPoints) {
                    addGenericWaypoint("trkpt", waypoint)
                }

                this@trk.appendChild(this)
            }

            this@addTrack.appendChild(this)
        }
    }

    /**
     * Shared form for wpt, rtept and trkpt: an empty element whose only content is lat and lon
     * attributes.
     */
    private fun Node.addGenericWaypoint(name: String, coordinates: GeoCoordinates) {
        with(ownerDocument.createElement(name)) {
            addAttribute("lat", coordinates.latitude)
            addAttribute("lon", coordinates.longitude)
            this@addGenericWaypoint.appendChild(this)
        }
    }

    /**
     * For example, name "Home" adds <name>Home</name>. A null value adds no element at all.
     */
    private fun Node.appendChild(name: String, value: String?) {
        value?.let {
            with(ownerDocument.createElement(name)) {
                appendChild(ownerDocument.createTextNode(value))
                this@appendChild.appendChild(this)
            }
        }
    }

    /**
     * Uses Double.toString, so 52.5 becomes "52.5", but 0.00001 becomes "1.0E-5".
     */
    private fun Node.addAttribute(name: String, value: Double?) {
        value?.let {
            with(ownerDocument.createAttribute(name)) {
                nodeValue = it.toString()
                this@addAttribute.attributes.setNamedItem(this)
            }
        }
    }
}
