/*
 * Parses a GPX XML stream by walking the DOM, sending top-level wpt, trk and rte elements to
 * helpers and returning them as a Gpx. Every point element, whether waypoint, route point or track
 * point, is read by the same lat/lon attribute reader. Track segments are flattened into one
 * coordinate list per track, and unrecognised elements are ignored.
 */
package com.brilabex.navi.utils.gpx

import com.brilabex.sdk.position.GeoCoordinates

import java.io.IOException
import java.io.InputStream

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import org.w3c.dom.Node
import org.xml.sax.SAXException

object GpxParser {

	@Throws(IOException::class, ParserConfigurationException::class, SAXException::class)
	fun parse(stream: InputStream): Gpx {
		val factory = DocumentBuilderFactory.newInstance().apply {
			// Never resolve external entities or DTDs; not every parser supports these features
			runCatching { setFeature("http://xml.org/sax/features/external-general-entities", false) }
			runCatching { setFeature("http://xml.org/sax/features/external-parameter-entities", false) }
			runCatching { setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
		}
		val doc = factory.newDocumentBuilder().parse(stream)

		val waypoints: MutableList<GeoCoordinates> = mutableListOf()
		val routes: MutableList<Route> = mutableListOf()
		val tracks: MutableList<Track> = mutableListOf()

		// The document's first child node is checked, not its root element, so a leading comment
		// or processing instruction fails the name check.
		val root: Node? = doc.firstChild

		// A document with no child node yields an empty Gpx.
		if (root != null) {
			// The name must be exactly "gpx", so a prefixed name such as "gpx:gpx" is rejected.
			if (root.nodeName != "gpx") {
				throw IOException("Invalid Gpx file")
			}
			for (i in 0 until root.childNodes.length) {
				val node = root.childNodes.item(i)
				// Only direct children are examined; whitespace text nodes fall through unmatched.
				when (node.nodeName) {
					"wpt" -> waypoints += parseWaypoint(node)
					"trk" -> tracks += parseTrack(node)
					"rte" -> routes += parseRoute(node)
				}
			}
		}
		return Gpx(waypoints, routes, tracks)
	}

	private fun parseRoute(node: Node): Route {
		var name: String? = null
		val coordinates: MutableList<GeoCoordinates> = mutableListOf()
		for (i in 0 until (node.childNodes?.length ?: 0)) {
			val child = node.childNodes.item(i)
			when (child.nodeName) {
				"name" -> name = child.firstChild?.nodeValue
				"rtept" -> coordinates += parseWaypoint(child)
			}
		}

		return Route(coordinates, name)
	}

	private fun parseTrack(node: Node): Track {
		var name: String? = null
		val coordinates: MutableList<GeoCoordinates> = mutableListOf()
		for (i in 0 until (node.childNodes?.length ?: 0)) {
			val child = node.childNodes.item(i)
			when (child.nodeName) {
				"name" -> name = child.firstChild?.nodeValue
				"trkseg" -> coordinates += parseTrackSeg(child)
			}
		}

		// Segment boundaries are lost, since all segments are concatenated.
		return Track(coordinates, name)
	}

	private fun parseTrackSeg(node: Node): List<GeoCoordinates> {
		val coordinates: MutableList<GeoCoordinates> = mutableListOf()
		for (i in 0 until (node.childNodes?.length ?: 0)) {
			val child = node.childNodes.item(i)
			when (child.nodeName) {
				"trkpt" -> coordinates += parseWaypoint(child)
			}
		}
		return coordinates
	}

	private fun parseWaypoint(node: Node): GeoCoordinates {
		// A missing lat or lon attribute throws a NullPointerException, because getNamedItem
		// returns null. A non-numeric value throws a NumberFormatException.
		val latitude = node.attributes.getNamedItem("lat").nodeValue.toDouble()
		val longitude = node.attributes.getNamedItem("lon").nodeValue.toDouble()
		return GeoCoordinates(latitude, longitude)
	}

}
