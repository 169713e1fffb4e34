package com.veldanix.mob.services.rpc.models.rpc.core.datamanager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONException
import org.json.JSONObject

/** Holds the datapoints, opcodes, error codes and notifications read from the master JSON.
 * The subject of a datapoint is not part of the datapoint's JSON and is set while reading.
 */
object DataManager {
    lateinit var datatypes: ArrayList<OpCode>
    /**
     * These are assigned only when setup runs to the end; reading them earlier throws.
     */
    lateinit var rpcErrorCodes: ArrayList<RpcErrorCode>
    lateinit var rpcNotifications: ArrayList<RpcNotification>

    var dataPoints = arrayListOf<MyDataPoint>()
    lateinit var opCodes: ArrayList<OpCode>

    var version = ""

    var setup = false

    fun setup(masterJson: String) {

        // Later calls are ignored once setup has completed, even with different JSON.
        if (setup)
            return

        val jObject =
            try {
                JSONObject(masterJson)
            } catch (ex: JSONException) {
                ex.printStackTrace()
                return
            }

            version = jObject.getString("version")

            val dataPointType: Type = object : TypeToken<List<MyDataPoint?>?>() {}.type
            val jSubjects = jObject.getJSONArray("subjects")
            dataPoints.clear()


            for (i in 0 until jSubjects.length()) {
                val obj = jSubjects.get(i) as JSONObject

                val collection = obj.getJSONArray("datapoints")
                for (j in 0 until collection.length()) {
                    val datapoint =
                        Gson().fromJson(collection.get(j).toString(), MyDataPoint::class.java)

                    // the subject is taken from the name of the enclosing subject
                    datapoint.subject = (jSubjects.get(i) as JSONObject).getString("name")
                    // dataPoints is cleared before the loop, so a repeated call after a failed
                    // one does not add the datapoints again.
                    dataPoints.add(datapoint)
                }
            }


            val opCodeType: Type = object : TypeToken<List<OpCode?>?>() {}.type
            opCodes = Gson().fromJson(jObject.get("opcodes").toString(), opCodeType);

            val datatypesType: Type = object : TypeToken<List<DataType?>?>() {}.type

            val rpcErrorCodeType: Type = object : TypeToken<List<RpcErrorCode?>?>() {}.type
            rpcErrorCodes = Gson().fromJson(jObject.getJSONArray("RPCErrorCodes").toString(), rpcErrorCodeType);

            // nested [[ and ]] brackets are flattened before parsing
            val notificationType: Type = object : TypeToken<Collection<RpcNotification?>?>() {}.type
            // The replacement works on the whole JSON text, merging one level of nested arrays
            // into a single list.
            val notificationListJson = jObject.getJSONArray("notifications").toString().replace("[[", "[").replace("]]","]")
                rpcNotifications = Gson().fromJson(notificationListJson, notificationType);

                // Set last, so a call that throws partway can be retried.
                setup = true
            }

    }
