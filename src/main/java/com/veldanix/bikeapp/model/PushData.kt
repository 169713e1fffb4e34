/*
 * Gson model of a push payload about one case, holding its identifiers, status, assigned Patrol
 * and timing fields.
 */
package com.veldanix.bikeapp.model

import com.google.gson.annotations.SerializedName

/**
 * The arrival, completion and update times stay as raw strings and are not parsed here. Patrol
 * starts as an empty instance rather than null.
 */
data class PushData(
    @SerializedName("CaseId")
    var CaseId: String? = null,
    @SerializedName("CaseNumber")
    var CaseNumber: String? = null,
    @SerializedName("Status")
    var Status: String? = null,
    @SerializedName("Patrol")
    var Patrol: Patrol? = Patrol(),
    @SerializedName("EstimatedArrivalTime")
    var EstimatedArrivalTime: String? = null,
    @SerializedName("ActualArrivalTime")
    var ActualArrivalTime: String? = null,
    @SerializedName("EstimatedCompletionTime")
    var EstimatedCompletionTime: String? = null,
    @SerializedName("ActualCompletionTime")
    var ActualCompletionTime: String? = null,
    @SerializedName("LastUpdatedAt")
    var LastUpdatedAt: String? = null
)
