/*
 * Flips the flag by negating isToolbarMenuVisible for updateToolbarMenu: a visible state yields
 * show = false, a hidden one show = true.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState

internal class ToggleDialogAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = updateToolbarMenu(state, !isToolbarMenuVisible(state))
}
