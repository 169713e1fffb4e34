package com.brilabex.navi.share.api.data

import com.google.gson.annotations.SerializedName

/**
 * Position sent to the route sharing backend within a ShareRequest.
 */
data class Position(@SerializedName("lat") val latitude: Double,
                    @SerializedName("lon") val longitude: Double)
