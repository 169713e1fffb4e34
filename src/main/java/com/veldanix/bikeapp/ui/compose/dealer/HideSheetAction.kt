/*
 * Hides a bottom sheet from a coroutine and, once that job completes, resets the dealer panel flag
 * and clears the selected dealer id.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val dealerPanelOpen: MutableState<Boolean>,
    private val selectedDealerId: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheetState.hide() }
            .invokeOnCompletion {
                // The reset runs only if the sheet actually ended up hidden, so a cancelled or
                // interrupted hide leaves the panel state unchanged.
                if (!sheetState.isVisible) {
                    DealerSelection.setDealerPanelOpen(dealerPanelOpen, false)
                    DealerSelection.setSelectedDealerId(selectedDealerId, "")
                }
            }
    }
}
