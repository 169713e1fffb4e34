/*
 * Exposes the heart rate sensor connection as a stream of View visibility ints, one per source
 * value, collecting the source afresh for each collector.
 */
package com.veldanix.bikeapp.viewmodel

import android.view.View
import com.veldanix.mob.services.HeartRateSensorConnection
import com.veldanix.mob.services.HeartRateSensorConnectionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps the heart rate sensor connection to a view visibility value.
internal class HeartRateStateFlow(private val source: Flow<HeartRateSensorConnection?>) :
    Flow<Int> {
    /**
     * Each visibility is emitted from within the source's collection, so a slow collector also
     * holds up the source.
     */
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(object : FlowCollector<HeartRateSensorConnection?> {
            override suspend fun emit(value: HeartRateSensorConnection?) {
                // Only CONNECTED shows the view; a null connection or any other state gives GONE.
                val visibility =
                    if (value?.connectionState == HeartRateSensorConnectionState.CONNECTED) View.VISIBLE else View.GONE
                collector.emit(visibility)
            }
        })
    }
}
