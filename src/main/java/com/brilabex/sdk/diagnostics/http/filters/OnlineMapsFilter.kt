/*
 * A diagnostics filter that returns true for a request only when its host contains one fixed
 * substring.
 */
package com.brilabex.sdk.diagnostics.http.filters

import com.brilabex.sdk.diagnostics.http.HttpDiagnostics
import com.brilabex.sdk.diagnostics.http.HttpRequestDiagnosticsData

open class OnlineMapsFilter : HttpDiagnostics.Filter {
    override fun filter(request: HttpRequestDiagnosticsData): Boolean =
        request.host.contains("om.mapsvendor.example")
}
