/*
 * A diagnostics filter that returns true when the request path contains "/poi" anywhere, for
 * example "/api/poi/list".
 */
package com.brilabex.sdk.diagnostics.http.filters

import com.brilabex.sdk.diagnostics.http.HttpDiagnostics
import com.brilabex.sdk.diagnostics.http.HttpRequestDiagnosticsData

class PoiFilter : HttpDiagnostics.Filter {
    override fun filter(request: HttpRequestDiagnosticsData): Boolean {
        return request.path.contains("/poi")
    }
}
