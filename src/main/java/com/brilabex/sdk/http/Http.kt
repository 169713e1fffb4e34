/*
 * Keeps a registry of HTTP connections and requests keyed by integer handles, so native code can
 * drive OkHttp without holding Kotlin objects. A caller creates a connection, creates requests on
 * it, configures both through the setters, then sends; results come back through the two external
 * callbacks. Every entry point locks the Http object, so handle allocation and table lookups stay
 * consistent across threads. An unknown handle is silently ignored.
 */
package com.brilabex.sdk.http

import android.util.SparseArray
import okhttp3.ConnectionSpec
import java.io.IOException

object Http {

    private val connections = SparseArray<Connection>()
    /**
     * Last connection handle issued; starting at -1 makes the first handle 0, and handles only
     * ever grow, so none is reused.
     */
    private var connectionHandle = -1
    private val requests = SparseArray<Request>()
    private var requestHandle = -1
    /**
     * Passed into each Connection when it is created; reassigning it leaves existing connections
     * with the list they received.
     */
    private var connectionSpec: List<ConnectionSpec> = listOf(ConnectionSpec.RESTRICTED_TLS)

    // Connections created afterwards accept TLS only
    @JvmStatic
    private fun disableClearText() {
        connectionSpec = listOf(ConnectionSpec.RESTRICTED_TLS)
    }

    // Connections created afterwards also accept plain-text HTTP
    @JvmStatic
    private fun enableClearText() {
        connectionSpec = listOf(ConnectionSpec.RESTRICTED_TLS, ConnectionSpec.CLEARTEXT)
    }

    /**
     * Implemented in native code; callbackData and responseCallback are the opaque values given to
     * sendRequest, handed back unchanged.
     */
    external fun DataReceived(callbackData: Long, responseCallback: Long, response: Response)
    /**
     * errorCode is an ErrorCode value; errorMessage is the exception message and may be null.
     */
    external fun RequestError(callbackData: Long, errorCallback: Long, errorCode: Int, uri: String, errorMessage: String?)

    @JvmStatic
    fun cancelRequest(requestHandle: Int) {
        synchronized(this) {
            requests[requestHandle]?.cancel()
        }
    }

    @JvmStatic
    fun createConnection(address: String): Int {
        synchronized(this) {
            connectionHandle += 1
            connections.put(connectionHandle, Connection(connectionHandle, address, connectionSpec))
            return connectionHandle
        }
    }

    @JvmStatic
    fun createRequest(connectionHandle: Int): Int {
        synchronized(this) {
            // An unknown connection returns -1 without consuming a request handle.
            val connection = connections[connectionHandle]
            if (connection != null) {
                requestHandle += 1
                requests.put(requestHandle, Request(requestHandle, connection))
                return requestHandle
            }
            return -1
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun destroyConnection(connectionHandle: Int) {
        synchronized(this) {
            // If close throws, the delete below is skipped and the entry stays registered.
            connections[connectionHandle]?.close()
            connections.delete(connectionHandle)
        }
    }

    @JvmStatic
    fun destroyRequest(requestHandle: Int) {
        synchronized(this) {
            // Any in-flight call is cancelled before the request is dropped.
            requests[requestHandle]?.cancel()
            requests.remove(requestHandle)
        }
    }

    @JvmStatic
    fun sendRequest(requestHandle: Int, address: String, requestMethod: Method, responseCallback: Long,
                    errorCallback: Long, callbackData: Long) {
        synchronized(this) {
            // The lock covers only building and enqueueing the call; the callbacks run later on
            // OkHttp threads without it.
            requests[requestHandle]?.send(address, requestMethod, responseCallback, errorCallback, callbackData)
        }
    }

    @JvmStatic
    fun setConnectionHeaders(connectionHandle: Int, headers: String) {
        synchronized(this) {
            connections[connectionHandle]?.let { connection ->
                val list: List<String> = headers.lines().filter { it.isNotEmpty() }
                connection.headers = list
            }
        }
    }

    @JvmStatic
    fun setConnectionRetryType(connectionHandle: Int, retryType: RetryType) {
        synchronized(this) {
            connections[connectionHandle]?.retryType = retryType
        }
    }

    @JvmStatic
    fun setConnectionTimeout(connectionHandle: Int, timeout: Int) {
        synchronized(this) {
            connections[connectionHandle]?.timeout = timeout
        }
    }

    @JvmStatic
    fun setContent(requestHandle: Int, contentType: String, content: ByteArray) {
        synchronized(this) {
            requests[requestHandle]?.let { request ->
                request.contentType = contentType
                request.content = content
            }
        }
    }

    @JvmStatic
    fun setRequestHeaders(requestHandle: Int, headers: String) {
        synchronized(this) {
            requests[requestHandle]?.let { request ->
                val list: List<String> = headers.lines().filter { it.isNotEmpty() }
                request.headers = list
            }
        }
    }

    @JvmStatic
    fun setRequestTimeout(requestHandle: Int, timeout: Int) {
        synchronized(this) {
            requests[requestHandle]?.let { request ->
                request.timeout = timeout
            }
        }
    }
}
