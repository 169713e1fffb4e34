/*
 * Supplies a more-vert icon lambda and a dialog lambda that renders PastSyncEntry for one
 * generated SyncState. That state's upload status is set to FILES_MISSING, and every callback is
 * left empty. Both are getters, so each access yields a fresh lambda.
 */
package com.veldanix.bikeapp.ui.compose.plugins.rider

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import kotlin.collections.first

object RidingCoachPastSyncsSingletons {

    val pastSyncsIcon: @Composable () -> Unit
        get() = @Composable {
            Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
        }

    val pastSyncsDialog: @Composable () -> Unit
        get() = @Composable {
            // Sample entry whose files are missing, with no-op callbacks
            val sync = SyncState( generateSampleIdList(1).first() )
            sync.uploadStatus = ProcessingStatus.FILES_MISSING
            PastSyncEntry(
                syncState = sync,
                onDismiss = {},
                onCompressAndAnalyze = {},
                onSyncDialogShown = {},
                onShowLogs = {},
            )
        }
}
