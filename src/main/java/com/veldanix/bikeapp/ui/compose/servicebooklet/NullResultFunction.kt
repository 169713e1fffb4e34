/*
 * Because function parameters are contravariant, it fits any (T) -> R? slot, always yielding null.
 */
package com.veldanix.bikeapp.ui.compose.servicebooklet

object NullResultFunction : (Nothing) -> Nothing? {
    override fun invoke(item: Nothing): Nothing? = null
}
