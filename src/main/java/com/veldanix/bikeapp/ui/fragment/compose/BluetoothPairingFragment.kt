/*
 * Shows the pairing screen as a ComposeView whose content is built from the synced app state. It
 * hands the window four actions from the Koin scope and the nav argument as the device name. It
 * also passes three callbacks: clearing an error opens the bike list, the FAQ callback opens the
 * FAQ, and back pops the stack.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import belvino.navigateToDirectionsSafely
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.bikeapp.services.AppStateSyncUi
import com.veldanix.bikeapp.ui.compose.pairing.BluetoothPairingWindow
import org.koin.android.ext.android.getKoinScope

/**
 * Hosts the Compose pairing window. The bike list and FAQ are reached through BelviNo, while
 * a duplicate detection only pops the back stack.
 */
class BluetoothPairingFragment : Fragment() {
    /**
     * Read lazily from the fragment's arguments, so garageEntryId is first accessed when the
     * composition builds the window.
     */
    private val navArgs: BluetoothPairingFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // Everything in this lambda runs again whenever it recomposes, including the four
                // getKoinScope().get() lookups; each lookup's type comes from the matching
                // BluetoothPairingWindow parameter.
                AppStateSyncUi.SyncedAppState { uiState ->
                    BluetoothPairingWindow(
                        discoverAction = getKoinScope().get(),
                        pairAction = getKoinScope().get(),
                        addBikeAction = getKoinScope().get(),
                        disconnectAction = getKoinScope().get(),
                        deviceName = navArgs.garageEntryId,
                        onClearError = { findNavController().navigateToDirectionsSafely(BluetoothPairingFragmentDirections.actionToBikeList()) },
                        onFaqClick = { findNavController().navigateToDirectionsSafely(BluetoothPairingFragmentDirections.actionToFaqFragment()) },
                        appState = uiState,
                        onBack = { findNavController().popBackStack() },
                    )
                }
            }
        }
    }
}
