/*
 * Turns text values for one datapoint into an opcode-2 set request. The datapoint is looked up by
 * id in DataManager.dataPoints, and its type string decides how each string is parsed, optionally
 * scaled and packed into bytes. build then puts those bytes after the header and the little-endian
 * datapoint id. Encoding runs before any buffer is made, so an unknown id, an unknown type, empty
 * values or a non-numeric string throws and no request is produced.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.MyDataPoint
import com.veldanix.mob.services.rpc.models.rpc.core.utils.doublesToByteArray
import com.veldanix.mob.services.rpc.models.rpc.core.utils.floatsToByteArray
import com.veldanix.mob.services.rpc.models.rpc.core.utils.intsToByteArray
import com.veldanix.mob.services.rpc.models.rpc.core.utils.longsToByteArray
import com.veldanix.mob.services.rpc.models.rpc.core.utils.shortsToByteArray
import com.veldanix.mob.services.rpc.models.rpc.core.utils.stringToAsciiBytes
import com.veldanix.mob.services.rpc.models.rpc.core.utils.uBytesToByteArray
import com.veldanix.mob.services.rpc.models.rpc.core.utils.uIntsToByteArray
import com.veldanix.mob.services.rpc.models.rpc.core.utils.uLongsToByteArray
import com.veldanix.mob.services.rpc.models.rpc.core.utils.uShortsToByteArray
import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCSetRequestBuilder(private val datapointId: Short, private val values: List<String>) : RPCRequestBuilder(2) {

    /**
     * Returns the encoded payload as boxed bytes, which build unboxes with toByteArray. Opcodes 7
     * and 1 yield an empty payload, 2 needs at least one value, and any other opcode throws.
     */
    private fun getByteValueFor(datapointId: Short, opCode: Short, values: List<String>?): Array<Byte> {
        val datapoint = getDataPointWithId(datapointId) ?: throw IllegalArgumentException("Datapoint invalid")
        when (opCode.toInt()) {
            7 -> {
                return arrayOf<Byte>()
            }
            1 -> {
                return arrayOf<Byte>()
            }
            2 -> {
                if(values.isNullOrEmpty()) throw IllegalArgumentException("data is empty")
            }
            else ->{
                throw IllegalArgumentException("OP invalid")
            }
        }
        // Only datapoints whose subject is exactly "userSettings" are scaled here, as raw = value
        // * scale + offset truncated toward zero; for example "21.5" with scale 10 and offset 0
        // gives 215.
        val hasScalingOnClientSite = datapoint.subject=="userSettings"
        // Every integer branch parses each string with toFloat first, so a non-numeric entry
        // throws NumberFormatException even when the unscaled path is taken. Each branch encodes
        // one element per input string, while T_CHAR uses only the first string and ignores the
        // rest.
        when (datapoint.type) {
            "T_INT8" -> return Array(values.count(),{it ->
                val value = values[it].toFloat()
                if(hasScalingOnClientSite){
                    val scaledValue = (value* datapoint.scale +  datapoint.offset).toInt().toByte()
                    return@Array scaledValue
                }else{
                    return@Array values[it].toDouble().toInt().toByte()
                }
            })
            "T_INT16" -> return shortsToByteArray(Array(values.count(),{it ->
                val value = values[it].toFloat()
                if(hasScalingOnClientSite){
                    val scaledValue = (value* datapoint.scale +  datapoint.offset).toInt().toShort()
                    return@Array scaledValue
                }else{
                    // Unlike the other unscaled integer branches, this one parses with toInt
                    // directly, so a decimal string such as "1.5" throws instead of being
                    // truncated.
                    return@Array values[it].toInt().toShort()
                }
            })).toTypedArray()
            "T_INT32" -> return intsToByteArray(Array(values.count(),{it ->
                val value = values[it].toFloat()
                if(hasScalingOnClientSite){
                    val scaledValue = (value* datapoint.scale +  datapoint.offset).toInt()
                    return@Array scaledValue
                }else{
                    return@Array values[it].toDouble().toInt()
                }
            })).toTypedArray()
            "T_INT64" -> return longsToByteArray(Array(values.count(),{it ->
                val value = values[it].toFloat()
                if(hasScalingOnClientSite){
                    val scaledValue = (value* datapoint.scale +  datapoint.offset).toLong()
                    return@Array scaledValue
                }else{
                    return@Array values[it].toDouble().toLong()
                }
            })).toTypedArray()
            "T_UINT8" -> return uBytesToByteArray(Array(values.count(),{it ->
                val value = values[it].toFloat()
                if(hasScalingOnClientSite){
                    val scaledValue = (value* datapoint.scale +  datapoint.offset).toUInt().toUByte()
                    return@Array scaledValue
                }else{
                    return@Array values[it].toDouble().toInt().toUByte()
                }
            })).toTypedArray()
            "T_UINT16" -> return uShortsToByteArray(Array(values.count(),{it ->
                val value = values[it].toFloat()
                if(hasScalingOnClientSite){
                    val scaledValue = (value* datapoint.scale +  datapoint.offset).toInt().toUShort()
                    return@Array scaledValue
                }else{
                    return@Array values[it].toDouble().toInt().toUShort()
                }
            })).toTypedArray()
            "T_UINT32" -> return uIntsToByteArray(Array(values.count(),{it ->
                val value = values[it].toFloat()
                if(hasScalingOnClientSite){
                    val scaledValue = (value* datapoint.scale +  datapoint.offset).toInt().toUInt()
                    return@Array scaledValue
                }else{
                    return@Array values[it].toDouble().toUInt()
                }
            })).toTypedArray()
            "T_UINT64" -> return uLongsToByteArray(Array(values.count(),{it ->
                val value = values[it].toFloat()
                if(hasScalingOnClientSite){
                    val scaledValue = (value* datapoint.scale +  datapoint.offset).toInt().toULong()
                    return@Array scaledValue
                }else{
                    return@Array values[it].toDouble().toULong()
                }
            })).toTypedArray()
            "T_FLOAT" -> return floatsToByteArray(Array(values.count(),{it ->
                return@Array values[it].toFloat()
            })).toTypedArray()
            "T_DOUBLE" -> {
                // Float and double datapoints are sent as parsed and are never scaled, even for
                // userSettings.
                return doublesToByteArray(Array(values.count(),{it ->
                    return@Array values[it].toDouble()
                })).toTypedArray()
            }
            "T_CHAR" -> return stringToAsciiBytes(values[0]).toTypedArray()
            else -> throw IllegalArgumentException("Datatype invalid")
        }
    }

    override fun build(sid: Byte): ByteArray {
        // Encoding first fixes the payload length, which the header needs; an exception here
        // leaves no partial buffer.
        val valueArray = getByteValueFor(datapointId, opCode, values).toByteArray()
        // Two bytes for the datapoint id plus the payload. The header takes this total as a single
        // byte via toByte, which keeps only its low 8 bits.
        val size = 2 + valueArray.size
        val requestBuffer = ByteBuffer.allocate(RPC_HEADER_LENGTH + size)

        requestBuffer.order(ByteOrder.LITTLE_ENDIAN)

        addRpcHeaderTo(requestBuffer, opCode, sid, size.toByte())

        // Written little-endian because of the order set above, so id 0x0102 goes out as 02 01.
        requestBuffer.putShort(datapointId)



        requestBuffer.put(valueArray)

        return requestBuffer.array()
    }

    /**
     * Returns the first datapoint with a matching id, or null, which getByteValueFor turns into an
     * IllegalArgumentException.
     */
    private fun getDataPointWithId(datapointId: Short): MyDataPoint? {
        return DataManager.dataPoints.find {
            it.id == datapointId
        }
    }


}
