package com.veldanix.bikeapp.util

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.util.Date
import kotlin.concurrent.thread

/**
 * Trades the sign-in JWT for the backend's access token. The token endpoint is read from the
 * system property "bikeapp.auth.url" unless the app sets it at start.
 */
object AuthTokenHelper {

    @Volatile
    var tokenUrl: String? = System.getProperty("bikeapp.auth.url")

    private val client = OkHttpClient()

    /** A token is valid until its expiration time has passed. */
    fun isTokenValid(expiration: Date): Boolean = expiration.after(Date())

    /**
     * Blocks for the exchange. Null when no endpoint is set, the request fails or the answer is
     * not a token. The response's time is the moment it was received, unless the server sent one.
     */
    fun fetchAuthResponse(jsonWebToken: String): AuthResponse? {
        val url = tokenUrl ?: return null
        val request = Request.Builder()
            .url(url)
            .post(FormBody.Builder().add("jwt", jsonWebToken).build())
            .build()
        return try {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                val body = response.body?.string() ?: return null
                Gson().fromJson(body, AuthResponse::class.java)?.also {
                    if (it.time == null) it.time = Date()
                }
            }
        } catch (e: IOException) {
            null
        } catch (e: RuntimeException) {
            null
        }
    }

    /** Runs fetchAuthResponse on its own thread and hands the result to the callback there. */
    fun fetchAuthResponseAsync(jsonWebToken: String, callback: (AuthResponse?) -> Unit) {
        thread(name = "AuthTokenHelper") { callback(fetchAuthResponse(jsonWebToken)) }
    }
}
