/*
 * Times map data loading, both overall and for each map layer category. onGroupDataStateChanged
 * routes each state change. A pending state starts the shared stopwatch if it is idle, plus a
 * fresh stopwatch for that category in categoryDiagnosticsData. A loaded state stops that
 * category's stopwatch, and an invalid state is only logged. onDataReady stops the shared
 * stopwatch, adds its elapsed seconds to loadingTimes and resets it. Each step is reported to the
 * optional mapDataLoadingListener.
 */
package com.brilabex.sdk.diagnostics.mapview

import android.util.Log
import com.brilabex.sdk.diagnostics.StopWatchDiagnosticsData
import com.brilabex.sdk.map.MapView
import com.brilabex.sdk.utils.Annotations

object MapViewDiagnostics : StopWatchDiagnosticsData(), MapView.DataReadyListener {
    private const val LOG_TAG = "MapViewDiagnostics"

    /**
     * Gets one entry per onDataReady call, in call order. Nothing here clears it.
     */
    val loadingTimes: MutableList<Long> = mutableListOf()
    var mapDataLoadingListener: MapDataLoadingListener? = null

    /**
     * Keyed by category. An entry stays after its category loads and is replaced when the category
     * goes pending again.
     */
    val categoryDiagnosticsData: MutableMap<Int, MapViewDiagnosticsData> = mutableMapOf()

    interface MapDataLoadingListener {
        fun onLoadingStarted(@MapView.MapLayerCategory mapLayerCategory: Int)
        fun onLoadingEnded(@MapView.MapLayerCategory mapLayerCategory: Int)
        fun onAllDataLoaded()
    }

    private fun onCategoryLoaded(@MapView.MapLayerCategory mapLayerCategory: Int) {
        // A category that never went pending has no entry, so its loaded state is ignored and the
        // listener is not told.
        categoryDiagnosticsData[mapLayerCategory]?.let {
            it.stop()
            mapDataLoadingListener?.onLoadingEnded(mapLayerCategory)
            Log.d(
                    LOG_TAG,
                    // data state 2 = loaded
                    "${categoryName(mapLayerCategory)} ${stateName(2)}: ${it.elapsedSeconds()}s"
            )
        }
    }

    private fun onCategoryPending(@MapView.MapLayerCategory mapLayerCategory: Int) {
        // The shared stopwatch starts only when startTime is 0. Later pending categories leave it
        // running.
        if (startTime == 0L) {
            start()
        }
        val diagnosticsData = MapViewDiagnosticsData(mapLayerCategory)
        diagnosticsData.start()

        mapDataLoadingListener?.onLoadingStarted(mapLayerCategory)
        Log.d(
                LOG_TAG,
                // data state 1 = pending load
                "${categoryName(mapLayerCategory)} ${stateName(1)}"
        )
        // Overwriting means a category that goes pending twice before loading is timed from its
        // latest pending state.
        categoryDiagnosticsData[mapLayerCategory] = diagnosticsData
    }

    private fun categoryName(@MapView.MapLayerCategory mapLayerCategory: Int) =
            Annotations.getIntDefValueNameAsString(MapView.MapLayerCategory::class.java, mapLayerCategory)

    private fun onCategoryInvalid(@MapView.MapLayerCategory mapLayerCategory: Int) {
        Log.e(LOG_TAG, "${categoryName(mapLayerCategory)}: Invalid")
    }

    private fun stateName(@MapView.DataState state: Int) =
            Annotations.getIntDefValueNameAsString(MapView.DataState::class.java, state)

    override fun onDataReady() {
        stop()
        mapDataLoadingListener?.onAllDataLoaded()

        loadingTimes.add(this.elapsedSeconds())

        Log.d(LOG_TAG, "All data ready: ${this.elapsedSeconds()}s")
        reset()
    }

    override fun onGroupDataStateChanged(
            @MapView.MapLayerCategory mapLayerCategory: Int, @MapView.DataState state: Int) {
        // 0 = invalid, 1 = pending load, 2 = loaded
        when (state) {
            // States other than 0, 1 and 2 have no effect.
            0 -> onCategoryInvalid(mapLayerCategory)
            1 -> onCategoryPending(mapLayerCategory)
            2 -> onCategoryLoaded(mapLayerCategory)
        }
    }
}
