/*
 * Describes a notification by code, name and description; Gson maps the "params" key to Param
 * entries.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

import com.google.gson.annotations.SerializedName

class RpcNotification(
    val notifyCode: Int,
    val name: String,
    val description: String,
    @SerializedName("params") val params: ArrayList<Param>
)
