/*
 * Holds four independent SingleLiveEvents for an image flow: a Uri, a Bitmap and two payload-free
 * events named retry and confirm. No method here fires them, so callers both send and observe
 * through the objects the getters return, and each getter always returns the same instance.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ImageEventViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    private final SingleLiveEvent<Uri> uriEvent = new SingleLiveEvent<>();
    @NotNull
    private final SingleLiveEvent<Bitmap> bitmapEvent = new SingleLiveEvent<>();
    @NotNull
    private final SingleLiveEvent<Void> retryEvent = new SingleLiveEvent<>();
    @NotNull
    private final SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();

    /**
     * Confirm and retry carry Void, so the only information they give is that they fired.
     */
    @NotNull
    public final SingleLiveEvent<Void> getConfirmEvent() {
        return this.confirmEvent;
    }

    @NotNull
    public final SingleLiveEvent<Bitmap> getBitmapEvent() {
        return this.bitmapEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getRetryEvent() {
        return this.retryEvent;
    }

    @NotNull
    public final SingleLiveEvent<Uri> getUriEvent() {
        return this.uriEvent;
    }
}
