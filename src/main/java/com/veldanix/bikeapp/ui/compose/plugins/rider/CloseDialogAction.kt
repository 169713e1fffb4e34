/*
 * Callback that calls updateToolbarMenu on its held Boolean state with show fixed to false.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState

internal class CloseDialogAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = updateToolbarMenu(state, show = false)
}
