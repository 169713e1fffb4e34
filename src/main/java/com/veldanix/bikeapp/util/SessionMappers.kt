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
    litproSyncId     = this.litproSyncId,
    filenames        = this.logLines.toRealmList(),
    missingFileNames = this.pendingLines.toRealmList(),
    isUploadedToKTMBackend    = uploadStatus >= ProcessingStatus.UPLOADED_TO_KTM_BACKEND,
    isUploadedToLitProBackend = uploadStatus >= ProcessingStatus.NEEDS_TRACK_SETUP,
    hasTrackConfig   = uploadStatus >= ProcessingStatus.PROCESSING,
    isAnalyzed       = uploadStatus == ProcessingStatus.COMPLETE
)
