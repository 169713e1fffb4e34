// Stand-in helper shared by the loopback stand-in servers (certificate, customer-service ticket,
// GraphQL, licence, payment): writes one JSON answer to an exchange.
package com.veldanix.stubs

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange

private val plainGson = Gson()

/** Answers [status] with [body] as JSON (written by [gson]) and closes the exchange's body. */
fun reply(exchange: HttpExchange, status: Int, body: Any, gson: Gson = plainGson) {
    val bytes = gson.toJson(body).toByteArray()
    exchange.responseHeaders.add("Content-Type", "application/json")
    exchange.sendResponseHeaders(status, bytes.size.toLong())
    exchange.responseBody.use { it.write(bytes) }
}
