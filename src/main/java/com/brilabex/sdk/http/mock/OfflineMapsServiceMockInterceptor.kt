/*
 * Claims a request only when its first path segment is "offline-maps-service", and lookup still
 * uses the whole joined path.
 */
package com.brilabex.sdk.http.mock

import okhttp3.Request

internal class OfflineMapsServiceMockInterceptor : BrilabexServiceMockInterceptor(OFFLINE_MAPS_SERVICE) {

    override fun isServiceMocked(request: Request): Boolean {
        return request.url.pathSegments.first() == OFFLINE_MAPS_SERVICE
    }

    companion object {
        private const val OFFLINE_MAPS_SERVICE = "offline-maps-service"
    }
}
