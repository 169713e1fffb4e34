package com.brilabex.sdk.http

import com.brilabex.engine.ShadowHttp
import com.brilabex.sdk.EngineTestSupport
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

/** The engine's HTTP requests go through Http (OkHttp) to a local server and the data comes back. */
@RunWith(RobolectricTestRunner::class)
class HttpEngineRequestsTest {

    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        EngineTestSupport.initEngine()
        ShadowHttp.RESULTS.clear()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/echo") { exchange ->
                val reply = (exchange.requestMethod + " " + exchange.requestHeaders.getFirst("X-Client") + " " +
                        exchange.requestBody.readBytes().decodeToString()).toByteArray()
                exchange.sendResponseHeaders(201, reply.size.toLong())
                exchange.responseBody.use { it.write(reply) }
            }
            start()
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun engineRequestsGoThroughHttpToTheServer() {
        // the engine allows clear text before it connects to a plain http address
        Http::class.java.getDeclaredMethod("enableClearText").apply { isAccessible = true }.invoke(null)

        val connection = Http.createConnection("http://127.0.0.1:${server.address.port}")
        Http.setConnectionHeaders(connection, "X-Client: engine\n")
        val request = Http.createRequest(connection)
        Http.setContent(request, "text/plain", "ping".toByteArray())
        Http.sendRequest(request, "/echo", Method.Post, 11L, 12L, 42L)

        val received = ShadowHttp.RESULTS.poll(5, TimeUnit.SECONDS) as ShadowHttp.Received
        assertEquals(42L, received.callbackData)
        assertEquals(201, received.statusCode)
        assertEquals("POST engine ping", received.body.decodeToString())

        // a PATCH carries its content too
        val patch = Http.createRequest(connection)
        Http.setContent(patch, "text/plain", "pong".toByteArray())
        Http.sendRequest(patch, "/echo", Method.Patch, 11L, 12L, 44L)
        assertEquals("PATCH engine pong", (ShadowHttp.RESULTS.poll(5, TimeUnit.SECONDS) as ShadowHttp.Received).body.decodeToString())

        // an unknown connection handle gets no request; a closed port reports an error
        assertEquals(-1, Http.createRequest(connection + 100))
        // destroying that handle, or an unknown connection, does nothing
        Http.destroyRequest(-1)
        Http.destroyConnection(connection + 100)
        server.stop(0)
        val failing = Http.createRequest(connection)
        Http.sendRequest(failing, "/echo", Method.Get, 11L, 12L, 43L)
        val failed = ShadowHttp.RESULTS.poll(5, TimeUnit.SECONDS) as ShadowHttp.Failed
        assertEquals(43L, failed.callbackData)
        assertEquals(ErrorCode.Error.value, failed.errorCode)
    }
}
