/*
 * Adds authentication headers to each outgoing OkHttp request. The header map comes from the
 * suspend call AuthManager.buildHeaders. It is awaited by blocking the network thread. Each entry
 * is then set on a copy of the request, which continues down the chain.
 */
package com.brilabex.navi.utils.networking

import com.brilabex.navi.managers.auth.AuthManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class AuthorizationInterceptor @Inject constructor(private val authManager: AuthManager,
                                                   private val logger: BrilabexLogger) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headers = runBlocking {
            try {
                authManager.buildHeaders()
            } catch (throwable: Throwable) {
                // Wrapping the failure in an IOException makes a header failure reach the caller
                // as an ordinary failed call.
                throw IOException("Building headers failed.", throwable)
            }
        }
        // only header names are logged, values carry credentials
        logger.d("Auth", "AuthHeaders: ${headers.keys}")
        val original = chain.request()
        val builder = original.newBuilder()
        for ((name, value) in headers) {
            // header() replaces any existing header with the same name instead of adding a second
            // one.
            builder.header(name, value)
        }
        // The method and body are carried over unchanged, so only the headers differ from the
        // original request.
        val request = builder.method(original.method, original.body).build()
        return chain.proceed(request)
    }
}
