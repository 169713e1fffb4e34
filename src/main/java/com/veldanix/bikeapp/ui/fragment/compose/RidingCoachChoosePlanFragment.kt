/*
 * Shows the riding coach plan purchase screen in a ComposeView, giving RidingCoachPurchase a back
 * handler and five dependencies resolved from Koin.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.veldanix.bikeapp.services.AppStateSyncUi.SyncedAppState
import com.veldanix.bikeapp.ui.compose.plugins.rider.RidingCoachPurchase
import org.koin.android.ext.android.getKoinScope

class RidingCoachChoosePlanFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SyncedAppState {
                    // The imported findNavController is the View extension, so the back handler
                    // looks up the controller from this ComposeView's hierarchy only when it is
                    // invoked. That lookup throws unless the view sits under a navigation host.
                    RidingCoachPurchase(
                        onBack = {
                            findNavController().popBackStack()
                        },
                        consentUpdater = getKoinScope().get(),
                        loadConsent = getKoinScope().get(),
                        purchaseAction = getKoinScope().get(),
                        engagementLog = getKoinScope().get(),
                        analytics = getKoinScope().get(),
                    )
                }
            }
        }
    }
}
