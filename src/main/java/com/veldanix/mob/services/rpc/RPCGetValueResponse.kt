/*
 * Decodes a get-value RPC response: a little-endian datapoint id at bytes 4–5 selects an entry in
 * DataManager.dataPoints, and the bytes from index 6 are its value. The constructor rejects
 * unknown ids, so later lookups by id succeed while that list keeps the entry.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.services.rpc.models.rpc.core.datamanager.DataManager
import com.veldanix.mob.services.rpc.models.rpc.core.utils.decodeDatapointValue

import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCGetValueResponse: RPCResponse {

  /**
   * rawResponse must be set before the check because datapointID reads it.
   */
  constructor(rawResponse: ByteArray) : super(rawResponse) {
    this.rawResponse = rawResponse
    if (DataManager.dataPoints.none { it.id == datapointID })
      throw IllegalArgumentException("invalid RPC getValue response")
  }

  constructor(rpcResponse: RPCResponse) : this(rpcResponse.byteData)

  private val rawResponse: ByteArray

  private val datapoint
    get() = DataManager.dataPoints
            .first { dp -> dp.id == this.datapointID }

  val datapointID: Short
    get() {
      // Byte 4 is the low byte: 0x10 then 0x02 gives 0x0210 = 528.
      return ByteBuffer.allocate(Short.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN!!)
              .put(rawResponse[4])
              .put(rawResponse[5])
              .getShort(0)
    }

  val value
    get() =
      if (length > Short.SIZE_BYTES) {
        // The value spans length − 2 bytes from index 6, e.g. length 6 copies indices 6..9.
        val range = 6 until 6 + (length - Short.SIZE_BYTES)
        val value =rawResponse.copyOfRange(range.start!!, range.endInclusive!! + 1)
                .decodeDatapointValue(datapoint)!!
        value
      } else {
        emptyArray()
      }

  val valueAsBytes
    get() = run{
      val datapoint = datapoint
      // Returns the undecoded bytes, and as a side effect changes a scale of 0 to 1 on the
      // DataManager entry itself.
      val range = 6 until 6 + (length - Short.SIZE_BYTES)
      val value =rawResponse.copyOfRange(range.start!!, range.endInclusive!! + 1)
      if (datapoint.scale == 0) {
        datapoint.scale = 1
      }
      value
    }

  override fun toString(): String {
    return buildString {
      appendLine()
      appendLine("-- GetValue --")
      val datapoint = datapoint
      append(super.toString())
      append("Datapoint:")
      appendLine()
      append("  name: ${datapoint.name}")
      appendLine()
      append("  attributes: ${datapoint.attributes.joinToString()}")
      appendLine()
      append("  size: ${datapoint.getDataPointSize()}")
      appendLine()
      append("  type: ${datapoint.type}")
      appendLine()
      append("  scale: ${datapoint.scale}")
      appendLine()
      append("  offset: ${datapoint.offset}")
      appendLine()
      val value = value
      when (value.isNotEmpty()) {
        true -> {
          append(value.toRpcString(false))
          appendLine()
        }
        false -> append("<none>")
      }
    }
  }
  
}


/**
 * Each overload maps x to (x − offset) / scale as Double; 250 with offset 50 and scale 10 gives
 * 20.0.
 */
fun Array<Byte>.scale(scale: Int, offset: Int) =
        this.map { (it.toDouble() - offset.toDouble()) / scale.toDouble() }.toTypedArray()

fun Array<UByte>.scale(scale: Int, offset: Int) =
        this.map { (it.toDouble() - offset.toDouble()) / scale.toDouble() }.toTypedArray()

fun Array<Short>.scale(scale: Int, offset: Int) =
        this.map { (it.toDouble() - offset.toDouble()) / scale.toDouble() }.toTypedArray()

fun Array<UShort>.scale(scale: Int, offset: Int) =
        this.map { (it.toDouble() - offset.toDouble()) / scale.toDouble() }.toTypedArray()

fun Array<Int>.scale(scale: Int, offset: Int) =
        this.map { (it.toDouble() - offset.toDouble()) / scale.toDouble() }.toTypedArray()

fun Array<UInt>.scale(scale: Int, offset: Int) =
        this.map { (it.toDouble() - offset.toDouble()) / scale.toDouble() }.toTypedArray()

fun Array<Long>.scale(scale: Int, offset: Int) =
        this.map { (it.toDouble() - offset.toDouble()) / scale.toDouble() }.toTypedArray()

fun Array<ULong>.scale(scale: Int, offset: Int) =
        this.map { (it.toDouble() - offset.toDouble()) / scale.toDouble() }.toTypedArray()

fun Array<Float>.scale(scale: Int, offset: Int) =
        this.map { (it.toDouble() - offset.toDouble()) / scale.toDouble() }.toTypedArray()

fun Array<Double>.scale(scale: Int, offset: Int) =
        this.map { (it - offset.toDouble()) / scale.toDouble() }.toTypedArray()
