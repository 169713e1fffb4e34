package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.services.backend.SyncEvent
import com.zenribex.litpromx.modules.sync.util.SyncHelper
// Item key: the session's sync id, or the event instance's identity hash when it has none
internal object SessionKeyOrRandom : (Pair<SyncEvent, SyncHelper.SyncRowAndStatus?>) -> Any {
  override fun invoke(pair: Pair<SyncEvent, SyncHelper.SyncRowAndStatus?>): Any {
    // The identity hash stays the same for an event instance across recompositions.
    return pair.first.syncId ?: System.identityHashCode(pair.first)
  }
}
