package com.veldanix.bikeapp.ui.compose.pairing

/** Maps a list index to the non-null result of [transform] applied to the item at that index. */
internal class ListItemMapper(
    private val transform: (Pair<String, Any?>) -> Any,
    private val items: List<Pair<String, Any?>>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException before transform runs.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}
