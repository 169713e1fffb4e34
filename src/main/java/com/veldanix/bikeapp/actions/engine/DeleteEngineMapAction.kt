package com.veldanix.bikeapp.actions.engine

import com.veldanix.bikeapp.actions.GarageSyncAction
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Removes the entry locally before the backend call, so the store updates at once; if the backend
 * call throws, the local removal stays and no sync runs.
 */
class DeleteEngineMapAction(
	private val deleteEngineMapInBackend: DeleteBackend,
	private val followUpAction: GarageSyncAction? = null,
	private val logger: AppLogger? = null,
	private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {

	companion object {
		const val TAG = "[DeleteEngineMapAction]"
	}

	interface DeleteBackend {
		suspend fun deleteInBackend(engineMapEntry: EngineMapEntry)
	}

	suspend fun deleteEngineMap(engineMapEntry: EngineMapEntry) {
		logger?.info("$TAG delete engine map ${engineMapEntry.id} dispatched")

		// Remove the engine map entry from the engine map store immediately
		EngineMapStore.instance.entries.stateList.removeIf {
			// Entries whose value is null never match and are kept.
			it.value?.id == engineMapEntry.id
		}

		// Delete the engine map in the backend
		deleteEngineMapInBackend.deleteInBackend(engineMapEntry)

		// Trigger a garage sync
		followUpAction?.launchSync()
		logger?.info("$TAG dispatch finished")
	}

	/**
	 * Launches [deleteEngineMap] for the given [entry] in [coroutineScope] without waiting for it.
	 */
	@Suppress("unused")
	fun dispatch(entry: EngineMapEntry) {
		coroutineScope.launch { deleteEngineMap(entry) }
	}
}
