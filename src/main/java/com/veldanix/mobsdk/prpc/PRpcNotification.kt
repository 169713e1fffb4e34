/*
 * Groups the triples of one notification with its notify code and length byte; toString prints a
 * header line, then one line per triple.
 */
package com.veldanix.mobsdk.prpc

data class PRpcNotification(
    val notifyCode: Short,
    val length: Byte,
    val stuffing: Byte = 0,
    val triples: List<IPRpcNotificationMessage>
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("NotifyCode: $notifyCode, length $length\n")
        for (triple in triples) {
            sb.append(triple.toString())
            sb.append("\n")
        }
        return sb.toString()
    }
}
