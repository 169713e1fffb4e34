/*
 * Fills a lazy column with one item per session pair. SessionKeyOrRandom gives each item its key,
 * and NullContentKey gives every item a null content type. Each item draws a SessionRow. The
 * builder is a plain function object over LazyListScope, so it can be passed directly as a lazy
 * column's content block.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.services.backend.SyncEvent
import com.veldanix.bikeapp.state.ErrorState
import com.veldanix.bikeapp.state.LoadableState
import com.zenribex.litpromx.modules.sync.util.SyncHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the lazy session list; every row receives its own session from one snapshot and all
 * shared state.
 */
private class SessionListBuilder(
  private val sessionsState: MutableState<LoadableState<List<Pair<SyncEvent, SyncHelper.SyncRowAndStatus?>>>>,
  private val selectedSessionState: MutableState<String?>,
  private val uriHandler: UriHandler,
  private val flagState: MutableState<Boolean>,
  private val scope: CoroutineScope,
  private val errorState: MutableState<ErrorState>,
  private val service: RidingCoachBackendService?,
  private val context: Context
) : (LazyListScope) -> Unit {
  override fun invoke(lazyColumn: LazyListScope) {
    // toList copies the current list, so keys, content types and rows all index one fixed list
    // even if the state changes later; a null list gives zero items.
    val snapshotList = sessionsState.value.value?.toList().orEmpty()
    // Count, key, content type and row all read the same index into the snapshot.
    lazyColumn.items(
      count = snapshotList.size,
      key = { SessionKeyOrRandom(snapshotList[it]) },
      contentType = { NullContentKey(snapshotList[it]) }) {
      // SessionRow is given the session at the item index.
      SessionRow(
        session = snapshotList[it],
        selectedSessionState = selectedSessionState,
        uriHandler = uriHandler,
        flagState = flagState,
        sessionsState = sessionsState,
        scope = scope,
        errorState = errorState,
        service = service,
        context = context
      )
    }
  }
}
