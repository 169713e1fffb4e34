/*
 * Hosts the add-bike flow as Compose content inside a fragment. The view is a ComposeView whose
 * content runs inside AppStateSyncUi.SyncedAppState and renders AddBike. Every action the screen
 * needs is fetched from the fragment's Koin scope, and three callbacks map the screen's exits onto
 * the fragment's NavController.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.ui.fragment.compose.BluetoothPairingFragmentDirections
import com.veldanix.R
import com.veldanix.bikeapp.services.AppStateSyncUi
import com.veldanix.bikeapp.ui.compose.garage.AddBike
import belvino.navigateToDirectionsSafely
import org.koin.android.ext.android.getKoinScope

/** Add Bike fragment */
class BikeAddFragment : Fragment() {

    /**
     * Returns a ComposeView instead of inflating a layout, so inflater and container go unused;
     * requireContext() needs an attached fragment, which holds during onCreateView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            AppStateSyncUi.SyncedAppState {
                // backAction pops one entry, while onBikeListBack pops every entry above
                // garageFragment; passing false keeps the garage screen itself on the stack.
                AddBike(
                    discoverAction = getKoinScope().get(),
                    disconnectAction = getKoinScope().get(),
                    addBikeAction = getKoinScope().get(),
                    pairCuAction = getKoinScope().get(),
                    loadFiltersAction = getKoinScope().get(),
                    loadBikeListAction = getKoinScope().get(),
                    changeVinAction = getKoinScope().get(),
                    selectBikeModelAction = getKoinScope().get(),
                    loadBikeModelAction = getKoinScope().get(),
                    onManualClicked = {
                        findNavController().navigateToDirectionsSafely(
                            BluetoothPairingFragmentDirections.actionToBikeList()
                        )
                    },
                    backAction = {
                        findNavController().popBackStack()
                    },
                    onBikeListBack = {
                        findNavController().popBackStack(R.id.garageFragment, false)
                    }
                )
            }
        }
    }
}
