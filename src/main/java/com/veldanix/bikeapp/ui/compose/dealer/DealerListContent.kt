/*
 * Builds the rows of a lazy dealer list from values captured at construction. When a dealer is
 * given, it comes first as its own item. A header item follows, then one row per loadable dealer
 * entry. The constructor fields are passed on to DealerItemContent, DealerSelectionHeader and
 * DealerListItem. So the state holders they share (search text, location match, panel flag, sorted
 * ids, selected id) are the same objects in all three.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.veldanix.bikeapp.StateHolder
import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.mob.type.OperationDurationUnit
import kotlinx.coroutines.CoroutineScope

internal class DealerListContent(
    private val dealer: Dealer?,
    private val dealers: List<LoadableState<Dealer>>,
    private val modifier: Modifier,
    private val unit: OperationDurationUnit,
    private val onClose: () -> Unit,
    private val isPreferred: Boolean,
    private val storeAction: StorePreferredDealerAction,
    private val clearAction: PreferredDealerClearer,
    private val index: Int,
    private val total: Int,
    private val searchQuery: MutableState<String>,
    private val locationFlag: State<Boolean>,
    private val locationMatch: MutableState<Boolean>,
    private val onDealerSelected: (Dealer) -> Unit,
    private val dealerPanelOpen: MutableState<Boolean>,
    private val stateHolder: StateHolder<Dealer>,
    private val sortedIds: MutableState<List<String>>,
    private val selectedDealerId: MutableState<String>,
    private val scope: CoroutineScope,
    private val query: String,
    private val locationText: String,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The selected-dealer item is emitted only when dealer is non-null; when it is null, the
        // list starts at the header.
        dealer?.let { selected ->
            lazyColumn.item {
                DealerItemContent(
                    modifier,
                    dealers,
                    selected,
                    unit,
                    onClose,
                    isPreferred,
                    storeAction,
                    clearAction,
                    index,
                    total,
                    searchQuery,
                    locationFlag,
                    locationMatch,
                    onDealerSelected,
                    dealerPanelOpen,
                ).renderItem(this)
            }
        }
        // The header is always added, even when dealers is empty.
        lazyColumn.item {
            DealerSelectionHeader(
                modifier,
                dealers,
                stateHolder,
                sortedIds,
                selectedDealerId,
                scope,
                query,
                locationText,
                listState,
            ).renderHeader(this)
        }
        // Sorting is called while the list content is built, after the header and before the row
        // items are declared. It receives the same selectedDealerId holder that the header gets.
        DealerSelection.callSortDealers(query, dealers, locationText, selectedDealerId)
        // Declares one row per entry of dealers. The key function is passed only when
        // DealerIdExtractor.instance is non-null; otherwise the lazy list falls back to
        // position-based keys. The content type comes from NullDealerMapper over the same list.
        lazyColumn.items(
            dealers.size,
            DealerIdExtractor.instance?.let { MappedListItemAccessor(it, dealers) },
            contentType = NullableMappedListItemAccessor(NullDealerMapper.instance, dealers),
            { index -> DealerListItem(
                dealers,
                dealer,
                unit,
                onClose,
                isPreferred,
                storeAction,
                clearAction,
                searchQuery,
                locationFlag,
                locationMatch,
                onDealerSelected,
                dealerPanelOpen,
            ).invoke(this, index) },
        )
    }
}
