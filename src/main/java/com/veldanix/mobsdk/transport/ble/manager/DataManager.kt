/*
 * Loads a bundled JSON master file once into process-wide state: the version string, every data
 * point from each subject flattened into one list with its subject's name attached, and the opcode
 * list. Callers must run setup with a Context before reading opCodes, and the setup flag turns
 * repeated calls into no-ops.
 */
package com.veldanix.mobsdk.transport.ble.manager

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veldanix.mobsdk.transport.ble.models.rpc.MyDataPoint
import com.veldanix.mobsdk.transport.ble.models.rpc.MyOpCode
import com.veldanix.mobsdk.transport.ble.models.rpc.core.models.DataType
import java.io.IOException
import org.json.JSONObject

object DataManager {

    var setup = false
    /**
     * Only appended to, never cleared; the setup guard is what keeps a second call from adding
     * duplicates.
     */
    var dataPoints = ArrayList<MyDataPoint>()
    /**
     * Reading this before a successful setup throws UninitializedPropertyAccessException.
     */
    lateinit var opCodes: ArrayList<MyOpCode>
    lateinit var datatypes: ArrayList<MyOpCode>
    var version: String = ""

    fun setup(context: Context) {
        if (!setup) {
            try {
                // read the master data file from assets
                val text = context.assets.open("CUKTCUO_master.json")
                    .bufferedReader(Charsets.UTF_8).use { it.readText() }

                val jsonObject = JSONObject(text);

                version = jsonObject.getString("version")

                val dataPointType = object : TypeToken<List<MyDataPoint?>?>() {}.type
                val subjectJsonArray = jsonObject.getJSONArray("subjects");
                val subjectLength = subjectJsonArray.length()


                if (subjectLength > 0) {
                    // Subjects with 3 and 2 data points give 5 entries, in file order.
                    for (i in 0..<subjectLength) {
                        val subjectsObject = subjectJsonArray.get(i) as JSONObject

                        val datapointsJsonArray = subjectsObject.getJSONArray("datapoints");
                        val length = datapointsJsonArray.length()

                        if (length > 0) {
                            for (j in 0..<length) {
                                // Each element is turned back into a JSON string and mapped by
                                // Gson.
                                val dataPoint: MyDataPoint = Gson().fromJson(
                                    datapointsJsonArray.get(j).toString(),
                                    MyDataPoint::class.java
                                )

                                // each data point is tagged with the name of its subject
                                dataPoint.subject =
                                    (subjectJsonArray.get(i) as JSONObject).getString("name")

                                dataPoints.add(dataPoint)
                            }
                        }
                    }
                }

                val opCodeType = object : TypeToken<List<MyOpCode?>?>() {}.type
                opCodes =
                    Gson().fromJson(jsonObject.get("opcodes").toString(), opCodeType)

                val datatypesType = object : TypeToken<List<DataType?>?>() {}.type

                // Set last, so it is true only if every step above finished.
                setup = true

            } catch (ex: IOException) {
                // A read failure is only logged; setup stays false, so a later call retries.
                ex.printStackTrace()
            }
        }
    }
}
