/*
 * Gson payload describing one sync run: the device, the user, the record, start and finish
 * timestamps, the sync definition, type and version info, and the originating app. Every field is
 * non-null, and each serialized name matches its property name.
 */
package com.veldanix.bikeapp.services.backend

import com.google.gson.annotations.SerializedName

data class RawSyncData(
    @SerializedName("deviceIEEE")
    val deviceIEEE: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("syncStartedTimestamp")
    val syncStartedTimestamp: Long,
    @SerializedName("syncDefinition")
    val syncDefinition: String,
    @SerializedName("syncFinishedTimestamp")
    val syncFinishedTimestamp: Long,
    @SerializedName("userID")
    val userID: String,
    @SerializedName("versionInfo")
    val versionInfo: String,
    @SerializedName("syncType")
    val syncType: String,
    @SerializedName("appOrigin")
    val appOrigin: String
)
