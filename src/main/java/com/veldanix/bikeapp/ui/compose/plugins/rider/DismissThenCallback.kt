/*
 * Wraps a callback so that updateToolbarMenu runs with show = false on the state before the
 * wrapped callback is invoked.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState

internal class DismissThenCallback(
    private val callback: () -> Unit,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        updateToolbarMenu(state, show = false)
        callback()
    }
}
