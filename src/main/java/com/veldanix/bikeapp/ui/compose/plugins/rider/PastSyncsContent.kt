/*
 * Renders the past-syncs destination by handing RidingCoachPastSyncs every action, processor,
 * dispatcher and service this class was built with, plus four navigation callbacks created from
 * the controller. The composable invoke takes the navigation scope and back-stack entry, so an
 * instance serves as a destination's content. Back goes through PopBackStackAction, and the
 * remote-sessions, compressed-logs and leaderboard-consent callbacks each navigate to a fixed
 * route.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.actions.BclSyncProcessor
import com.veldanix.bikeapp.actions.BclUploadController
import com.veldanix.bikeapp.actions.ConnectBikeAction
import com.veldanix.bikeapp.actions.ControlCuoLoggerAction
import com.veldanix.bikeapp.actions.DeleteCuoLogsAction
import com.veldanix.bikeapp.actions.DeleteLocalRcSessionsDispatcher
import com.veldanix.bikeapp.actions.DeleteRcSessionAction
import com.veldanix.bikeapp.actions.ExportBclLogsAction
import com.veldanix.bikeapp.actions.ImportRcSessionsAction
import com.veldanix.bikeapp.actions.ProcessSessionAction
import com.veldanix.bikeapp.actions.SyncSessionAction
import com.veldanix.bikeapp.actions.SyncSessionsStateWithLitproAction
import com.veldanix.bikeapp.actions.UploadCachedSessionsAction
import com.veldanix.bikeapp.services.ridingcoach.RidingCoachEngagementLogService

/**
 * The onSync parameter is a suspending handler returning Result<Unit>; like every other dependency
 * it is stored unchanged and forwarded on each composition.
 */
internal class PastSyncsContent(
    private val bike: BikeScreenState,
    private val syncAction: SyncSessionAction,
    private val syncStatusAction: SyncSessionsStateWithLitproAction,
    private val importSessionsAction: ImportRcSessionsAction,
    private val bclProcessor: BclSyncProcessor,
    private val bclUploadController: BclUploadController,
    private val deleteCuoLogsAction: DeleteCuoLogsAction,
    private val deleteLocalRcSessionsDispatcher: DeleteLocalRcSessionsDispatcher,
    private val deleteRcSessionAction: DeleteRcSessionAction,
    private val connectBikeAction: ConnectBikeAction,
    private val uploadCachedSessionsAction: UploadCachedSessionsAction,
    private val service: RidingCoachEngagementLogService,
    private val exportBclLogsAction: ExportBclLogsAction,
    private val controlCuoLoggerAction: ControlCuoLoggerAction,
    private val processSessionAction: ProcessSessionAction,
    private val onSync: suspend (SyncState) -> Result<Unit>,
    private val controller: NavHostController
) {
    /**
     * Each composition builds new PopBackStackAction and Open…Action instances, all sharing this
     * controller.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Arguments are positional, so their order must match the parameter order of
        // RidingCoachPastSyncs; swapping two entries of the same type, such as two () -> Unit
        // callbacks, would still compile.
        RidingCoachPastSyncs(
            bike,
            syncAction,
            syncStatusAction,
            importSessionsAction,
            PopBackStackAction(controller),
            bclProcessor,
            bclUploadController,
            deleteCuoLogsAction,
            deleteLocalRcSessionsDispatcher,
            deleteRcSessionAction,
            connectBikeAction,
            uploadCachedSessionsAction,
            service,
            OpenRemoteSessionsAction(controller),
            OpenCompressedLogsAction(controller),
            OpenLeaderboardConsentAction(controller),
            exportBclLogsAction,
            controlCuoLoggerAction,
            processSessionAction,
            onSync
        )
    }
}
