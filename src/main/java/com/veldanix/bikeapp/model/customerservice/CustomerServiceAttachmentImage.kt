/*
 * Wraps an image's raw bytes, preview Uri, MIME type and name as a customer service attachment.
 */
package com.veldanix.bikeapp.model.customerservice

import android.net.Uri

class CustomerServiceAttachmentImage(
    val bytes: ByteArray,
    val uri: Uri,
    private val mimeType: String?,
    val filename: String
) :
    CustomerServiceAttachment {
    override val type: Int
        get() = 1

    override val data: ByteArray
        get() = bytes

    override val previewUri: Uri
        get() = uri

    /**
     * The MIME type is returned as the extension; a null type yields an empty string.
     */
    override val fileExtension: String
        get() = mimeType ?: ""

    override val fileName: String
        get() = filename
}
