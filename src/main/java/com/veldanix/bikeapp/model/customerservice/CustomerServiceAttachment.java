package com.veldanix.bikeapp.model.customerservice;

import android.net.Uri;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Attachment contract: file name and extension are never null, while the preview URI and raw data
 * may be null.
 */
public interface CustomerServiceAttachment {

    /**
     * Type code as a plain int; this file defines no named constants for it.
     */
    int getType();

    @NotNull
    String getFileName();

    @Nullable
    Uri getPreviewUri();

    @Nullable
    byte[] getData();

    @NotNull
    String getFileExtension();
}
