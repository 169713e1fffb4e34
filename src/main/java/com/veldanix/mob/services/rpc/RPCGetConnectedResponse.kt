/*
 * Reads a get-connected RPC response as a count byte plus a list of 6-byte addresses.
 */
package com.veldanix.mob.services.rpc

import com.veldanix.mob.cuo.authentication.util.encodeHex

class RPCGetConnectedResponse : RPCResponse {

  constructor(rpcResponse: RPCResponse) : this(rpcResponse.byteData)

  constructor(rawResponse: ByteArray) : super(rawResponse)

  /**
   * A 4-byte response has no peripherals; otherwise bytes from index 5 onward are taken.
   */
  private val peripheralsPayload
    get() = when (byteData.size) {
      4 -> byteArrayOf()
      else -> this.byteData.copyOfRange(5, this.byteData.size)
    }

  fun getCount(): Byte {
    return this.payload[0]
  }

  /**
   * Reversing before chunking puts each address in reversed byte order and the entries in
   * last-to-first order; e.g. 11 bytes give one address and a dropped 5-byte remainder, and
   * all-zero entries are dropped.
   */
  fun getSensors(): List<String> {
    val count = getCount()
    return peripheralsPayload
            .reversedArray()
            .toList()
            .chunked(6) // 6-byte addresses
            .filter { it.size == 6 }
            .filter { it.any{ it != 0.toByte()} } // skip all-zero entries
            .map { it.toByteArray().encodeHex().replace(" ", ":") }
  }
}
