package com.zenribex.litpromx.modules.lpmain.api

import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * On a 401 reply the JWT is fetched again from the host and the request is sent once more with
 * it; a second 401 is passed on to the caller.
 */
class UnauthorizedResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != 401) return response

        val jwt = runBlocking {
            withTimeoutOrNull(30_000L) {
                LPSessionManager.jwtInterface.getJWT()
            }
        } ?: return response

        response.close()
        return chain.proceed(request.newBuilder().header("x-lpjwt", jwt).build())
    }
}
