package com.brilabex.lib.auth

import com.brilabex.sdk.auth.AuthHttpImpl
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * OAuth sign-in of the auth library over AuthHttpImpl against a local token endpoint (the sign-in
 * service stand-in): a device login gives the Authorization header, wrong credentials are refused.
 */
@RunWith(RobolectricTestRunner::class)
class AuthSignInTest {

    private lateinit var server: HttpServer
    @Volatile private var deviceReply = """{"access_token":"device-token","token_type":"bearer","expires_in":3600,"refresh_token":"r1"}"""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/oauth2/token") { exchange ->
                val body = exchange.requestBody.readBytes().decodeToString()
                val (status, reply) = when {
                    "\"client_credentials\"" in body -> 200 to deviceReply
                    else -> 401 to """{"error":"invalid_grant"}"""
                }
                val bytes = reply.toByteArray()
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    private class MemoryStorage : Storage {
        val values = mutableMapOf<String, Any>()
        override fun getLong(key: String, defaultValue: Long?) = values[key] as Long? ?: defaultValue
        override fun getInt(key: String, defaultValue: Int?) = values[key] as Int? ?: defaultValue
        override fun getString(key: String, defaultValue: String?) = values[key] as String? ?: defaultValue
        override fun setLong(key: String, value: Long) { values[key] = value }
        override fun setInt(key: String, value: Int) { values[key] = value }
        override fun setString(key: String, value: String) { values[key] = value }
    }

    @Test
    fun deviceLoginGivesHeadersAndWrongCredentialsAreRefused() {
        val states = LinkedBlockingQueue<SignInState>()
        val config = AuthConfig("http://127.0.0.1:${server.address.port}", "com.veldanix", "client", null, "device-1")
        val auth = Auth.build(config, object : SignInStateChangeListener {
            override fun onStateChanged(newState: SignInState) { states.add(newState) }
            override fun onSignedOutWithoutRequest(error: ErrorCode, errorMessage: String) {}
        }, AuthHttpImpl(), MemoryStorage())

        val built = LinkedBlockingQueue<Any>()
        auth.buildHeaders(object : BuildHeadersCallback {
            override fun onSuccess(headers: Map<String, String>) { built.add(headers) }
            override fun onError(error: ErrorCode, errorMessage: String) { built.add(error) }
        })
        assertEquals(mapOf("Authorization" to "Bearer device-token"), built.poll(5, TimeUnit.SECONDS))
        assertEquals(SignInState.SIGNED_OUT, auth.getCurrentSignInState())

        val result = LinkedBlockingQueue<Any>()
        auth.login(AuthAccount.BrilabexAccount("rider", "wrong"), object : LoginCallback {
            override fun onSuccess() { result.add("ok") }
            override fun onError(error: ErrorCode, errorMessage: String) { result.add(error) }
        })
        assertEquals(ErrorCode.WrongCredentials, result.poll(5, TimeUnit.SECONDS))
        assertEquals(SignInState.SIGNED_OUT, auth.getCurrentSignInState())
    }

    @Test
    fun anEmptyTokenReplyIsReportedAsBadData() {
        deviceReply = ""
        val config = AuthConfig("http://127.0.0.1:${server.address.port}", "com.veldanix", "client", null, "device-1")
        val auth = Auth.build(config, object : SignInStateChangeListener {
            override fun onStateChanged(newState: SignInState) {}
            override fun onSignedOutWithoutRequest(error: ErrorCode, errorMessage: String) {}
        }, AuthHttpImpl(), MemoryStorage())

        val built = LinkedBlockingQueue<Any>()
        auth.buildHeaders(object : BuildHeadersCallback {
            override fun onSuccess(headers: Map<String, String>) { built.add(headers) }
            override fun onError(error: ErrorCode, errorMessage: String) { built.add(error) }
        })
        assertEquals(ErrorCode.BadResponseData, built.poll(5, TimeUnit.SECONDS))
    }
}
