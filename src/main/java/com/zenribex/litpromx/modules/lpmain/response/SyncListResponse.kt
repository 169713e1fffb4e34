/*
 * Turns a sync-list payload into LPSyncTableRow objects. The "rows" JSON array is kept undecoded,
 * and toList hands each element, in order, to the private toSync extension. toSync picks a status,
 * sets the progress flag from it and copies the row's fields across.
 */
package com.zenribex.litpromx.modules.lpmain.response

import com.zenribex.litpromx.modules.lpmain.models.LPSyncTableRow
import com.zenribex.litpromx.modules.lpmain.models.SyncRowStatus
import com.zenribex.litpromx.modules.lpmain.util.longFromJsonPrimitive
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

@Serializable
class SyncListResponse(
    @SerialName("rows")
    var results: JsonArray,
    var lastEvaluatedTimestamp: String? = null
) {
    /**
     * Builds a new list on every call, so an empty array gives an empty list; any element that is
     * not a JSON object makes jsonObject throw.
     */
    fun toList(): MutableList<LPSyncTableRow> {
        val output = mutableListOf<LPSyncTableRow>()
        results.forEach {
            output.add(it.jsonObject.toSync())
        }
        return output
    }
}

private fun JsonObject.toSync(): LPSyncTableRow {
    var syncStatus = SyncRowStatus.COMPLETE
    // Only the key's presence counts, so a "userDeleted" holding JSON null still marks the row
    // deleted; without either key the status stays COMPLETE.
    val deletedRow = this["userDeleted"] != null

    if (deletedRow) {
        syncStatus = SyncRowStatus.DELETED
    } else {
        this["stageOneStatus"]?.let {
            syncStatus = LPSyncTableRow.getSyncStatus(it.jsonPrimitive.content)
        }
    }

    // Only a PROCESSING status turns on animateProgress.
    val rowIsCurrentlySyncing = when (syncStatus) {
        SyncRowStatus.PROCESSING -> true
        else -> false
    }

    // Apart from userDeleted, every key must be present or the !! throws, and the two timestamps
    // read with .long must be numeric; generatedGPXFiles is a string holding JSON array text, so
    // "[\"a.gpx\",\"b.gpx\"]" gives numSessions 2.
    return LPSyncTableRow(
        syncStartedTimestamp = this["syncStartedTimestamp"]!!.jsonPrimitive.long,
        syncDefinition = this["syncDefinition"]!!.jsonPrimitive.content,
        syncFinishedTimestamp = longFromJsonPrimitive(this["syncFinishedTimestamp"]!!.jsonPrimitive),
        completionEndpointARN = this["completionEndpointARN"]!!.jsonPrimitive.content,
        timestamp = this["timestamp"]!!.jsonPrimitive.long,
        stageOneStatus = this["stageOneStatus"]!!.jsonPrimitive.content,
        commandInfo = this["commandInfo"]!!.jsonPrimitive.content,
        email = this["email"]!!.jsonPrimitive.content,
        generatedGPXFiles = this["generatedGPXFiles"]!!.jsonPrimitive.content,
        deviceUDID = this["deviceUDID"]!!.jsonPrimitive.content,
        lpBuckets = this["lpBuckets"]!!.jsonPrimitive.content,
        versionInfo = this["versionInfo"]!!.jsonPrimitive.content,
        syncType = this["syncType"]!!.jsonPrimitive.content,
        appOrigin = this["appOrigin"]!!.jsonPrimitive.content,
        syncStatus = syncStatus.name,
        animateProgress = rowIsCurrentlySyncing,
        numSessions = Json.decodeFromString<JsonArray>(this["generatedGPXFiles"]!!.jsonPrimitive.content).size,
        userDeleted = if (deletedRow) 99 else null
    )
}
