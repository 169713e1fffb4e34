/*
 * Reads the state's string at invocation time, not at construction, and passes it to the callback.
 */
package com.veldanix.bikeapp.ui.compose.global

import androidx.compose.runtime.MutableState

internal class NameValueInvoker(
    private val callback: Function1<String, Unit>,
    private val state: MutableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        callback(state.value)
    }
}
