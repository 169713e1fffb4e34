/*
 * Looks up items[index] and returns mapper's result; out-of-range indexes throw from the list
 * access.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

class ListItemMapper<T, R>(
    private val mapper: (T) -> R,
    private val items: List<T>
) : (Int) -> R {
    override fun invoke(index: Int): R {
        return mapper.invoke(items[index])
    }
}
