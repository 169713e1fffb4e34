/*
 * Holds a single payload-free dismiss event that a dialog host observes through getDismissEvent;
 * postDismiss fires it.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class DismissDialogViewModel extends ViewModel {

    public static final int $stable = 8;
    @NotNull
    private final SingleLiveEvent<Object> dismissEvent = new SingleLiveEvent<>();

    @NotNull
    public final SingleLiveEvent<Object> getDismissEvent() {
        return this.dismissEvent;
    }

    /**
     * Fires through postCall rather than call, unlike triggerDismiss in ConfirmDialogViewModel2.
     */
    public final void postDismiss() {
        this.dismissEvent.postCall();
    }
}
