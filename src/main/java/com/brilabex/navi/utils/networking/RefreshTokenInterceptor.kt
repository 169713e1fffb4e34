/*
 * Watches responses for HTTP 401 and, when one arrives, tells AuthManager in the background that
 * its credentials were rejected. The response is returned unchanged, so the caller still sees the
 * 401 and no retry happens here.
 */
package com.brilabex.navi.utils.networking

import com.brilabex.navi.managers.auth.AuthManager
import com.brilabex.navi.managers.sygiclogger.BrilabexLogger
import com.brilabex.navi.utils.coroutine.AppCoroutineScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class RefreshTokenInterceptor @Inject constructor(private val authManager: AuthManager,
                                                  private val appCoroutineScope: AppCoroutineScope,
                                                  private val logger: BrilabexLogger) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val response = chain.proceed(original)

        if (response.code == 401) {
            logger.i("REFRESH_TOKEN_INTERCEPTOR", "HTTP 401 received, refresh token")
            // The coroutine is launched without waiting, so the network thread returns at once.
            // The catch keeps a failure from escaping into the shared app scope and only logs it.
            appCoroutineScope.default.launch {
                try {
                    authManager.notifyAuthRejected()
                } catch (throwable: Throwable) {
                    logger.e("REFRESH_TOKEN_INTERCEPTOR", "notifyAuthRejected() failed. $throwable")
                }
            }
        }

        return response
    }
}
