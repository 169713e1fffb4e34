/*
 * Gson target for a sync reply; every field is nullable and defaults to null, so keys missing from
 * the JSON stay null.
 */
package com.veldanix.bikeapp.services.backend

import com.google.gson.annotations.SerializedName

data class RawSyncDataResponse(

    @SerializedName("userId")
    var userId: String? = null,

    @SerializedName("syncId")
    var syncId: String? = null,

    @SerializedName("event")
    var event: String? = null,

    @SerializedName("timestamp")
    var timestamp: Long? = null
)
