/*
 * Applies the mapper to the list item at a given index. Out-of-range indexes throw.
 */
package com.veldanix.bikeapp.ui.compose.garage

class GridIndexedItemMapper(
    private val mapper: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper(items[index])
}
