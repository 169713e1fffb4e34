/*
 * Callback that calls updateToolbarMenu with show = false, then asks the dispatcher to clear local
 * sessions.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.runtime.MutableState
import com.veldanix.bikeapp.actions.DeleteLocalRcSessionsDispatcher

internal class CloseSheetAction(
    private val dispatcher: DeleteLocalRcSessionsDispatcher?,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        updateToolbarMenu(state, show = false)
        // With a null dispatcher, only the state update above takes effect.
        dispatcher?.clearLocalRcSessions()
    }
}
