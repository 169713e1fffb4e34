/*
 * Produces a lazy-list key for an index by mapping the item stored there.
 */
package com.veldanix.bikeapp.ui.compose.garage

class ListItemKeyMapper(
    private val mapper: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper(items[index])
}
