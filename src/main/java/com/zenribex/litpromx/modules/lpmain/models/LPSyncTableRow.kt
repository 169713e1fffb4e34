/*
 * Models one sync record that can be serialized with kotlinx.serialization and passed between
 * Android components as a Parcelable. A companion function turns the encoded stageOneStatus text
 * into a SyncRowStatus, while equality and hashing treat the device id plus sync start time as the
 * row's identity.
 */
package com.zenribex.litpromx.modules.lpmain.models

import android.os.Parcelable
import com.zenribex.litpromx.modules.lpmain.session.LPSessionManager
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LPSyncTableRow( var deviceUDID: String,
                           var timestamp: Long,
                           var syncStartedTimestamp: Long,
                           var syncFinishedTimestamp: Long,
                           var email: String,
                           var lpBuckets: String,
                           var syncDefinition: String,
                           var stageOneStatus: String,
                           var generatedGPXFiles: String,
                           var commandInfo: String,
                           var completionEndpointARN: String?,
                           var versionInfo: String,
                           var appOrigin: String,

                           // Optional fields, null when not present
                           var syncType: String? = null,
                           var syncStatus: String? = null,
                           var animateProgress: Boolean? = null,
                           var numSessions: Int? = null,
                           var userDeleted: Long? = null
) : Parcelable {
    companion object {
        fun getSyncStatus(stageOneStatus: String): SyncRowStatus {
            LPSessionManager.appContext
            LPSessionManager.appContext
            // The status key is the first "__" part of the last "@@@" section
            val monitoringInfo = stageOneStatus.split("@@@").last()
            val firstPipeKey = monitoringInfo.split("__").first()

            // Example: "x@@@stageTwoFinished__42" gives "stageTwoFinished" and so COMPLETE.
            // Without "@@@" or "__" the whole string is the key, and empty or unknown keys fall to
            // PROCESSING.
            return when (firstPipeKey) {
                "stageTwoDeleted", "stageOneEnatorFinished" -> SyncRowStatus.NEEDS_TRACK_SETUP
                "stageTwoFinished", "synced finished" -> SyncRowStatus.COMPLETE
                else -> SyncRowStatus.PROCESSING
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        // Comparing exact classes means a subclass instance never equals a base row.
        if (LPSyncTableRow::class.java != other?.javaClass) return false
        other as LPSyncTableRow
        // Rows match on these two fields alone, so copies with other edits still count as
        // duplicates in sets and maps.
        return (deviceUDID == other.deviceUDID) && syncStartedTimestamp == (other.syncStartedTimestamp)
    }

    override fun hashCode(): Int {
        // Hashes the same two fields equals uses, keeping equal rows in the same hash bucket.
        return 31 * deviceUDID.hashCode() + syncStartedTimestamp.hashCode()
    }


    override fun toString(): String {
        // Lists only these four fields, leaving out timestamps, status and payload strings.
        return "deviceUDID: $deviceUDID, timestamp: $timestamp, email: $email, syncType: $syncType"
    }
}
