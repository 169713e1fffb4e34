/*
 * Wraps log bytes as a text attachment with a fixed txt extension and no preview.
 */
package com.veldanix.bikeapp.model.customerservice

class CustomerServiceAttachmentLog(
        val bytes: ByteArray, val filename: String) : CustomerServiceAttachment {
    override val type: Int
        get() = -1

    override val data: ByteArray
        get() = bytes

    override val fileExtension: String
        get() = "txt"

    override val fileName: String
        get() = filename

    /**
     * Typed Nothing?, so null is the only possible preview.
     */
    override val previewUri: Nothing?
        get() = null
}
