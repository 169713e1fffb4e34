package com.veldanix.bikeapp.ui.compose.pairing

/** Bound reference to [receiver]'s `invoke`. */
internal class InvokeDelegate(private val receiver: () -> Unit) : () -> Unit {
    override fun invoke() {
        // Nothing is added; every call is forwarded unchanged to receiver.
        receiver.invoke()
    }
}
