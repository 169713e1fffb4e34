/*
 * A stopwatch tagged with the map layer category whose loading it times.
 */
package com.brilabex.sdk.diagnostics.mapview

import com.brilabex.sdk.diagnostics.StopWatchDiagnosticsData
import com.brilabex.sdk.map.MapView

class MapViewDiagnosticsData(
        @MapView.MapLayerCategory val category: Int
) : StopWatchDiagnosticsData()
