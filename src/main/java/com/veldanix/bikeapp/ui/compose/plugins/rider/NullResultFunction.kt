package com.veldanix.bikeapp.ui.compose.plugins.rider

/**
 * Function that ignores its argument and always returns null.
 */
object NullResultFunction : (Any?) -> Nothing? {
    /**
     * The return type Nothing? admits only null, so this fits wherever any nullable result is
     * expected.
     */
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
