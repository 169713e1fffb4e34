/*
 * A key function that returns null for every item, so grids key cells by position.
 */
package com.veldanix.bikeapp.ui.compose.garage

object NullGridKeyProvider : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
