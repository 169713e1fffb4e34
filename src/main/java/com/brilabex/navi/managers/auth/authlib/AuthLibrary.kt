package com.brilabex.navi.managers.auth.authlib

import android.content.Context

import com.brilabex.lib.auth.Auth
import com.brilabex.lib.auth.AuthConfig
import com.brilabex.lib.auth.AuthHttp
import com.brilabex.lib.auth.BuildHeadersCallback
import com.brilabex.lib.auth.ErrorCode
import com.brilabex.lib.auth.SignInState
import com.brilabex.lib.auth.SignInStateChangeListener
import com.brilabex.navi.BuildConfig
import com.brilabex.navi.di.utils.ForApplication
import com.brilabex.navi.managers.info.InfoManager

import java.io.IOException

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The app's side of the auth library: its config (the auth end point, the setting navi.auth.url
 * (a system property) or the service's own address; this app's id and key, the device code), its
 * token storage and its HTTP client.
 */
class AuthLibrary @Inject constructor(
        @ForApplication context: Context,
        @Named("OK_HTTP_BASE") private val httpClient: OkHttpClient,
        authStorage: AuthStorage,
        infoManager: InfoManager
) {

    private val auth: Auth = Auth.build(
            AuthConfig(
                    url = System.getProperty("navi.auth.url", BuildConfig.AUTH_END_POINT).trimEnd('/'),
                    appId = context.packageName,
                    clientId = BuildConfig.BRILABEX_SDK_APP_KEY,
                    deviceCode = infoManager.deviceCodeInfo
            ),
            object : SignInStateChangeListener {
                override fun onStateChanged(newState: SignInState) {}

                override fun onSignedOutWithoutRequest(error: ErrorCode, errorMessage: String) {}
            },
            object : AuthHttp {
                override fun sendRequest(request: AuthHttp.Request, responseCallback: AuthHttp.ResponseCallback) {
                    val httpRequest = Request.Builder()
                            .url(request.url)
                            .apply { request.headers.forEach { (name, value) -> header(name, value) } }
                            .post(request.body.toRequestBody(request.contentType.toMediaTypeOrNull()))
                            .build()
                    httpClient.newCall(httpRequest).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            responseCallback.onError(e.message ?: e.toString())
                        }

                        override fun onResponse(call: Call, response: Response) {
                            response.use { responseCallback.onSuccess(it.code, it.body?.string() ?: "") }
                        }
                    })
                }
            },
            authStorage
    )

    /**
     * The authorization headers of the current token; a failure throws BuildHeadersException.
     */
    suspend fun buildHeaders(): Map<String, String> = suspendCoroutine { continuation ->
        auth.buildHeaders(object : BuildHeadersCallback {
            override fun onSuccess(headers: Map<String, String>) {
                continuation.resume(headers)
            }

            override fun onError(error: ErrorCode, errorMessage: String) {
                continuation.resumeWithException(BuildHeadersException(error, errorMessage))
            }
        })
    }

    fun notifyAuthRejected() {
        auth.notifyAuthRejected()
    }
}
