/*
 * Times one HTTP request and keeps its method, host and encoded path.
 */
package com.brilabex.sdk.diagnostics.http

import com.brilabex.sdk.diagnostics.StopWatchDiagnosticsData

class HttpRequestDiagnosticsData(val method: String, val host: String, val path: String) : StopWatchDiagnosticsData() {

}
