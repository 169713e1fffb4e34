/*
 * Callback that calls updateBanner on the held state with show fixed to false.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState

internal class HideDialogAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = updateBanner(state, show = false)
}
