/*
 * Implements CustomerServiceAttachment with no content: the name and extension are empty strings
 * and the type is 0. The data and the preview Uri are null. It holds no state, so all instances
 * behave the same, and callers must handle the two null results.
 */
package com.veldanix.bikeapp.model.customerservice;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CustomerServiceAttachmentAdd implements CustomerServiceAttachment {
    public static final int $stable = 0;

    @NotNull
    @Override
    public String getFileName() {
        return "";
    }

    @Override
    public int getType() {
        return 0;
    }

    @NotNull
    @Override
    public String getFileExtension() {
        return "";
    }

    @Nullable
    @Override
    public byte[] getData() {
        return null;
    }

    @Nullable
    @Override
    public Uri getPreviewUri() {
        return null;
    }

}
