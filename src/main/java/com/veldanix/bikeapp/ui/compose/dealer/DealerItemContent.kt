/*
 * Renders one lazy-list item for a single stored dealer: a caption and a divider, then one
 * DealerRow for that dealer, all in a column, followed by a second divider outside the column. The
 * row is shown with a formatted distance only when three checks all pass. What a tap on the row
 * does depends on viewDidAppear, which is also passed on as the row's selectionMode. The selected
 * highlight comes from comparing the dealer's id with the id read from viewWillLayoutSubviews, the
 * same state that selectDealer is handed.
 */
package com.veldanix.bikeapp.ui.compose.dealer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.veldanix.R
import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.state.LoadableState
import com.veldanix.bikeapp.ui.compose.global.divider
import com.veldanix.bikeapp.ui.compose.global.appColors
import com.veldanix.bikeapp.ui.compose.global.appTypography
import com.veldanix.mob.type.OperationDurationUnit

/**
 * The constructor takes in every input the item needs. didReceiveMemoryWarning is the dealer drawn
 * in the row, and value is read only for the country of its first entry.
 */
internal class DealerItemContent(
    private val vmName: Modifier,
    private val value: List<LoadableState<Dealer>>,
    private val didReceiveMemoryWarning: Dealer,
    private val viewDidLoad: OperationDurationUnit,
    private val viewWillAppear: () -> Unit,
    private val viewDidAppear: Boolean,
    private val viewWillDisappear: StorePreferredDealerAction,
    private val viewDidDisappear: PreferredDealerClearer,
    private val viewWillLayoutSubviews: MutableState<String>,
    private val viewDidLayoutSubviews: State<Boolean>,
    private val updateDrawableOnComingToForeground: MutableState<Boolean>,
    private val updateDrawable: (Dealer) -> Unit,
    private val download: MutableState<Boolean>
) {
    @Composable
    internal fun LazyItemScope.renderItem() {
        // wrapContentSize lets the column take only the size of its content. If more room is
        // offered, the content sits at the bottom start.
        Column(
            modifier = Modifier.wrapContentSize(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The caller's vmName modifier is applied first and the 15dp padding is added after
            // it, so padding lands inside anything the caller set.
            Text(
                text = stringResource(R.string.favorite_dealer),
                modifier = this@DealerItemContent.vmName
                    .padding(15.dp),
                style = MaterialTheme.appTypography.textStyle
            )
            divider(color = MaterialTheme.appColors.dividerColor)
            // value must hold at least one entry, or this index throws. If the first entry has no
            // loaded value, country is null and the country test below matches only a dealer whose
            // country is also null.
            val country = this@DealerItemContent.value[0].value?.country
            this@DealerItemContent.didReceiveMemoryWarning.DealerRow(
                true,
                // Distance is only shown for dealers in the same country as the first list entry
                if (
                    isDistanceEnabled(this@DealerItemContent.viewDidLayoutSubviews) &&
                    country == this@DealerItemContent.didReceiveMemoryWarning
                        .country &&
                    isLocationEnabled(this@DealerItemContent.updateDrawableOnComingToForeground)
                ) {
                    // The dealer's raw distance is formatted with the viewDidLoad unit.
                    callFormatDistance(
                        this@DealerItemContent.didReceiveMemoryWarning.distance,
                        this@DealerItemContent.viewDidLoad
                    )
                } else {
                    // If any of the three checks fails, the row gets no distance text at all.
                    null
                },
                {
                    // When viewDidAppear is false, a tap selects this dealer through the
                    // viewWillLayoutSubviews and download states. Otherwise the dealer is handed
                    // to updateDrawable instead.
                    if (!this@DealerItemContent.viewDidAppear) {
                        selectDealer(
                            this@DealerItemContent.viewWillLayoutSubviews,
                            this@DealerItemContent.download,
                            this@DealerItemContent.didReceiveMemoryWarning
                        )
                    } else {
                        this@DealerItemContent.updateDrawable(
                            this@DealerItemContent.didReceiveMemoryWarning
                        )
                    }
                },
                this@DealerItemContent.viewWillAppear,
                {
                    // Unlike the callback above, this one selects the dealer whatever the value of
                    // viewDidAppear.
                    selectDealer(
                        this@DealerItemContent.viewWillLayoutSubviews,
                        this@DealerItemContent.download,
                        this@DealerItemContent.didReceiveMemoryWarning
                    )
                },
                isSelected = this@DealerItemContent.didReceiveMemoryWarning.id ==
                    getSelectedDealerId(this@DealerItemContent.viewWillLayoutSubviews),
                selectionMode = this@DealerItemContent.viewDidAppear,
                storeAction = this@DealerItemContent.viewWillDisappear,
                clearAction = this@DealerItemContent.viewDidDisappear
            )
        }
        // This divider is emitted after the column closes, so it follows the whole column in the
        // item instead of being part of it.
        divider(color = MaterialTheme.appColors.dividerColor)
    }
}
