package com.veldanix.bikeapp.ui.compose.pairing

/** Maps a list index to the possibly null result of [transform] applied to the item at that index. */
internal class NullableListItemMapper(
    private val transform: (Pair<String, Any?>) -> Any?,
    private val items: List<Pair<String, Any?>>,
) : (Int) -> Any? {
    /**
     * An index outside items throws before transform runs; a null result is passed through.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
