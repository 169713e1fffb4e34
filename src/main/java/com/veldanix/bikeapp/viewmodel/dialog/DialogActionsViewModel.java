/*
 * Holds three payload-free SingleLiveEvents that dialog buttons fire through the click handlers.
 * Observers reach each event through its matching getter.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DialogActionsViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    private final SingleLiveEvent<Void> deleteEvent = new SingleLiveEvent<>();
    @NotNull
    private final SingleLiveEvent<Void> okEvent = new SingleLiveEvent<>();
    @NotNull
    private final SingleLiveEvent<Void> cancelEvent = new SingleLiveEvent<>();

    @NotNull
    public final SingleLiveEvent<Void> getOkEvent() {
        return this.okEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getCancelEvent() {
        return this.cancelEvent;
    }

    @NotNull
    public final SingleLiveEvent<Void> getDeleteEvent() {
        return this.deleteEvent;
    }

    public final void onCancelClicked() {
        this.cancelEvent.call();
    }

    /**
     * The gallery click fires deleteEvent, so observers of getDeleteEvent are the ones that react
     * to it.
     */
    public final void onGalleryClicked() {
        this.deleteEvent.call();
    }

    /**
     * The take-photo click fires okEvent, which observers reach through getOkEvent.
     */
    public final void onTakePhotoClicked() {
        this.okEvent.call();
    }
}
