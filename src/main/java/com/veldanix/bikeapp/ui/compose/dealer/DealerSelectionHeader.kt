/*
 * Draws the top of the dealer list: a sort drop-down aligned to the end edge, then a dealers title
 * and a divider. The drop-down shows the value read from searchText and the options read from
 * sortOptions. Choosing an option runs locationSelectedAction on the coroutine scope with
 * searchText, the dealer list, the location and no-location texts, and the list state. The
 * drop-down is enabled only while stateHolder's stateList is null or empty.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.veldanix.R
import com.veldanix.bikeapp.StateHolder
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.appDropDown
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography

import kotlinx.coroutines.CoroutineScope

class DealerSelectionHeader(
    private val modifier: Modifier,
    private val dealers: List<LoadableState<Dealer>>,
    private val stateHolder: StateHolder<Dealer>,
    private val sortOptions: MutableState<List<String>>,
    private val searchText: MutableState<String>,
    private val scope: CoroutineScope,
    private val locationTitle: String,
    private val noLocationText: String,
    private val listState: LazyListState,
) {
    /**
     * This is a member extension on LazyItemScope, so a caller needs both this header and an item
     * scope in context, for example with(header) { renderHeader() } inside an item block.
     */
    @Composable
    fun LazyItemScope.renderHeader() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fixed at 200dp wide with 10dp padding, and pushed to the column's end edge by
            // align(Alignment.End).
            Row(
                modifier = Modifier
                    .width(200.dp)
                    .padding(10.dp)
                    .align(Alignment.End),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Without dealers the first sort option is shown
                if (dealers.isEmpty()) {
                    // This runs on every recomposition while dealers is empty, and first() throws
                    // NoSuchElementException if sortOptions holds an empty list.
                    searchText.setHeaderText(sortOptions.getSortOptions().first())
                }

                // The lambda's it is the chosen option string, forwarded as dropDownOption.
                appDropDown(
                    headerText = stringResource(R.string.filter_sort_by),
                    value = searchText.getSearchText(),
                    options = sortOptions.getSortOptions(),
                    onOptionSelected = {
                        scope.locationSelectedAction(
                            dropDownOption = it,
                            searchText = searchText,
                            locationTitle = locationTitle,
                            dealers = dealers,
                            noLocationText = noLocationText,
                            listState = listState,
                        )
                    },
                    isEnabled = stateHolder.stateList.isNullOrEmpty()
                )
            }
        }
        // The title and divider are emitted after the Column, directly in the item scope, so they
        // follow the sort row rather than sit inside it. The title uses the passed modifier plus
        // 15dp padding, while the Column uses its own fillMaxSize modifier.
        val text = stringResource(R.string.service_booklet_title_dealers)
        val style = MaterialTheme.appTypography.titleStyle
        Text(
            text = text,
            modifier = modifier.padding(15.dp), style = style
        )
        divider(color = MaterialTheme.appColors.dividerColor)
    }

}
