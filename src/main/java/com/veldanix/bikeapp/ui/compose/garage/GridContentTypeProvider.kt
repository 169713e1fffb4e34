/*
 * Adapts a per-item content-type function to the index-based form that lazy grids call.
 */
package com.veldanix.bikeapp.ui.compose.garage

class GridContentTypeProvider(
    private val typeOf: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = typeOf(items[index])
}
