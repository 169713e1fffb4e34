/*
 * Writes the given last uploaded map, or null, into the store's engineMapState.selectedKey,
 * replacing whatever was selected before.
 */
package com.veldanix.bikeapp.actions.engine

import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.state.LastUploadedMap

/**
 * Sets the last uploaded map in state
 */
class SetLastUploadedMapAction internal constructor(
    private val logger: AppLogger?
) {
    fun setLastUploadedMap(lastUploadedMap: LastUploadedMap?) {
        logger?.info("$LOG_TAG dispatch")

        with(EngineMapStore.instance) {
            // Written directly, with no coroutine, on the caller's thread.
            engineMapState.selectedKey = lastUploadedMap
        }

        logger?.info("$LOG_TAG dispatch finished")
    }

    companion object {
        private const val LOG_TAG = "[SetLastUploadedMapAction]"
    }
}
