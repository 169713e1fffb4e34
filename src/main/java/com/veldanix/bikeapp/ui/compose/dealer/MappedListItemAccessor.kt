/*
 * Returns transform applied to the item at index in items; an index out of range throws.
 */
package com.veldanix.bikeapp.ui.compose.dealer

class MappedListItemAccessor(
    private val transform: (Any?) -> Any,
    private val items: List<Any?>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = transform(items[index])
}
