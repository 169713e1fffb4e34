package com.brilabex.sdk.auth

import com.brilabex.lib.auth.AuthHttp
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * Sends the token requests of the auth library with OkHttp (POST of the request body); the
 * response status and body, or the failure message, go to the callback.
 */
class AuthHttpImpl : AuthHttp {

    private val client = OkHttpClient()

    override fun sendRequest(request: AuthHttp.Request, responseCallback: AuthHttp.ResponseCallback) {
        val httpRequest = Request.Builder()
            .url(request.url)
            .apply { request.headers.forEach { (name, value) -> header(name, value) } }
            .post(request.body.toRequestBody(request.contentType.toMediaTypeOrNull()))
            .build()
        client.newCall(httpRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                responseCallback.onError(e.message ?: e.toString())
            }

            override fun onResponse(call: Call, response: Response) {
                response.use {
                    responseCallback.onSuccess(it.code, it.body?.string() ?: "")
                }
            }
        })
    }
}
