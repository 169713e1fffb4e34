/*
 * Shows the service booklet for one bike by placing ServiceBookletMain in a ComposeView. The bike
 * id comes from the navigation arguments and the current app state comes from
 * AppStateSyncUi.SyncedAppState. Ten actions and services are fetched from the global Koin
 * container and passed to the composable. The composable also gets a back callback that pops the
 * navigation back stack.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.veldanix.bikeapp.actions.AddServiceBookletEntryAction
import com.veldanix.bikeapp.actions.ChangeDcnAction2
import com.veldanix.bikeapp.actions.DeleteServiceBookletEntryAction
import com.veldanix.bikeapp.actions.LoadDealersAction
import com.veldanix.bikeapp.actions.LoadServiceHistoryAction
import com.veldanix.bikeapp.actions.PreferredDealerClearer
import com.veldanix.bikeapp.actions.ServiceBookletIntroSeenAction
import com.veldanix.bikeapp.actions.StorePreferredDealerAction
import com.veldanix.bikeapp.actions.UpdateServiceBookletEntryAction
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.AppStateSyncUi
import com.veldanix.bikeapp.ui.compose.servicebooklet.ServiceBookletMain
import org.koin.core.context.GlobalContext

class ServiceBookletFragment : Fragment() {
    /**
     * navArgs parses this lazily from the fragment's arguments bundle on first access, and throws
     * if the arguments are not set.
     */
    private val args: ServiceBookletFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                // This lambda runs again with the latest app state on each recomposition. It reads
                // bikeId from the same lazily parsed args, so the id stays fixed for this fragment
                // instance.
                AppStateSyncUi.SyncedAppState { appState ->
                    val bikeId = args.bikeId
                    // Each lookup is wrapped in remember, so the global Koin container is queried
                    // only when this block first enters composition, and the same instances are
                    // reused on later recompositions. GlobalContext.get() throws if Koin has not
                    // been started.
                    val loadServiceHistoryAction = remember { GlobalContext.get().get<LoadServiceHistoryAction>() }
                    val updateServiceBookletEntryAction = remember { GlobalContext.get().get<UpdateServiceBookletEntryAction>() }
                    val addServiceBookletEntryAction = remember { GlobalContext.get().get<AddServiceBookletEntryAction>() }
                    val deleteServiceBookletEntryAction = remember { GlobalContext.get().get<DeleteServiceBookletEntryAction>() }
                    val loadDealersAction = remember { GlobalContext.get().get<LoadDealersAction>() }
                    val serviceBookletIntroSeenAction = remember { GlobalContext.get().get<ServiceBookletIntroSeenAction>() }
                    val changeDcnAction = remember { GlobalContext.get().get<ChangeDcnAction2>() }
                    val storePreferredDealerAction = remember { GlobalContext.get().get<StorePreferredDealerAction>() }
                    val preferredDealerClearer = remember { GlobalContext.get().get<PreferredDealerClearer>() }
                    val analyticsLogger = remember { GlobalContext.get().get<AnalyticsLogger>() }
                    // All screen state and behaviour live in ServiceBookletMain. This fragment
                    // only supplies its dependencies, and popping the back stack is the only
                    // navigation it does.
                    ServiceBookletMain(
                        selectedBikeId = bikeId,
                        onBack = { findNavController().popBackStack() },
                        bikeAppState = appState,
                        loadServiceHistoryAction = loadServiceHistoryAction,
                        updateEntryAction = updateServiceBookletEntryAction,
                        addEntryAction = addServiceBookletEntryAction,
                        deleteEntryAction = deleteServiceBookletEntryAction,
                        loadDealersAction = loadDealersAction,
                        introSeenAction = serviceBookletIntroSeenAction,
                        changeDcnAction = changeDcnAction,
                        storePreferredDealerAction = storePreferredDealerAction,
                        preferredDealerClearer = preferredDealerClearer,
                        analytics = analyticsLogger
                    )
                }
            }
        }
}
