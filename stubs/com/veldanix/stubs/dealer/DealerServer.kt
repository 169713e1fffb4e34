// Stand-in for the dealer search service: a small HTTP server on loopback (port 0 picks a free one)
// holding the dealers a run or test adds (`add`, per brand). GET /api/dealers/<country>/<brand> lists
// that brand's dealers of the country (ISO 3166 alpha-2); GET /api/dealers?lat=&long=&distance=
// &country=&brand= lists those within `distance` km of the point, nearest first, each with its
// distance in km. Hand `url` to the app's setting bikeapp.dealer.url.
package com.veldanix.stubs.dealer

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.veldanix.stubs.reply
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class DealerServer(port: Int = 0) : AutoCloseable {
    private class Held(val brand: String, val dealer: JsonObject)

    private val dealers = CopyOnWriteArrayList<Held>()
    private val gson = Gson()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/api/dealers") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    /** A dealer of [brand], with the service's fields (id, name, country, town, geoCodeLatitude...). */
    fun add(brand: String, dealer: Map<String, Any?>) {
        dealers += Held(brand, gson.toJsonTree(dealer).asJsonObject)
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "GET") return reply(exchange, 405, mapOf("error" to "GET only"))
        val parts = exchange.requestURI.path.trim('/').split('/')
        when (parts.size) {
            4 -> reply(exchange, 200, of(parts[2], parts[3]).map { it.dealer })
            2 -> {
                val query = query(exchange)
                val lat = query["lat"]?.toDoubleOrNull()
                val long = query["long"]?.toDoubleOrNull()
                val distance = query["distance"]?.toDoubleOrNull()
                val country = query["country"]
                val brand = query["brand"]
                if (lat == null || long == null || distance == null || country == null || brand == null) {
                    return reply(exchange, 400, mapOf("error" to "lat, long, distance, country and brand expected"))
                }
                val near = of(country, brand)
                    .map { it.dealer.deepCopy().apply { addProperty("distance", km(lat, long, this)) } }
                    .filter { it["distance"].asDouble <= distance }
                    .sortedBy { it["distance"].asDouble }
                reply(exchange, 200, near)
            }
            else -> reply(exchange, 404, mapOf("error" to "no such resource"))
        }
    }

    private fun of(country: String, brand: String) =
        dealers.filter { it.brand == brand && it.dealer["country"]?.asString.equals(country, ignoreCase = true) }

    /** Great-circle distance in km from the point to the dealer's coordinates (none: out of reach). */
    private fun km(lat: Double, long: Double, dealer: JsonObject): Double {
        val dealerLat = dealer["geoCodeLatitude"]?.asDouble ?: return Double.MAX_VALUE
        val dealerLong = dealer["geoCodeLongitude"]?.asDouble ?: return Double.MAX_VALUE
        val dLat = Math.toRadians(dealerLat - lat)
        val dLong = Math.toRadians(dealerLong - long)
        val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat)) * cos(Math.toRadians(dealerLat)) * sin(dLong / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(a))
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    override fun close() = server.stop(0)
}
