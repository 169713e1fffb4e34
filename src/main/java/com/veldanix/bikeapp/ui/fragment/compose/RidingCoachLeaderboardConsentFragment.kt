/*
 * Shows the riding coach leaderboard consent screen by placing the RidingCoachLeaderboardConsent
 * composable in a ComposeView, inside the AppStateSyncUi.SyncedAppState wrapper. The screen gets
 * two callbacks that both pop the navigation back stack, and two consent actions taken from the
 * fragment's Koin scope.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veldanix.bikeapp.actions.LoadRidingCoachLeaderboardConsentDispatcher
import com.veldanix.bikeapp.actions.UpdateRidingCoachLeaderboardConsentAction
import com.veldanix.bikeapp.services.AppStateSyncUi
import com.veldanix.bikeapp.ui.compose.consents.RidingCoachLeaderboardConsent
import org.koin.android.ext.android.getKoinScope

class RidingCoachLeaderboardConsentFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is built from requireContext(), so this must run while the fragment is
        // attached, or it throws.
        return ComposeView(requireContext()).apply {
            setContent {
                // The synced app state is ignored. The Koin lookups below are not wrapped in
                // remember, so they run again on every recomposition of this block.
                AppStateSyncUi.SyncedAppState { _ ->
                    RidingCoachLeaderboardConsent(
                        onBack = {
                            findNavController().popBackStack()
                        },
                        onRetry = {
                            findNavController().popBackStack()
                        },
                        label = "unknown",
                        updateConsent = getKoinScope().get<UpdateRidingCoachLeaderboardConsentAction>(),
                        loadConsentAction = getKoinScope().get<LoadRidingCoachLeaderboardConsentDispatcher>()
                    )
                }
            }
        }
    }
}
