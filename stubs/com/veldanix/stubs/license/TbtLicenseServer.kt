// Stand-in for the turn-by-turn navigation licence server (not served): a small HTTP server on
// loopback (port 0 picks a free one) that answers GET /license?vin=..&dcn=.. for a caller with a
// bearer token. Like every licence stand-in it grants nothing: each bike gets {"valid": false}.
// A request without a token gets 401, one without a VIN 400. Hand `url` to the app's setting
// bikeapp.tbtlicense.url (TbtLicenseService.licenseUrl).
package com.veldanix.stubs.license

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.veldanix.stubs.reply
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class TbtLicenseServer(port: Int = 0) : AutoCloseable {
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/license") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }

    val url: String get() = "http://127.0.0.1:${server.address.port}/license"

    private fun handle(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.trim()?.takeIf { it.startsWith("Bearer") }?.removePrefix("Bearer")?.trim()
        if (token.isNullOrEmpty()) return reply(exchange, 401, mapOf("error" to "Unauthorized"))
        val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.contains('=') }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val vin = query["vin"]
        if (vin.isNullOrBlank()) return reply(exchange, 400, mapOf("error" to "vin missing"))
        reply(exchange, 200, mapOf("vin" to vin, "dcn" to query["dcn"], "valid" to false))
    }

    override fun close() = server.stop(0)
}
