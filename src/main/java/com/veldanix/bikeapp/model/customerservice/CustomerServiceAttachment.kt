package com.veldanix.bikeapp.model.customerservice

import android.net.Uri

/**
 * Attachment contract: file name and extension are never null, while the preview URI and raw data
 * may be null.
 */
interface CustomerServiceAttachment {

    /**
     * Type code as a plain int; this file defines no named constants for it.
     */
    val type: Int

    val fileName: String

    val previewUri: Uri?

    val data: ByteArray?

    val fileExtension: String
}
