/*
 * Holds one decoded sample. Equality and hashing compare the value bytes by content, so two
 * triples with equal fields but separately allocated arrays are equal; the data-class defaults
 * would compare the arrays by reference.
 */
package com.veldanix.mobsdk.prpc

import com.veldanix.mob.cuo.authentication.util.encodeHex

data class PRpcNotificationTriple(
    override val timestamp: Long,
    override val datapointId: Short,
    override val value: ByteArray
) : IPRpcNotificationMessage {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PRpcNotificationTriple) return false

        if (this.timestamp != other.timestamp) return false
        if (this.datapointId != other.datapointId) return false
        if (!this.value.contentEquals(other.value)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + datapointId.hashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }

    /**
     * Prints the datapoint id and the value in hex; the timestamp is left out.
     */
    override fun toString(): String {
        return "DatapointId: $datapointId, value: ${value.encodeHex()}"
    }
}
