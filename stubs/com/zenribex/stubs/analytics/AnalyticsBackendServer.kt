// Stand-in for the analytics backend of com.zenribex (the endpoints of lpmain/api: AnalyticsApiService,
// AthleteManagerApiService, SyncApiService): a small HTTP server on loopback (port 0 picks a free one) over
// the in-memory AnalyticsBackendStore. Requests are routed by the endpoint's file name, so the "s10/",
// "sdk/" and "KTMSDKv1/" folders all reach it; files posted with a key are served again under /files/<key>
// (the @Url endpoints). The caller must send the API key the server was given (x-api-key) and the JWT of
// an account of the store (x-lpjwt). Start it and point the app at it with -Dlitpro.api.url=<url>.
package com.zenribex.stubs.analytics

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class AnalyticsBackendServer(
    port: Int = 0,
    private val apiKey: String = System.getProperty("litpro.api.key") ?: System.getenv("LITPRO_API_KEY") ?: "",
) : AutoCloseable {
    val store = AnalyticsBackendStore()

    private val gson = GsonBuilder().serializeNulls().create()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }

    /** Base URL for the setting litpro.api.url (ends with a slash, as Retrofit wants). */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        if (path.startsWith("/files/")) {
            val bytes = store.file(URLDecoder.decode(path.removePrefix("/files/"), "UTF-8"))
                ?: return reply(exchange, 404, error("no such file"))
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
            return
        }
        if (path.endsWith("/apiGetIAPProductsOffered.php")) return reply(exchange, 200, store.productsOffered())
        if (exchange.requestHeaders.getFirst("x-api-key") != apiKey) return reply(exchange, 403, error("invalid api key"))
        val account = store.accountForJwt(exchange.requestHeaders.getFirst("x-lpjwt") ?: "")
            ?: return reply(exchange, 401, error("invalid or expired jwt"))
        val query = parseQuery(exchange.requestURI.rawQuery)
        val body = exchange.requestBody.readBytes()
        val endpoint = path.substringAfterLast('/')
        val result = try {
            store.call(account, endpoint, query, body)
        } catch (e: AnalyticsBackendStore.ApiError) {
            return reply(exchange, e.status, error(e.message ?: "error"))
        } catch (e: RuntimeException) {
            return reply(exchange, 400, error("malformed request: ${e.message}"))
        }
        reply(exchange, 200, result)
    }

    private fun error(message: String) = JsonObject().apply { addProperty("status", "error"); addProperty("message", message) }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val name = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            name to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }

    private fun reply(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = gson.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() = server.stop(0)

    companion object {
        /**
         * Runs the stand-in in the foreground: `AnalyticsBackendServer [port] [configFile]`. The config file
         * ({"accounts": [{jwt, email, firstName, lastName, subLevel}], "products": {productId: "active"}}) creates
         * the accounts the app signs in as and the subscription products on offer.
         */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = AnalyticsBackendServer(args.getOrNull(0)?.toInt() ?: 0)
            args.getOrNull(1)?.let { file ->
                val config = JsonParser.parseString(java.io.File(file).readText()).asJsonObject
                config.getAsJsonObject("products")?.entrySet()?.forEach { (id, status) -> server.store.offerProduct(id, status.asString) }
                config.getAsJsonArray("accounts")?.forEach {
                    val a = it.asJsonObject
                    server.store.addAccount(a["jwt"].asString, a["email"].asString, a["firstName"]?.asString ?: "",
                        a["lastName"]?.asString ?: "", a["subLevel"]?.asString ?: "free")
                }
            }
            println("Analytics backend stand-in at ${server.url} (use -Dlitpro.api.url=${server.url})")
            Thread.currentThread().join()
        }
    }
}
