/*
 * Returns mapper applied to items[index]; a null from mapper is returned as is.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

class NullableListItemMapper<T, R: Any>(
    private val mapper: (T) -> R?,
    private val items: List<T>
) : (Int) -> R? {
    override fun invoke(index: Int): R? {
        return mapper.invoke(items[index])
    }
}
