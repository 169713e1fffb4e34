/*
 * Adds authentication headers to every OkHttp request. It fetches the JWT from LPSessionManager
 * synchronously on the calling thread before forwarding the request.
 */
package com.zenribex.litpromx.modules.lpmain.api

import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val jwt = try {
            runBlocking {
                // runBlocking holds the OkHttp thread until the JWT arrives. Hitting the 30-second
                // cap is rethrown as an IOException, so callers see an ordinary network failure.
                withTimeout(30_000L) {
                    LPSessionManager.jwtInterface.getJWT()
                }
            }
        } catch (e: TimeoutCancellationException) {
            throw IOException("Timed out waiting for JWT", e)
        }

        val request = chain.request().newBuilder().apply {
            addHeader("x-api-key", LPSessionManager.apiKey)
            // A null JWT still sends this header, with an empty value.
            addHeader("x-lpjwt", jwt ?: "")
            if (LPSessionManager.ktmDevEnv != LPSessionManager.KTMEnvironment.NONE) {
                addHeader("x-ktmenvkey", LPSessionManager.ktmDevEnv.name)
            }
        }.build()

        return chain.proceed(request)
    }
}
