package com.veldanix.bikeapp.actions

import com.veldanix.bikeapp.BikeAppState
import com.veldanix.bikeapp.platform.AppLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Persists the service booklet intro flag and updates [BikeAppState] via [BikeAppState.setBusy].
 */
class PersistServiceBookletIntroSeenDispatcher(
    private val persistServiceBookletIntroSeenAction: PersistServiceBookletIntroSeen,
    private val logger: AppLogger?,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) {
    interface PersistServiceBookletIntroSeen {
        suspend fun persistServiceBookletIntroSeen(seen:Boolean)
    }

    /**
     * [seen] defaults to true.
     * It is passed to the action first, then stored in the app state.
     */
    fun persistServiceBookletIntroSeen(seen: Boolean = true) {
        // Returns immediately; the state update happens later, on the scope's dispatcher.
        coroutineScope.launch {
            persistServiceBookletIntroSeenAction.persistServiceBookletIntroSeen(seen)
            // Applied only after the persist call returns normally; an exception skips this, so
            // the state never reflects a value that failed to persist.
            BikeAppState.instance.busy = seen
        }
    }
}
