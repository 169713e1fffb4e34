package com.veldanix.bikeapp.util

import com.veldanix.bikeapp.ProcessingStatus
import com.veldanix.bikeapp.SyncState
import com.veldanix.bikeapp.model.realm.RCSession

import io.realm.RealmList

/* --- helpers --- */
fun <T> List<T>.toRealmList(): RealmList<T> =
    RealmList<T>().apply { addAll(this@toRealmList) }

/* --- mapper functions --- */
fun SyncState.toRcSession() = RCSession(
    legacyId         = this.litproSyncId,
    logLines         = this.logLines.toRealmList(),
    pendingLogLines  = this.pendingLines.toRealmList(),
    isBackendUploaded= uploadStatus >= ProcessingStatus.UPLOADED_TO_KTM_BACKEND,
    isTrackSetup     = uploadStatus >= ProcessingStatus.NEEDS_TRACK_SETUP,
    isProcessing     = uploadStatus >= ProcessingStatus.PROCESSING,
    isCompleted      = uploadStatus == ProcessingStatus.COMPLETE
)
