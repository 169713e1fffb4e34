/*
 * Appends the app origin and version query parameters to every outgoing request URL before
 * forwarding it.
 */
package com.zenribex.litpromx.modules.lpmain.api

import com.zenribex.litpromx.modules.lpmain.util.LPConstants
import okhttp3.Interceptor
import okhttp3.Response

class QueryParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // addQueryParameter appends rather than replaces, so a URL that already carries app or
        // appV ends up with both values.
        val httpUrl = original.url.newBuilder()
            .addQueryParameter("app", LPConstants.appOriginString)
            .addQueryParameter("appV", LPConstants.versionInfoString)
            .build()

        val request = original.newBuilder()
            .url(httpUrl)
            .build()
        return chain.proceed(request)
    }
}
