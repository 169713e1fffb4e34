/*
 * Shows the new-bike list screen in a ComposeView and wires its two exits to navigation.
 * BikeListMain receives four actions resolved from Koin. onDismiss disposes the composition and
 * then pops one back-stack entry, while onGarage pops back to the garage destination.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.veldanix.R
import com.veldanix.bikeapp.services.AppStateSyncUi.SyncedAppState
import com.veldanix.bikeapp.ui.compose.garage.BikeListMain
import org.koin.android.ext.android.getKoinScope

class NewBikeListFragment : Fragment() {

    // Releases the compose view from this fragment, then leaves the screen.
    private fun dismissFragment(navController: NavController, composeView: ComposeView) {
        // Disposing first ends the composition at once rather than leaving it to the view's own
        // teardown; the view passed in is the one built in onCreateView, taken there through
        // this@apply.
        composeView.disposeComposition()
        navController.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                SyncedAppState {
                    // onGarage passes inclusive = false so the garage screen stays on top. If
                    // garageFragment is not on the back stack, popBackStack returns false and
                    // nothing is removed. findNavController here is the Fragment extension, so the
                    // fragment must sit inside a NavHost.
                    BikeListMain(
                        loadFiltersAction = getKoinScope().get(),
                        loadBikeListAction = getKoinScope().get(),
                        addBikeAction = getKoinScope().get(),
                        loadBikeModelAction = getKoinScope().get(),
                        onDismiss = {
                            dismissFragment(findNavController(), this@apply)
                        },
                        onGarage = {
                            findNavController().popBackStack(
                                destinationId = R.id.garageFragment,
                                inclusive = false,
                            )
                        },
                    )
                }
            }
        }
    }
}
