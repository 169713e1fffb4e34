// Stand-in for the riding coach backend (services/backend/RidingCoachBackendService): a small HTTP
// server on loopback (port 0 picks a free one) keeping each user's raw sync data in memory; the user
// is the bearer token, the API key (Ocp-Apim-Subscription-Key) must be the one it was made with.
// POST /rawData/<syncId> takes a gzipped JSON body and answers its sync event {userId, syncId, event:
// "uploaded", timestamp}; GET /rawData/ lists the user's sync events, deleted ones flagged isDeleted;
// DELETE /rawData/<syncId> flags the sync deleted (404 for an unknown one). Given the analytics backend's store, it hands
// each uploaded sync's ride logs on to it for processing (AnalyticsBackendStore.processCuoSync, the user's account
// there being the one of the same token). Hand `url` to the app's setting bikeapp.ridingcoach.url and `subscriptionKey`
// to bikeapp.ridingcoach.subscriptionKey.
package com.veldanix.stubs.ridingcoach

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.veldanix.stubs.reply
import com.zenribex.stubs.analytics.AnalyticsBackendStore
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream

class RidingCoachServer(val subscriptionKey: String = "rc-key", port: Int = 0, private val analytics: AnalyticsBackendStore? = null) : AutoCloseable {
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
                analytics?.let { analyse(it, user, body) }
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

    /** Hands a sync's ride logs (its body's session_data: file name to Base64, in name order) on to the analytics backend. */
    private fun analyse(store: AnalyticsBackendStore, user: String, body: String) {
        val sync = JsonParser.parseString(body).asJsonObject
        val logs = JsonParser.parseString(sync["session_data"].asString).asJsonObject.entrySet().sortedBy { it.key }
            .map { Base64.getDecoder().decode(it.value.asString) }
        try {
            store.processCuoSync(user, sync["deviceIEEE"].asString, logs)
        } catch (e: AnalyticsBackendStore.ApiError) {
            // (not processed: the sync stays unanalysed)
        }
    }

    private fun event(sync: Sync, event: String) =
        mapOf("userId" to sync.userId, "syncId" to sync.syncId, "event" to event, "timestamp" to sync.timestamp, "isDeleted" to sync.deleted)

    override fun close() = server.stop(0)
}
