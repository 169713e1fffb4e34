package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import belvino.navigateToDirectionsSafely
import com.veldanix.bikeapp.actions.LoadRidingCoachConsentDispatcher
import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction
import com.veldanix.bikeapp.ui.compose.consents.RidingCoachConsent
import org.koin.android.ext.android.getKoinScope

/**
 * Hosts the riding coach consent. Opened from the settings it only edits the consent and goes
 * back; otherwise an accepted consent continues to the auto-logging step for the bike.
 */
class RidingCoachConsentFragment : Fragment() {

    private val args by navArgs<RidingCoachConsentFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RidingCoachConsent(
                    backAction = { findNavController().popBackStack() },
                    onAccepted = {
                        if (args.navFromSettings) {
                            findNavController().popBackStack()
                        } else {
                            findNavController().navigateToDirectionsSafely(
                                RidingCoachConsentDirections.toRidingCoachAutoLogging(
                                    args.garageEntryId,
                                    shouldNavigateToRidingCoach = true
                                )
                            )
                        }
                    },
                    updateConsentAction = getKoinScope().get<UpdateRidingCoachConsentAction>(),
                    loadConsentDispatcher = getKoinScope().get<LoadRidingCoachConsentDispatcher>(),
                    requireCheckbox = true
                )
            }
        }
    }
}
