/*
 * Shows a dealer picker in a ComposeView that reads the dealer list, the selected dealer and the
 * form's duration unit from the synced app state. Three actions are fetched from Koin inside the
 * composition and handed to DealerSelection for storing, clearing and loading. The fragment itself
 * only reacts to dismissal, by popping the back stack.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.actions.LoadDealersAction
import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.model.dealerservice.Dealer
import com.veldanix.bikeapp.services.AppStateSyncUi
import com.veldanix.bikeapp.ui.compose.dealer.DealerSelection
import com.veldanix.mob.type.OperationDurationUnit
import org.koin.androidx.compose.get
import org.koin.androidx.scope.ScopeFragment

/**
 * ScopeFragment ties a Koin scope to this fragment's lifecycle.
 */
class DealerListFragment : ScopeFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                AppStateSyncUi.SyncedAppState { uiState ->
                    val selectDealerAction: StorePreferredDealerAction = get()
                    val clearPreferredDealerAction: PreferredDealerClearer = get()
                    val loadDealersAction: LoadDealersAction = get()

                    val dealers = uiState.dealers
                    // Nullable, so DealerSelection has to handle the case where no dealer has been
                    // chosen yet.
                    val selectedDealer: Dealer? = uiState.selectedDealer
                    // The unit comes from formState, not from the dealer data, so it follows
                    // whatever the form holds.
                    val unit: OperationDurationUnit = uiState.formState.unit

                    DealerSelection(
                        dealers = dealers,
                        dealer = selectedDealer,
                        title = stringResource(R.string.dealer_search_title),
                        showSearch = false,
                        unit = unit,
                        onDismiss = { findNavController().popBackStack() },
                        onDealerSelected = {},
                        consumer = selectDealerAction,
                        clearer = clearPreferredDealerAction,
                        loader = loadDealersAction,
                    )
                }
            }
        }
    }
}
