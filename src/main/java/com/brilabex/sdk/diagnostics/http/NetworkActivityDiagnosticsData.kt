/*
 * Times one network activity and collects the requests completed during it, in the order they were
 * added.
 */
package com.brilabex.sdk.diagnostics.http

import com.brilabex.sdk.diagnostics.StopWatchDiagnosticsData

class NetworkActivityDiagnosticsData : StopWatchDiagnosticsData() {
    val httpRequests = mutableListOf<HttpRequestDiagnosticsData>()

    fun addHttpRequestDiagnosticsData(httpRequestDiagnosticsData: HttpRequestDiagnosticsData) {
        httpRequests.add(httpRequestDiagnosticsData)
    }

}
