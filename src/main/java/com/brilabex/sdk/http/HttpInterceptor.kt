/*
 * Lets OkHttp interceptors be declared under this package's own type.
 */
package com.brilabex.sdk.http

import okhttp3.Interceptor

interface HttpInterceptor : Interceptor
