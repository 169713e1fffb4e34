// Stand-in for the riding coach backend (services/backend/RidingCoachBackendService): a small HTTP
// server on loopback (port 0 picks a free one) keeping each user's raw sync data in memory; the user
// is the bearer token, the API key (Ocp-Apim-Subscription-Key) must be the one it was made with.
// POST /rawData/<syncId> takes a gzipped JSON body and answers its sync event {userId, syncId, event:
// "uploaded", timestamp}; GET /rawData/ lists the user's sync events, deleted ones flagged isDeleted;
// DELETE /rawData/<syncId> flags the sync deleted (404 for an unknown one). Hand `url` to the app's
// setting bikeapp.ridingcoach.url and `subscriptionKey` to bikeapp.ridingcoach.subscriptionKey.
package com.veldanix.stubs.ridingcoach

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.veldanix.stubs.reply
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream

class RidingCoachServer(val subscriptionKey: String = "rc-key", port: Int = 0) : AutoCloseable {
    /** One uploaded sync: its JSON body, when it came, whether it was deleted since. */
    class Sync(val userId: String, val syncId: String, val body: String, val timestamp: Long, @Volatile var deleted: Boolean = false)

    /** The syncs per user, in the order they came. */
    val syncs = ConcurrentHashMap<String, MutableList<Sync>>()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/rawData/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestHeaders.getFirst("Ocp-Apim-Subscription-Key") != subscriptionKey) {
            return reply(exchange, 401, mapOf("error" to "Access denied due to invalid subscription key"))
        }
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        if (user.isNullOrEmpty()) return reply(exchange, 401, mapOf("error" to "Unauthorized"))
        val held = syncs.getOrPut(user) { mutableListOf() }
        val syncId = exchange.requestURI.path.removePrefix("/rawData/").trim('/')
        when (exchange.requestMethod) {
            "GET" -> reply(exchange, 200, synchronized(held) { held.map { event(it, "uploaded") } })
            "POST" -> {
                if (syncId.isEmpty()) return reply(exchange, 400, mapOf("error" to "sync id expected"))
                val body = try {
                    val text = GZIPInputStream(exchange.requestBody).bufferedReader().use { it.readText() }
                    JsonParser.parseString(text)
                    text
                } catch (e: Exception) {
                    return reply(exchange, 400, mapOf("error" to "gzipped JSON expected"))
                }
                val sync = Sync(user, syncId, body, System.currentTimeMillis())
                synchronized(held) { held.removeAll { it.syncId == syncId }; held += sync }
                reply(exchange, 201, event(sync, "uploaded"))
            }
            "DELETE" -> {
                val sync = synchronized(held) { held.firstOrNull { it.syncId == syncId } }
                    ?: return reply(exchange, 404, mapOf("error" to "no such sync"))
                sync.deleted = true
                reply(exchange, 200, event(sync, "deleted"))
            }
            else -> reply(exchange, 405, mapOf("error" to "GET, POST or DELETE"))
        }
    }

    private fun event(sync: Sync, event: String) =
        mapOf("userId" to sync.userId, "syncId" to sync.syncId, "event" to event, "timestamp" to sync.timestamp, "isDeleted" to sync.deleted)

    override fun close() = server.stop(0)
}
