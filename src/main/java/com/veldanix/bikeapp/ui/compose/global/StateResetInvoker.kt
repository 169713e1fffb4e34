/*
 * Calls reset(true) on the loadable state and then runs the callback, so the callback sees the
 * state already reset.
 */
package com.veldanix.bikeapp.ui.compose.global

import com.veldanix.bikeapp.state.LoadableState

internal class StateResetInvoker(
    private val state: LoadableState<String>,
    private val callback: Function0<Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        state.reset(true)
        callback()
    }
}
