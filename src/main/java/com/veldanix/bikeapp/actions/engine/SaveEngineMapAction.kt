package com.veldanix.bikeapp.actions.engine

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.model.realm.EngineMap
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.repo.realm.RealmKeys
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapStore
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.util.findMatchingMap
import com.veldanix.bikeapp.util.toEngineMap
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SaveEngineMapAction(
    private val garageSyncAction: GarageSyncAction? = null,
    private val deleteEngineMapAction: DeleteEngineMapAction? = null,
    private val storeEngineMap: EngineMapStorage,
    private val getAllEngineMaps: EngineMapsSource,
    private val updateTimeStamp: (String, Date) -> Unit,
    private val logger: AppLogger? = null,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job()),
) {

    /**
     * Stores the engine map, reloads the engine map entries of its garage entry
     * and selects the stored map
     */
    fun saveEngineMap(garageEntryId: String, engineMap: EngineMapEntry, skipSync: Boolean = false) {
        coroutineScope.launch {
            logger?.info("$LOG_TAG dispatch")

            // An existing garageEntryId wins over the parameter, and every later step uses
            // engineMap.garageEntryId.
            if (engineMap.garageEntryId.isEmpty()) {
                engineMap.garageEntryId = garageEntryId
            }

            if (engineMap.id.isEmpty()) {
                // allocate a new id for a new record
                val newId = RealmKeys.generateId(BikeAppState.instance.formState.rawInput)
                logger?.debug("$LOG_TAG engineMap(${engineMap.name}) had no id -> allocate new id: $newId")
                engineMap.id = newId
            }

            logger?.info("$LOG_TAG check if map (${engineMap.name}) with" +
                " id: ${engineMap.id}" +
                " already exists")

            // Entries without a value are dropped before looking for a match.
            val storedEngineMaps = EngineMapStore.instance.entries.value.mapNotNull { it.value }
            val storedEngineMap = findMatchingMap(storedEngineMaps, engineMap)

            // A matching stored map is deleted before the new version is stored.
            if (storedEngineMap != null) {
                deleteEngineMapAction?.deleteEngineMap(storedEngineMap)
            }

            // Set before conversion so the stored record carries the new time. The garage
            // timestamp below takes its own Date.
            engineMap.modifiedTimestamp = Date()
            storeEngineMap.store(engineMap.toEngineMap())
            updateTimeStamp.invoke(engineMap.garageEntryId, Date())
            val engineMapsList = getAllEngineMaps.invoke(engineMap.garageEntryId)

            // Entries are replaced with the reloaded list. engineState becomes the saved map, or
            // null if the reload lacks its id.
            with(EngineMapStore.instance) {
                entries.value.clear()
                entries.value.addAll(engineMapsList.map { LoadableState(it) })
                engineState.value = entries.value.firstOrNull { it.value?.id == engineMap.id }?.value
            }

            // With skipSync true, no garage sync is launched here.
            if (!skipSync) {
                garageSyncAction?.launchSync()
            }

            logger?.info("$LOG_TAG dispatch finished")
        }
    }

    interface EngineMapsSource {
        fun invoke(garageEntryId:String): List<EngineMapEntry>
    }

    interface EngineMapStorage {
        fun store(engineMap: EngineMap)
    }

    companion object {
        const val LOG_TAG = "[SaveEngineMapAction]"
    }
}
