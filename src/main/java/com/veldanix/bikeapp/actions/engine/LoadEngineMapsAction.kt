/*
 * Loads the engine maps of one garage entry into the shared EngineMapStore on a coroutine, moving
 * the store's loading state from dialog to either an error or the screen. dispatch only launches
 * the work, so it returns before any of it has run. Maps from EngineMapsSource are merged into the
 * store's state list by id through syncItems. Then the garage entry's last uploaded map record
 * from LastUploadedSource goes to SetLastUploadedMapAction. The screen is shown only after both
 * steps are done.
 */
package com.veldanix.bikeapp.actions.engine

import com.veldanix.bikeapp.errors.ErrorCode2
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.model.realm.EngineMapLastUploaded
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.state.LastUploadedMap
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.util.syncItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Action which will fetch all stored engine maps for a garage entry
 *
 * 1) shows the loading dialog of the engine map entries
 * 2) sets an error if no garageEntryId is given
 * 3) syncs the engine map entries with the [EngineMap]s of the garage entry
 * 4) sets the last uploaded map
 * 5) shows the screen of the engine map entries
 */
class LoadEngineMapsAction internal constructor(
    private val getAllEngineMaps: EngineMapsSource,
    private val setLastUploadedMapAction: SetLastUploadedMapAction? = null,
    private val getLastUploadedMap: LastUploadedSource,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    fun dispatch(garageEntryId: String?) {
        logger?.info("[LoadEngineMapsAction] dispatch")

        // With the default scope this block runs on Dispatchers.Main, so the store is changed from
        // the main dispatcher.
        coroutineScope.launch {
            EngineMapStore.instance.entries.loadingState.showDialog()
            
            // On a null id the error replaces the dialog and nothing is fetched. showScreen is not
            // reached and the last uploaded map in state stays as it was.
            if (garageEntryId == null) {
                EngineMapStore.instance.entries.loadingState.setError(ErrorCode2.EngineMapLoadingDataError)
                logger?.info("[LoadEngineMapsAction] couldn't load engineMaps because garageEntryId was null")
                return@launch
            }

            val maps = getAllEngineMaps.fetchEngineMaps(garageEntryId)

            // Source maps are matched to existing entries by comparing map._id with the entry's
            // value id, so an entry whose value is null never matches.
            EngineMapStore.instance.entries.stateList.syncItems(
                sourceList = maps,
                equals = { a, b -> a._id == b.value?.id },
                newTargetItem = { LoadableState(EngineMapEntry()) },
                updateTargetItem = { map, entry ->
                    entry.value?.let {
                        // Runs only when the entry holds a value. Every field is overwritten from
                        // the map, and garageEntryId comes from the dispatch argument rather than
                        // from the map.
                        it.id = map._id
                        it.garageEntryId = garageEntryId
                        it.name = map.name
                        it.mapMode = map.mappingMode
                        it.engineStyle = map.engineStyle
                        it.trackType = map.trackType
                        it.engineBrakePos = map.engineBrakePos
                        it.throttleResponsePos = map.throttleResponsePos
                        it.tractionControlPos = map.tractionControlPos
                        it.launchControlPos = map.launchControlPos
                        it.quickShiftPos = map.quickShiftPos
                        it.quickShiftGear2Pos = map.quickShiftGear2Pos
                        it.quickShiftGear3Pos = map.quickShiftGear3Pos
                        it.quickShiftGear4Pos = map.quickShiftGear4Pos
                        it.quickShiftGear5Pos = map.quickShiftGear5Pos
                        it.notes = map.notes
                        // The entry's modifiedTimestamp comes from modifiedTs, while date below
                        // takes uploadedTs.
                        it.modifiedTimestamp = map.modifiedTs
                        it.date = map.uploadedTs
                        it.deviceId = map.deviceId
                    }
                }
            )

            val uploadedMap = getLastUploadedMap.fetchLastUploaded(garageEntryId)
            val mapId = uploadedMap?.mapId
            // With no stored record, mapId stays null and the hash falls back to an empty string,
            // so the state receives LastUploadedMap(null, "").
            val mapHash = uploadedMap?.mapHash ?: ""
            // Skipped when no SetLastUploadedMapAction was injected, which leaves the selected key
            // untouched.
            setLastUploadedMapAction?.setLastUploadedMap(LastUploadedMap(mapId, mapHash))

            EngineMapStore.instance.entries.loadingState.showScreen()
        }

        // Logged as soon as the coroutine is launched, before the loading inside it has finished.
        logger?.info("[LoadEngineMapsAction] dispatch finished")
    }

    interface EngineMapsSource {
        suspend fun fetchEngineMaps(garageEntryId: String): List<EngineMap>
    }

    interface LastUploadedSource {
        suspend fun fetchLastUploaded(garageEntryId: String): EngineMapLastUploaded?
    }

    companion object {
        private const val LOG_TAG = "[LoadEngineMapsAction]"
    }
}
