// Stand-in for the customer-service ticket endpoint: a small HTTP server on loopback (port 0 picks
// a free one). POST /tickets takes a ticket as JSON and answers its new id under
// result.servicenow_sys_id; POST /tickets/<id>/attachments?file_name=<name> stores the body as an
// attachment of that ticket (404 for an unknown ticket); GET /tickets/<id>/attachments lists the
// stored file names. Hand `url` to the app's setting bikeapp.customerservice.url.
package com.veldanix.stubs.customerservice

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.veldanix.stubs.reply
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CustomerServiceServer(port: Int = 0) : AutoCloseable {
    class Ticket(val json: JsonObject) {
        val attachments = ConcurrentHashMap<String, ByteArray>()
    }

    val tickets = ConcurrentHashMap<String, Ticket>()
    private val gson = Gson()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/tickets") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    private fun handle(exchange: HttpExchange) {
        val parts = exchange.requestURI.path.trim('/').split('/')
        when {
            parts.size == 1 && exchange.requestMethod == "POST" -> {
                val ticket = try {
                    gson.fromJson(exchange.requestBody.reader(), JsonObject::class.java)
                } catch (e: RuntimeException) {
                    null
                } ?: return reply(exchange, 400, mapOf("error" to "ticket JSON expected"))
                val id = UUID.randomUUID().toString()
                tickets[id] = Ticket(ticket)
                reply(exchange, 201, mapOf("result" to mapOf("servicenow_sys_id" to id)))
            }
            parts.size == 3 && parts[2] == "attachments" -> {
                val ticket = tickets[parts[1]] ?: return reply(exchange, 404, mapOf("error" to "ticket ${parts[1]} not found"))
                if (exchange.requestMethod == "GET") return reply(exchange, 200, ticket.attachments.keys.sorted())
                if (exchange.requestMethod != "POST") return reply(exchange, 405, mapOf("error" to "GET or POST"))
                val fileName = query(exchange)["file_name"]
                if (fileName.isNullOrBlank()) return reply(exchange, 400, mapOf("error" to "file_name missing"))
                ticket.attachments[fileName] = exchange.requestBody.readBytes()
                reply(exchange, 201, mapOf("file_name" to fileName))
            }
            else -> reply(exchange, 404, mapOf("error" to "no such resource"))
        }
    }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
        }

    override fun close() = server.stop(0)
}
