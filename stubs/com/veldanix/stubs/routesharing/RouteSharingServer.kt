// Stand-in for the route sharing backend of the navigation (not served): a small HTTP server on
// loopback (port 0 picks a free one) that keeps the shared-position sessions in memory.
// POST /v0/api/positions starts a session from a share request (position, optional address, eta,
// distance, polyline) and answers its hash; PUT /v0/api/positions/{hash} replaces the session's
// data; DELETE /v0/api/positions/{hash} ends it. Every call needs a bearer token (401 without),
// a request without a position gets 400, an unknown hash 404. Hand `url` to the app's setting
// navi.routesharing.url (RouteSharingModule). The navigation's sign-in service that gives the token
// is here too: POST /oauth2/token answers a device login (client credentials) with a bearer token
// and refuses other grants; hand `url` to the setting navi.auth.url (AuthLibrary).
package com.veldanix.stubs.routesharing

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.veldanix.stubs.reply
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class RouteSharingServer(port: Int = 0) : AutoCloseable {

    /** One shared session: the last data its owner sent. */
    data class Session(val latitude: Double, val longitude: Double, val address: String?, val eta: Long?,
                       val distance: Int?, val polyline: String?)

    private val gson = Gson()
    private val stored = ConcurrentHashMap<String, Session>()

    /** The sessions now shared, by hash. */
    val sessions: Map<String, Session> get() = HashMap(stored)

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/v0/api/positions") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            createContext("/oauth2/token") { exchange -> try { token(exchange) } finally { exchange.close() } }
            start()
        }

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    private fun handle(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.trim()?.takeIf { it.startsWith("Bearer") }?.removePrefix("Bearer")?.trim()
        if (token.isNullOrEmpty()) return reply(exchange, 401, mapOf("error" to "Unauthorized"))
        val hash = exchange.requestURI.path.removePrefix("/v0/api/positions").trim('/')
        when {
            exchange.requestMethod == "POST" && hash.isEmpty() -> {
                val session = readSession(exchange) ?: return reply(exchange, 400, mapOf("error" to "position missing"))
                val newHash = UUID.randomUUID().toString().replace("-", "").take(12)
                stored[newHash] = session
                reply(exchange, 200, mapOf("hash" to newHash))
            }
            exchange.requestMethod == "PUT" && hash.isNotEmpty() -> {
                if (!stored.containsKey(hash)) return reply(exchange, 404, mapOf("error" to "unknown session"))
                val session = readSession(exchange) ?: return reply(exchange, 400, mapOf("error" to "position missing"))
                stored[hash] = session
                empty(exchange)
            }
            exchange.requestMethod == "DELETE" && hash.isNotEmpty() -> {
                if (stored.remove(hash) == null) return reply(exchange, 404, mapOf("error" to "unknown session"))
                empty(exchange)
            }
            else -> reply(exchange, 405, mapOf("error" to "method not allowed"))
        }
    }

    private fun token(exchange: HttpExchange) {
        if ("\"client_credentials\"" in exchange.requestBody.readBytes().decodeToString()) {
            reply(exchange, 200, mapOf("access_token" to "device-" + UUID.randomUUID(), "token_type" to "bearer",
                "expires_in" to 3600, "refresh_token" to "refresh-" + UUID.randomUUID()))
        } else {
            reply(exchange, 401, mapOf("error" to "invalid_grant"))
        }
    }

    private fun readSession(exchange: HttpExchange): Session? {
        val body = try {
            gson.fromJson(exchange.requestBody.readBytes().decodeToString(), JsonObject::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return null
        val position = body.getAsJsonObject("position") ?: return null
        if (!position.has("lat") || !position.has("lon")) return null
        fun text(name: String) = body.get(name)?.takeUnless { it.isJsonNull }
        return Session(position.get("lat").asDouble, position.get("lon").asDouble, text("address")?.asString,
            text("eta")?.asLong, text("distance")?.asInt, text("polyline")?.asString)
    }

    /** 200 with an empty body: the app's calls that answer nothing read no data. */
    private fun empty(exchange: HttpExchange) {
        exchange.sendResponseHeaders(200, -1)
    }

    override fun close() = server.stop(0)
}
