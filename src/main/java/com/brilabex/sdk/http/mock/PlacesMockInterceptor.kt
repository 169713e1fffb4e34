/*
 * Claims a request when its last path segment equals the name given at construction; the companion
 * holds the two names callers pass in.
 */
package com.brilabex.sdk.http.mock

import okhttp3.Request

internal class PlacesMockInterceptor(
    serviceName: String,
) : BrilabexServiceMockInterceptor(serviceName) {

    override fun isServiceMocked(request: Request): Boolean {
        return request.url.pathSegments.last() == serviceName
    }

    companion object {
        const val SYNC_PLACES = "places"
        const val SYNC_CATEGORIES = "categories"
    }
}
