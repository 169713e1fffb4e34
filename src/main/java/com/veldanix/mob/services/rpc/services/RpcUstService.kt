/*
 * Writes UST settings to a device through RPCClient. Each setting name is matched to a DataManager
 * data point, its numbers are joined into a comma-separated string and sent with setValue.
 * executeUSTSetting is called only once every write has succeeded. The JSON entry point writes
 * what the profile gives, while the UstParams entry point first reads the current device values
 * and uses them in place of missing or wrongly sized ones. The first failing RPC call ends the
 * sequence as Result.failure, and any writes already made stay on the device.
 */
package com.veldanix.mob.services.rpc.services

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.veldanix.kmrc.platform.BaseLogger
import com.veldanix.mob.services.UstService
import com.veldanix.mob.services.rpc.RPCClient
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.ust.params.UstParams
import com.veldanix.mob.utils.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class RpcUstService(
    private val rpcClient: RPCClient,
    private val logger: BaseLogger?,
    private val eventLogger: EventLogger?,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())
) : UstService {
    /**
     * The device address is part of the tag, so log lines from several services can be told apart.
     */
    private val TAG: String = "[RpcUstService][${rpcClient.deviceAddress}]"

    /**
     * Flattens a JSON value into a list of number strings. For example, [[1,2],[3]] gives
     * "1","2","3", 7 gives "7", and {"SpeedHold":5} gives "5". Any other object gives an empty
     * list.
     */
    private fun toValueStrings(jsonArray: JsonElement): List<String> =
        mutableListOf<Number>().apply {
            if (jsonArray.isJsonArray) {
                val array = jsonArray.asJsonArray
                    // Only the first element's kind is checked, and every other element is read
                    // the same way. Nesting is flattened by exactly one level.
                    if (array.first().isJsonArray) {
                        addAll(
                            array
                                .map { item ->
                                    item.asJsonArray.map { it.asNumber }
                                }
                                .flatten()
                        )
                    } else if (array.first().isJsonPrimitive) {
                        addAll(array.map { it.asNumber })
                    } else if (array.first().isJsonObject) {
                        // Each object element contributes all of its entry values in entry order,
                        // and its keys are dropped.
                        addAll(
                            array
                                .map { item -> item.asJsonObject.entrySet().map { it.value.asNumber } }
                                .flatten()
                        )
                    }
            } else if (jsonArray.isJsonPrimitive) {
                add(jsonArray.asNumber)
            } else if (jsonArray.isJsonObject) {
                val jsonObject = jsonArray.asJsonObject
                // At top level only the SpeedHold entry is read, and other keys are ignored.
                if (jsonObject.has("SpeedHold")) {
                    add(jsonObject.get("SpeedHold").asNumber)
                }
            }
        }.map { it.toString() }

    /**
     * Forwards resetEcuProfile and keeps its exception on failure, while any success value is
     * replaced by Unit.
     */
    override suspend fun factoryReset(): Result<Unit> {
        val result = rpcClient.resetEcuProfile()
        return if (result.isSuccess) {
            result.getOrThrow()
            Result.success(Unit)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    suspend fun uploadUstParams(profileAsJson: String): Result<Unit> {
        //Parse profileAsJson to JsonObject
        val jsonParser = JsonParser()
        // The profile must be a JSON object, because its top-level keys are the data point names.
        val jsonObject = jsonParser.parse(profileAsJson).asJsonObject

        // Keys with no data point of the same name are dropped without error. The remaining ones
        // are written in the JSON's key order.
        val dataPointsWithValue = jsonObject.entrySet().map {
            val dataPoint = DataManager.dataPoints.firstOrNull { dp -> dp.name == it.key }
            val value = it.value
            dataPoint to value
        }.filter { pair -> pair.first != null }

        dataPointsWithValue.forEach { pair ->
            val id = pair.first!!.id
            val value = toValueStrings(pair.second).joinToString(",")
            // The return is non-local, so the first failed write returns from uploadUstParams and
            // executeUSTSetting is never reached.
            rpcClient.setValue(id, value).exceptionOrNull()?.let { return Result.failure(it) }
        }

        val result = rpcClient.executeUSTSetting()
        return if (result.isSuccess) {
            result.getOrThrow()
            Result.success(Unit)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    /**
     * Builds a value array per data point name from ustParams, reads the device's current value
     * for every name, and keeps the params value only when its length equals the data point size.
     * Otherwise it falls back to the device value.
     */
    override suspend fun uploadUstParams(ustParams: UstParams): Result<Unit> {
        logger?.info("$TAG # applyUstParams")
        val valuesFromParams: MutableMap<String, Array<Double>?> = mutableMapOf(
            "fcParamsAcceleration" to ustParams.fcParams.acceleration,
            "fcParamsAdjustPoints" to ustParams.fcParams.adjustPoints.let {
                val levels = it.size
                val adjustPointsPerLevel = it.getOrNull(0)?.size ?: 0
                // The input is indexed [level][point] and the output is point-major. For example,
                // [[a,b,c],[d,e,f]] becomes [a,d,b,e,c,f]. Every level is read as long as the
                // first one.
                val adjustPointsByLevel = Array(adjustPointsPerLevel) { pointIndex -> Array(levels) { levelIndex -> it[levelIndex][pointIndex] } }
                adjustPointsByLevel.flatten().toTypedArray()
            },
            "icParamsAdjustPointsLevels" to ustParams.icParams.adjustPoints.let {
                val levels = it.size
                val adjustPointsPerLevel = it.getOrNull(0)?.size ?: 0
                val adjustPointsByLevel = Array(adjustPointsPerLevel) { pointIndex -> Array(levels) { levelIndex -> it[levelIndex][pointIndex] } }
                adjustPointsByLevel.flatten().toTypedArray()
            },
            "igncIdle" to null,
            "igncAll" to null,
            "lcParamsLevels" to arrayOf(ustParams.lcParams().speedHold.toInt().toDouble()),
            "tcParamIgnitionTimingLevels" to arrayOf(ustParams.tcParam.ignitionTiming),
            "injcIdle" to null,
            "injcAll" to null,
            "ignAcc" to arrayOf(ustParams.icParams.acceleration)
        )
        ustParams.qs?.let {
            logger?.info("$TAG adding quick shift values")
            valuesFromParams["qsIGCut"] = it.qsIGCut
            // The five gear arrays are concatenated in gear order, gear1 first.
            valuesFromParams["qsGPADJudgementWidth"] =
                it.gear1 + it.gear2 + it.gear3 + it.gear4 + it.gear5
        } ?: run {
            logger?.info("$TAG skipping quick shift UST values")
        }

        valuesFromParams.forEach {
            val value = it.value?.joinToString(
                separator = ", ",
                prefix = "[",
                postfix = "]"
            )
            logger?.debug("$TAG value from param for \"${it.key}\" = $value")
        }

        logger?.info("$TAG fetching current UST values from CUO ...")
        val fetchedFromCuoStartTime = System.currentTimeMillis()
        // Every key is read from the device, even those whose params value will be used. The first
        // read error returns failure before anything is written.
        val valuesFromCuo = valuesFromParams.keys.associateWith {
            val type = DataManager.dataPoints.first { dp -> dp.name == it }.id
            val value = rpcClient.getValue(type)
            value.exceptionOrNull()?.let { e -> return Result.failure(e) }
            value.getOrThrow().value as Array<Double>
        }
        logger?.info("$TAG fetched current UST values from CUO in ${System.currentTimeMillis() - fetchedFromCuoStartTime}ms...")
        valuesFromCuo.forEach {
            val value = it.value.joinToString(
                separator = ", ",
                prefix = "[",
                postfix = "]"
            )
            logger?.debug("$TAG current value for \"${it.key}\" = $value")
        }
        //Now check for each value that it is the correct size
        val finalValues = valuesFromParams.keys.associateWith {
            val dataPoint = DataManager.dataPoints.first { dp -> dp.name == it }
            val size = dataPoint.size

            val value = valuesFromParams[it]

            if (value?.size == size) {
                value
            } else {
                value?.apply {
                    logger?.debug("$TAG value $it has an invalid size (has size ${this.size}, must be size $size)")
                }

                // valuesFromCuo holds every key of valuesFromParams, so this lookup always finds a
                // value.
                valuesFromCuo[it]!!.apply {
                    val cuoSize = this.size
                    val cuoValue = joinToString(
                        separator = ", ",
                        prefix = "[",
                        postfix = "]"
                    )

                    if (cuoSize == size) {
                        logger?.debug("$TAG setting $it with current cuo value ($cuoValue)")
                    } else {
                        return Result.failure(IllegalStateException("current CUO value for datapoint $it has invalid size (has size $cuoSize, must be size $size)"))
                    }
                }
            }
        }

        finalValues.forEach {
            val value = it.value.joinToString(
                separator = ", ",
                prefix = "[",
                postfix = "]"
            )
            logger?.debug("$TAG new value for \"${it.key}\" = $value")
        }

        // Writes follow the map's insertion order: the literal entries first, then the quick shift
        // keys. Values are joined with a bare comma, unlike the log output.
        finalValues.forEach {
            val datapoint = DataManager.dataPoints.firstOrNull { dp -> dp.name == it.key }
            datapoint?.let { dp ->
                val id = dp.id
                val value = it.value.joinToString(separator = ",")
                val rpcSetResult = rpcClient.setValue(id, value)
                rpcSetResult.exceptionOrNull()?.let { return Result.failure(it) }
            }
        }

        logger?.info("$TAG applied all UST values successfully")

        // Applies the written values on the device. This runs only after all writes succeeded.
        val result = rpcClient.executeUSTSetting()
        return if (result.isSuccess) {
            result.getOrThrow()
            Result.success(Unit)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }
}
