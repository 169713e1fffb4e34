/*
 * Passes the loadable state's current value to the invoker whenever it is called.
 */
package com.veldanix.bikeapp.ui.compose.global

import com.veldanix.bikeapp.state.LoadableState

internal class StoredValueForwarder(
    private val invoker: Function1<String, Unit>,
    private val state: LoadableState<String>
) : Function0<Unit> {
    override operator fun invoke() {
        // The value must be set. If it is null, !! throws NullPointerException and the invoker
        // never runs.
        invoker(state.value!!)
    }
}
