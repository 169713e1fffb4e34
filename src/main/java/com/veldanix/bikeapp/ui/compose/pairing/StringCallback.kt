package com.veldanix.bikeapp.ui.compose.pairing

/** Ignores the string argument and invokes the optional [callback]. */
internal class StringCallback(private val callback: (() -> Unit)?) : (String) -> Unit {
    override fun invoke(it: String) {
        // The string is discarded, and a null callback makes this a no-op.
        callback?.invoke()
    }
}
