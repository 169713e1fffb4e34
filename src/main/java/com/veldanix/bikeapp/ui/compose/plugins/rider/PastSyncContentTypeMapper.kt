package com.veldanix.bikeapp.ui.compose.plugins.rider

/**
 * Maps a list index to the content type [transform] gives for the item at that index.
 */
class PastSyncContentTypeMapper(
    private val transform: (SyncState) -> Any?,
    private val items: List<SyncState>,
) : (Int) -> Any? {
    /**
     * Any index outside the list throws; a null content type is allowed.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
