/*
 * Overwrites a sync state from a session. The sync id is copied, the filename and missing-filename
 * lists are replaced rather than merged, and the upload status is derived from the session's
 * flags.
 */
package com.veldanix.bikeapp.services

import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.model.realm.RCSession

internal object RCSessionStatusUpdater : (RCSession, SyncState) -> Unit {
    override fun invoke(sourceItem: RCSession, targetItem: SyncState) {
        targetItem.litproSyncId = sourceItem.litproSyncId
        targetItem.logLines.clear()
        targetItem.logLines.addAll(sourceItem.filenames)
        targetItem.pendingLines.clear()
        targetItem.pendingLines.addAll(sourceItem.missingFileNames)
        // The most advanced processing stage of the session decides its status
        targetItem.uploadStatus = when {
            sourceItem.isAnalyzed -> ProcessingStatus.COMPLETE
            sourceItem.hasTrackConfig -> ProcessingStatus.PROCESSING
            sourceItem.isUploadedToLitProBackend -> ProcessingStatus.NEEDS_TRACK_SETUP
            sourceItem.isUploadedToKTMBackend -> ProcessingStatus.UPLOADED_TO_KTM_BACKEND
            // Missing files count only when none of the flags above is set. For example, an
            // uploaded session with two missing files still gets an upload status.
            targetItem.pendingLines.isNotEmpty() -> ProcessingStatus.FILES_MISSING
            // This branch is reached only when no files are pending, so an empty sync id marks a
            // failure only in that case.
            sourceItem.litproSyncId.isEmpty() -> ProcessingStatus.LOCAL_PROCESSING_FAILURE
            else -> ProcessingStatus.NOT_UPLOADED
        }
    }
}
