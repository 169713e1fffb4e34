/*
 * Decoded response to a request. A nonzero errorCode or rpcErrorCode counts as a failure, which
 * PRpcClient.execute turns into a PRPCException.
 */
package com.veldanix.mobsdk.prpc

data class PRpcResponse(
    val sessionId: Byte,
    val length: Byte,
    val errorCode: Byte,
    val rpcErrorCode: Byte,
    val data: ByteArray?
) {
    fun hasErrors(): Boolean {
        return errorCode != 0.toByte() || rpcErrorCode != 0.toByte()
    }

    /**
     * data is compared by content; two null arrays count as equal, and a null data hashes as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PRpcResponse) return false

        if (this.sessionId != other.sessionId) return false
        if (this.length != other.length) return false
        if (this.errorCode != other.errorCode) return false
        if (this.rpcErrorCode != other.rpcErrorCode) return false
        if (!(this.data contentEquals other.data)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = sessionId.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + errorCode.hashCode()
        result = 31 * result + rpcErrorCode.hashCode()
        result = 31 * result + (data?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the fields in declaration order, e.g. [3, 2, 0, 0, [1, 2]].
        return "[$sessionId, $length, $errorCode, $rpcErrorCode, ${data?.contentToString()}]"
    }
}
