package com.veldanix.bikeapp.ui.compose.pairing

/** Returns `null` for any argument. */
internal object NullResultLambda : (Any?) -> Nothing? {
    /**
     * The argument is never read, so every input, including null, yields null.
     */
    override fun invoke(it: Any?): Nothing? = null
}
