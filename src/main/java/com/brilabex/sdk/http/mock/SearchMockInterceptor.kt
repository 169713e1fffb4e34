/*
 * Claims a request when its last path segment equals the constructor's service name; the companion
 * holds three such names, one per interceptor instance.
 */
package com.brilabex.sdk.http.mock

import okhttp3.Request

internal class SearchMockInterceptor(
    serviceName: String
) : BrilabexServiceMockInterceptor(serviceName) {

    override fun isServiceMocked(request: Request): Boolean {
        return request.url.pathSegments.last() == serviceName
    }

    companion object {
        const val GEOCODE_LOCATION = "geocodelocation"
        const val AUTOCOMPLETE = "autocomplete"
        const val GET_PLACES = "getplaces"
    }
}
