// Stand-in for the app's GraphQL backend: a small HTTP server on loopback (port 0 picks a free one)
// answering the app's Apollo operations from GraphQlBackendStore. It reads a standard GraphQL POST
// ({"operationName", "variables", "query"}) and picks the operation by its name; the caller is the
// bearer token of the Authorization header. Start it and hand `url` to the app's client setting.
// It also trades the sign-in service's JWT for the backend's access token (POST form field `jwt` at
// `authUrl`, the app's `bikeapp.auth.url`): the token names the account the JWT's `sub` names.
package com.veldanix.stubs.graphql

import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.veldanix.stubs.reply
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64

class GraphQlBackendServer(port: Int = 0) : AutoCloseable {
    val store = GraphQlBackendStore()

    private val gson = GsonBuilder().serializeNulls().create()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/graphql") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            createContext("/token") { exchange -> try { token(exchange) } finally { exchange.close() } }
            start()
        }

    val url: String get() = "http://127.0.0.1:${server.address.port}/graphql"
    val authUrl: String get() = "http://127.0.0.1:${server.address.port}/token"

    /**
     * The sign-in service's JWT (header.payload.signature, base64url) for an access token of
     * [TOKEN_SECONDS]: its bearer is the account of the JWT's `sub`. The sign-in stand-in signs
     * nothing (alg "none"), so only the JWT's form and expiry are checked.
     */
    private fun token(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return reply(exchange, 405, mapOf("error" to "POST only"))
        val jwt = exchange.requestBody.reader().readText().split("&").map { it.split("=", limit = 2) }
            .firstOrNull { it[0] == "jwt" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
        val claims: Map<String, Any?>? = try {
            jwt?.split(".")?.takeIf { it.size == 3 }?.let { gson.fromJson(String(Base64.getUrlDecoder().decode(it[1])), object : TypeToken<Map<String, Any?>>() {}.type) }
        } catch (e: RuntimeException) { null }
        val subject = claims?.get("sub") as? String
        if (subject.isNullOrEmpty()) return reply(exchange, 400, mapOf("error" to "invalid_request"))
        if (((claims["exp"] as? Number)?.toLong() ?: 0) <= System.currentTimeMillis() / 1000) return reply(exchange, 401, mapOf("error" to "expired JWT"))
        reply(exchange, 200, mapOf("access_token" to subject, "token_type" to "Bearer", "expires_in" to TOKEN_SECONDS))
    }

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return reply(exchange, 405, mapOf("errors" to listOf(mapOf("message" to "POST only"))), gson)
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
        if (token.isNullOrEmpty()) return reply(exchange, 401, mapOf("errors" to listOf(mapOf("message" to "Unauthorized"))), gson)
        val request: Map<String, Any?> = try {
            gson.fromJson(exchange.requestBody.reader(), object : TypeToken<Map<String, Any?>>() {}.type)
        } catch (e: RuntimeException) {
            return reply(exchange, 400, mapOf("errors" to listOf(mapOf("message" to "Malformed request: ${e.message}"))), gson)
        }
        val operation = request["operationName"] as? String
            ?: Regex("""^\s*(?:query|mutation)\s+(\w+)""").find(request["query"] as? String ?: "")?.groupValues?.get(1)
        @Suppress("UNCHECKED_CAST")
        val variables = request["variables"] as? Map<String, Any?> ?: emptyMap()
        val body = try {
            mapOf("data" to store.execute(operation ?: "", variables, token))
        } catch (e: GraphQlError) {
            mapOf("data" to null, "errors" to listOf(mapOf("message" to e.message)))
        }
        reply(exchange, 200, body, gson)
    }

    override fun close() = server.stop(0)

    companion object {
        const val TOKEN_SECONDS = 3600

        /** Runs the stand-in in the foreground: `GraphQlBackendServer [port]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = GraphQlBackendServer(args.firstOrNull()?.toInt() ?: 0)
            println("GraphQL backend stand-in at ${server.url}, token exchange at ${server.authUrl}")
        }
    }
}
