/*
 * Returns transform applied to the item at index, allowing a null result; an index out of range
 * throws.
 */
package com.veldanix.bikeapp.ui.compose.dealer

class NullableMappedListItemAccessor(
    private val transform: (Any?) -> Any?,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = transform(items[index])
}
