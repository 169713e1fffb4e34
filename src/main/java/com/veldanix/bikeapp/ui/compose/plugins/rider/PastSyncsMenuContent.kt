/*
 * Builds the overflow menu of the Past Syncs screen as a composable lambda that a column-shaped
 * menu host calls with its ColumnScope. Each call emits ten entries from top to bottom in the
 * order written, each pairing a label and an icon with a click handler built from the captured
 * providers, launchers and state. The shared menuExpanded state goes into most handlers; the ones
 * shown here, such as ClearRpcSessionsAction and StartLoggingAction, set it to false before
 * acting, so the menu closes on a pick. Provider parameters are nullable, and those handlers call
 * them with ?., so a null provider only closes the menu.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.CloudUpload
import androidx.compose.material.icons.filled.DeleteOutline
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material.icons.filled.Upload
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.veldanix.R
import com.veldanix.bikeapp.BikeScreenState
import com.veldanix.bikeapp.actions.ControlCuoLoggerAction
import com.veldanix.bikeapp.actions.DeleteCuoLogsAction
import com.veldanix.bikeapp.actions.DeleteLocalRcSessionsDispatcher
import com.veldanix.bikeapp.actions.ImportRcSessionsAction

/**
 * Composable lambda that emits the overflow menu entries for the Past Syncs screen.
 */
internal class PastSyncsMenuContent(
    private val menuExpanded: MutableState<Boolean>,
    private val onRemoteOverview: () -> Unit,
    private val onCompressedBclFiles: () -> Unit,
    private val importAction: ImportRcSessionsAction?,
    private val bclLauncher: ManagedActivityResultLauncher<Array<String>, List<Uri>>,
    private val cuoLauncher: ManagedActivityResultLauncher<Array<String>, List<Uri>>,
    private val localDeleter: DeleteLocalRcSessionsDispatcher?,
    private val cuoLogsDeleter: DeleteCuoLogsAction?,
    private val bike: BikeScreenState,
    private val cuoLogger: ControlCuoLoggerAction?,
) : @Composable ColumnScope.() -> Unit {
    /**
     * Runs on every recomposition of the menu, so the string lookups and most handler objects are
     * rebuilt each time, and only the two remembered handlers below keep one instance between
     * passes. The two CUO clear entries share cuoLogsDeleter, and the two logging entries share
     * cuoLogger.
     */
    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        // Import sessions action.
        menuEntry(
            text = stringResource(R.string.rider_pastsyncs_import),
            icon = Icons.Filled.Download,
            onClick = ClearActionCallback(importAction),
        )

        // Remote session overview.
        menuEntry(
            text = stringResource(R.string.rider_pastsyncs_remote_session_overview),
            icon = Icons.Filled.Cloud,
            onClick = remember(menuExpanded, onRemoteOverview) {
                // Kept across recompositions and rebuilt only when menuExpanded or
                // onRemoteOverview is a different object, so the entry keeps the same click
                // instance while both stay unchanged.
                DismissThenCallback(onRemoteOverview, menuExpanded)
            },
        )

        // This is the only label given as a fixed string rather than a string resource, so it
        // appears as written in every locale.
        menuEntry(
            text = "Compressed BCL Files",
            icon = Icons.Filled.Error,
            onClick = remember(menuExpanded, onCompressedBclFiles) {
                // Keyed the same way as the remote overview handler, on the state and the callback
                // it wraps.
                DismissThenCallbackB(onCompressedBclFiles, menuExpanded)
            },
        )

        // Upload to backend.
        menuEntry(
            text = stringResource(R.string.rider_pastsyncs_upload_bcl_to_backend),
            icon = Icons.Filled.CloudUpload,
            onClick = FilePickerAction(bclLauncher, menuExpanded),
        )

        // Upload to CUO.
        menuEntry(
            text = stringResource(R.string.rider_pastsyncs_upload_bcl_to_cuo),
            icon = Icons.Filled.Upload,
            onClick = FilePickerActionB(cuoLauncher, menuExpanded),
        )

        // Clear local sessions.
        menuEntry(
            text = stringResource(R.string.rider_pastsyncs_clear_local_sessions),
            icon = Icons.Filled.DeleteOutline,
            onClick = CloseSheetAction(localDeleter, menuExpanded),
        )

        // Clear CUO sessions via WiFi.
        menuEntry(
            text = stringResource(R.string.rider_pastsyncs_clear_sessions_on_cuo_via_wifi),
            icon = Icons.Filled.DeleteOutline,
            onClick = ConfirmBikeAction(cuoLogsDeleter, bike, menuExpanded),
        )

        // Clear CUO sessions via RPC.
        menuEntry(
            text = stringResource(R.string.rider_pastsyncs_clear_sessions_on_cuo_via_rpc),
            icon = Icons.Filled.DeleteOutline,
            onClick = ClearRpcSessionsAction(cuoLogsDeleter, bike, menuExpanded),
        )

        // Start logging on CUO.
        menuEntry(
            text = stringResource(R.string.rider_pastsyncs_start_logging_on_the_cuo),
            icon = Icons.Filled.PlayArrow,
            onClick = StartLoggingAction(cuoLogger, bike, menuExpanded),
        )

        // Stop logging on CUO.
        menuEntry(
            text = stringResource(R.string.rider_pastsyncs_stop_logging_on_the_cuo),
            icon = Icons.Filled.Stop,
            onClick = StopCoachAction(cuoLogger, bike, menuExpanded),
        )
    }
}
