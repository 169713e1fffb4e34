// Stand-in for the payment backend that keeps each user's purchases apart from the app store: a small
// HTTP server on loopback (port 0 picks a free one); the user is the bearer token. GET /purchases
// lists the user's purchases as {productLabel, isValid}; POST /purchases/acknowledge records an
// acknowledged one-time purchase {orderId, productId, brand}; POST /purchases/migrate records the
// store purchases {subscriptions, products} handed over. It verifies nothing with a store: it only
// holds what the app reports, and the app's store (Play Billing stand-in) sells nothing. Hand `url`
// to the app's setting bikeapp.payment.url.
package com.veldanix.stubs.payment

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.veldanix.stubs.reply
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap

class PaymentServer(port: Int = 0) : AutoCloseable {
    data class Held(val productLabel: String, val isValid: Boolean, val orderId: String)

    /** Purchases per user. */
    val purchases = ConcurrentHashMap<String, MutableList<Held>>()
    private val gson = Gson()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/purchases") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private fun handle(exchange: HttpExchange) {
        val user = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        if (user.isNullOrEmpty()) return reply(exchange, 401, mapOf("error" to "Unauthorized"))
        val held = purchases.getOrPut(user) { mutableListOf() }
        when (exchange.requestURI.path.trimEnd('/')) {
            "/purchases" -> {
                if (exchange.requestMethod != "GET") return reply(exchange, 405, mapOf("error" to "GET only"))
                reply(exchange, 200, synchronized(held) { held.map { mapOf("productLabel" to it.productLabel, "isValid" to it.isValid) } })
            }
            "/purchases/acknowledge" -> {
                val product = body(exchange) ?: return reply(exchange, 400, mapOf("error" to "product JSON expected"))
                record(held, product)
                reply(exchange, 201, mapOf("status" to "acknowledged"))
            }
            "/purchases/migrate" -> {
                val body = body(exchange) ?: return reply(exchange, 400, mapOf("error" to "purchases JSON expected"))
                listOf("subscriptions", "products").forEach { key ->
                    body.getAsJsonArray(key)?.forEach { record(held, it.asJsonObject) }
                }
                reply(exchange, 201, mapOf("status" to "migrated"))
            }
            else -> reply(exchange, 404, mapOf("error" to "no such resource"))
        }
    }

    private fun record(held: MutableList<Held>, item: JsonObject) {
        val productId = item.get("productId")?.asString ?: return
        val orderId = item.get("orderId")?.asString.orEmpty()
        synchronized(held) {
            if (held.none { it.orderId == orderId && it.productLabel == productId }) held += Held(productId, true, orderId)
        }
    }

    private fun body(exchange: HttpExchange): JsonObject? = try {
        gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
    } catch (e: RuntimeException) {
        null
    }

    override fun close() = server.stop(0)
}
