package com.veldanix.bikeapp.ui.compose.plugins.rider

import com.veldanix.bikeapp.services.backend.SyncEvent
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import kotlin.random.Random

// Item key: the session's sync id, or a random number when it has none
private object SessionKeyOrRandom : (Pair<SyncEvent, SyncHelper.SyncRowAndStatus?>) -> Any {
  override fun invoke(pair: Pair<SyncEvent, SyncHelper.SyncRowAndStatus?>): Any {
    // nextInt(0..100) includes both ends, so there are 101 possible fallback keys.
    return pair.first.syncId ?: Random.nextInt(0..100).toString()
  }
}
