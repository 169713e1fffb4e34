/*
 * Request body for the route-sharing API, which Gson serialises under the SerializedName keys.
 */
package com.brilabex.navi.share.api.data

import com.google.gson.annotations.SerializedName

/**
 * Only the position is required; the other fields default to null.
 */
data class ShareRequest(@SerializedName("position") val currentPosition: Position,
                        @SerializedName("address") val address: String? = null,
                        @SerializedName("eta") val eta: Long? = null,
                        @SerializedName("distance") val distance: Int? = null,
                        @SerializedName("polyline") val polyline: String? = null)
