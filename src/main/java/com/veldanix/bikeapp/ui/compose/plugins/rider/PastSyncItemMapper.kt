package com.veldanix.bikeapp.ui.compose.plugins.rider

/**
 * Maps a list index to the value [transform] gives for the item at that index.
 */
class PastSyncItemMapper(
    private val transform: (SyncState) -> Any,
    private val items: List<SyncState>,
) : (Int) -> Any {
    /**
     * An index outside 0 until items.size throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}
