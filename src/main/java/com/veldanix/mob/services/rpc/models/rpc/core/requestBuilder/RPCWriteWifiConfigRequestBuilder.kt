/*
 * Builds an opcode-8 request carrying a Wi-Fi configuration: a length byte and ASCII bytes for
 * ssid, the same for pwd, then the IP as a little-endian 4-byte int.
 */
package com.veldanix.mob.services.rpc.models.rpc.core.requestBuilder

import com.veldanix.mob.services.rpc.models.rpc.core.utils.convertIpToInt
import com.veldanix.mob.services.rpc.models.rpc.core.utils.stringToAsciiBytes
import java.nio.ByteBuffer
import java.nio.ByteOrder

class RPCWriteWifiConfigRequestBuilder(private val ssid: String, private val pwd: String, private val ip: String) : RPCRequestBuilder(8) {

    override fun build(sid: Byte): ByteArray {

        val ssidValue = ssid
        val ssidSize = ssidValue.count().toByte()

        val pwdValue = pwd
        val pwdSize = pwdValue.count().toByte()

        val ipValue = ip
        // Lengths come from character counts, so the layout assumes one byte per character; for
        // example ssid "ab" and pwd "xyz" give 1+2+1+3+4 = 11.
        val size = 1 + ssidValue.count() + 1 + pwdValue.count() + 4

        // the IP octets are sent in reverse order
        val ipInt = convertIpToInt(ipValue.split(".").reversed().joinToString("."))

        val requestBuffer = ByteBuffer.allocate(RPC_HEADER_LENGTH + size)
        requestBuffer.order(ByteOrder.LITTLE_ENDIAN)

        // The header length is size.toByte(), so only the low 8 bits of the total are kept.
        addRpcHeaderTo(requestBuffer, opCode, sid, size.toByte())

        requestBuffer.put(ssidSize)
        requestBuffer.put(stringToAsciiBytes(ssidValue))

        requestBuffer.put(pwdSize)
        requestBuffer.put(stringToAsciiBytes(pwdValue))

        requestBuffer.putInt(ipInt)

        return requestBuffer.array()
    }

}
