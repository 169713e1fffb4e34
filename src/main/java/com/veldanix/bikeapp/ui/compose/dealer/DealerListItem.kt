/*
 * Renders one row of a lazy dealer list, chosen by index. Entries that hold no dealer are skipped,
 * and so is the dealer whose id matches selectedDealer. Every other entry draws a DealerRow
 * followed by a divider. The row's checked flag compares the dealer id with the id read from
 * selectedIdState. Both click handlers, DealerClickAction and DealerSelectAction, receive that
 * same state together with sortMenuOpenState. A distance label is computed only when
 * permissionState and isSortMenuOpenState both report true.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.mob.type.OperationDurationUnit

/**
 * isSortMenuOpenState only gates the distance label. sortMenuOpenState is the one handed to the
 * click actions.
 */
class DealerListItem(
    private val dealers: List<LoadableState<Dealer>>,
    private val selectedDealer: Dealer?,
    private val unit: OperationDurationUnit,
    private val onExtra: () -> Unit,
    private val isSelectMode: Boolean,
    private val storeAction: StorePreferredDealerAction,
    private val clearAction: PreferredDealerClearer,
    private val selectedIdState: MutableState<String>,
    private val permissionState: State<Boolean>,
    private val isSortMenuOpenState: MutableState<Boolean>,
    private val onSelect: (Dealer) -> Unit,
    private val sortMenuOpenState: MutableState<Boolean>,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        with(scope) {
            // index must lie within dealers, or the lookup throws IndexOutOfBoundsException.
            val dealerEntry = dealers[index]
            val dealer = dealerEntry.value
            // An entry with a null value produces no row at all. A dealer with the same id as
            // selectedDealer is also left out, so if selectedDealer has id "7", the list entry
            // with id "7" draws nothing. When selectedDealer is null, every loaded dealer gets a
            // row.
            if (dealer != null && dealer.id != selectedDealer?.id) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val selected = dealer.id == selectedIdState.getSelectedDealerId()
                    val selectedClicked = selectedDealer == dealer
                    // The distance is formatted in the given unit only when both states are true.
                    // Otherwise null is passed on as the row's distance.
                    val distance =
                        if (permissionState.isPermissionGranted() && isSortMenuOpenState.isSortMenuOpen()) {
                            dealer.distance.callFormatDistance(
                                unit = unit
                            )
                        } else {
                            null
                        }

                    // A new handler is built on every composition, and selectedIdState is passed
                    // in as its searchText argument.
                    val onClick = DealerClickAction(
                        isSelectMode = isSelectMode,
                        dealer = dealer,
                        onSelect = onSelect,
                        searchText = selectedIdState,
                        sortMenuOpen = sortMenuOpenState,
                    )
                    // isChecked follows the id match against selectedIdState, while selected
                    // follows equality with selectedDealer.
                    DealerRow(
                        data = dealer,
                        selected = selectedClicked,
                        distance = distance,
                        onClick = onClick,
                        onExtra = onExtra,
                        onSelectAction = DealerSelectAction(
                            dealer = dealer,
                            searchText = selectedIdState,
                            sortMenuOpen = sortMenuOpenState,
                        ),
                        isChecked = selected,
                        isSelectMode = isSelectMode,
                        storePreferredDealerAction = storeAction,
                        preferredDealerClearer = clearAction,
                    )
                    // One divider is drawn under each visible row, inside the same column.
                    divider(color = MaterialTheme.appColors.dividerColor)
                }
            }
        }
    }
}
