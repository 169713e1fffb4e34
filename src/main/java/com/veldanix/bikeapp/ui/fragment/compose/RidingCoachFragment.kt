/*
 * Shows the Riding Coach screen inside a fragment by hiding the host activity's app bar and
 * returning a ComposeView whose content is wrapped in AppStateSyncUi.SyncedAppState. Inside that
 * wrapper it resolves each action, dispatcher, service and logger the RidingCoach composable takes
 * from the fragment's Koin scope and passes them in as named arguments. Navigation goes through
 * the NavController reached from the ComposeView: importing pops the back stack, and loading a
 * session hands the chosen SyncState, this fragment and an AppLogger to
 * RidingCoachUtils.openSessionInLitpro. The fragment keeps no fields of its own, so all screen
 * state lives in the scope and the composable.
 */
package com.veldanix.bikeapp.ui.fragment.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.actions.BclUploadController
import com.veldanix.bikeapp.actions.DeleteCompressedLogAction
import com.veldanix.bikeapp.actions.DeleteCuoLogsAction
import com.veldanix.bikeapp.actions.DeleteLocalRcSessionsDispatcher
import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.actions.DisconnectWifiServiceAction
import com.veldanix.bikeapp.actions.ExportBclLogsAction
import com.veldanix.bikeapp.actions.ImportRcSessionsAction
import com.veldanix.bikeapp.actions.LoadLogFilesAction
import com.veldanix.bikeapp.actions.LoadRidingCoachConsentDispatcher
import com.veldanix.bikeapp.actions.LoadRidingCoachLeaderboardConsentDispatcher
import com.veldanix.bikeapp.actions.PersistServiceBookletIntroSeenDispatcher
import com.veldanix.bikeapp.actions.ProcessSessionAction
import com.veldanix.bikeapp.actions.PurchaseRidingCoachAction
import com.veldanix.bikeapp.actions.SetAutoLoggingAction
import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.actions.SyncSessionsStateWithLitproAction
import com.veldanix.bikeapp.actions.UpdateRidingCoachConsentAction
import com.veldanix.bikeapp.actions.UpdateRidingCoachLeaderboardConsentAction
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.ControlCuoLoggerAction
import com.veldanix.bikeapp.actions.CreateAccountOnLitProAction
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.platform.AppLogger
import com.veldanix.bikeapp.platform.impl.AnalyticsLogger
import com.veldanix.bikeapp.services.backend.RidingCoachBackendService
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService
import com.veldanix.bikeapp.services.AppStateSyncUi
import com.veldanix.bikeapp.ui.activity.MainActivity
import com.veldanix.bikeapp.util.RidingCoachUtils
import org.koin.android.ext.android.getKoinScope

/**
 * Fragment shell for the Riding Coach UI.
 */
class RidingCoachFragment : Fragment() {
    /**
     * Builds the view without inflating a layout, so the inflater and container are not passed to
     * anything. The ComposeView is made from requireContext, which throws if the fragment is not
     * attached; Android only calls onCreateView while it is attached. No dependency is resolved
     * here: each getKoinScope().get runs only when the content is composed, so a type missing from
     * the scope fails during composition rather than when the view is created. Recreating the
     * view, for example after a configuration change or a return from the back stack, builds a new
     * ComposeView and runs all these lookups again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (requireActivity() as MainActivity).run {
            // The cast to MainActivity is checked only at runtime, so hosting this fragment in any
            // other activity throws ClassCastException before any view is built. The bar is hidden
            // every time the view is created, including when the fragment comes back from the back
            // stack. This fragment never sets the bar back to visible, so it stays hidden after
            // navigating away unless another caller of setAppBarVisible turns it on. The call is
            // made before the ComposeView exists, so the screen is never composed while the app
            // bar is still showing.
            setAppBarVisible(false)
        }
        // findNavController on the ComposeView walks up the view parents to find a NavController,
        // so it only works once the view is attached under a navigation host. It is called while
        // composing and again inside onImport when back is pressed, never during onCreateView
        // itself.
        return ComposeView(requireContext()).also { composeView ->
            composeView.setContent {
                // Everything in this block runs again on every recomposition, so each
                // getKoinScope().get call is repeated and onImport is a new lambda each time.
                // Only loadAction is wrapped in remember, keyed on this fragment, so it keeps the
                // same lambda instance across recompositions. Its AppLogger is looked up when a
                // session is opened, not while composing.
                AppStateSyncUi.SyncedAppState { stateIsSynced ->
                    // Dependencies are resolved in this order on purpose; the back and load actions come last.
                    com.veldanix.bikeapp.ui.compose.plugins.rider.RidingCoach(
                            syncSessionAction = getKoinScope().get<SyncSessionAction>(),
                            bclUploadController = getKoinScope().get<BclUploadController>(),
                            syncSessionsState = getKoinScope().get<SyncSessionsStateWithLitproAction>(),
                            deleteRcSessionAction = getKoinScope().get<DeleteRcSessionAction>(),
                            navController = composeView.findNavController(),
                            importRcSessionsAction = getKoinScope().get<ImportRcSessionsAction>(),
                            deleteCuoLogsAction = getKoinScope().get<DeleteCuoLogsAction>(),
                            deleteLocalRcSessions = getKoinScope().get<DeleteLocalRcSessionsDispatcher>(),
                            backendService = getKoinScope().get<RidingCoachBackendService>(),
                            uploadCachedSessionsAction = getKoinScope().get<UploadCachedSessionsAction>(),
                            bclSyncProcessor = getKoinScope().get<BclSyncProcessor>(),
                            loadConsentDispatcher = getKoinScope().get<LoadRidingCoachConsentDispatcher>(),
                            updateConsentAction = getKoinScope().get<UpdateRidingCoachConsentAction>(),
                            purchaseAction = getKoinScope().get<PurchaseRidingCoachAction>(),
                            connectBikeAction = getKoinScope().get<ConnectBikeAction>(),
                            setAutoLoggingAction = getKoinScope().get<SetAutoLoggingAction>(),
                            persistIntroSeenDispatcher = getKoinScope().get<PersistServiceBookletIntroSeenDispatcher>(),
                            controlLoggerAction = getKoinScope().get<ControlCuoLoggerAction>(),
                            logger = getKoinScope().get<AppLogger>(),
                            updateLeaderboardConsentAction = getKoinScope().get<UpdateRidingCoachLeaderboardConsentAction>(),
                            loadLeaderboardConsentDispatcher = getKoinScope().get<LoadRidingCoachLeaderboardConsentDispatcher>(),
                            loadLogFilesAction = getKoinScope().get<LoadLogFilesAction>(),
                            deleteCompressedLogAction = getKoinScope().get<DeleteCompressedLogAction>(),
                            engagementLogService = getKoinScope().get<RidingCoachEngagementLogService>(),
                            createAccountAction = getKoinScope().get<CreateAccountOnLitProAction>(),
                            analytics = getKoinScope().get<AnalyticsLogger>(),
                            disconnectWifiAction = getKoinScope().get<DisconnectWifiServiceAction>(),
                            exportBclLogsAction = getKoinScope().get<ExportBclLogsAction>(),
                            processSessionAction = getKoinScope().get<ProcessSessionAction>(),
                            onImport = { composeView.findNavController().popBackStack() },
                            loadAction = remember<suspend (SyncState) -> Result<Unit>>(this@RidingCoachFragment) {
                                { state ->
                                    RidingCoachUtils.openSessionInLitpro(this@RidingCoachFragment, state, getKoinScope().get<com.veldanix.bikeapp.platform.AppLogger>())
                                }
                            },
                    )
                }
            }
        }
    }
}
