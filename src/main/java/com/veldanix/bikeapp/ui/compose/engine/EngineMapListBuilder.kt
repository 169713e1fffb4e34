/*
 * Fills a LazyListScope with one EntryCard per loaded engine map entry and marks the card whose id
 * equals the selection's selectedEntryName. Clicking a card reports the entry's id through
 * onNameSelected. The card's menu dispatches deleteAction with that entry and does nothing when
 * deleteAction is null.
 */
package com.veldanix.bikeapp.ui.compose.engine

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import com.veldanix.bikeapp.actions.engine.DeleteEngineMapAction
import com.veldanix.bikeapp.state.EngineMapEntry
import com.veldanix.bikeapp.state.EngineMapSelectionState
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.EntryCard

// Builds the lazy list of engine map entries
class EngineMapListBuilder(
    private val entries: List<LoadableState<EngineMapEntry>>,
    private val selection: EngineMapSelectionState,
    private val onNameSelected: (String) -> Unit,
    private val index: Int,
    private val deleteAction: DeleteEngineMapAction?
) : (LazyListScope) -> Unit {

    /**
     * Items are keyed by the entry's hash code. A slot whose value is null gets a key from its
     * position and renders nothing.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Compose requires each key to be unique within the list. contentType returns null for
        // every item, so all items share one reuse type. The click lambda is remembered against
        // onNameSelected and the entry, so it is rebuilt only when either of them changes.
        lazyColumn.items(
            count = entries.size,
            key = { i -> entries[i].value?.hashCode() ?: "empty-$i" },
            contentType = { null },
            itemContent = { i ->
                val state = entries[i]
                val e = state.value ?: return@items
                val isSelected = e.id == selection.selectedEntryName
                val onClick = remember(onNameSelected, e) { { _: EngineMapEntry -> onNameSelected(e.id) } }

                EntryCard.Content(
                    item = e,
                    onClick = onClick,
                    onClickMenu = { deleteAction?.dispatch(e) },
                    content = { EngineMapListItem(e, isSelected) }
                )
            }
        )
    }
}
