/*
 * Bridges a confirm/cancel dialog to whoever observes it through two SingleLiveEvent fields: the
 * dialog calls triggerConfirm or triggerDismiss, and the host observes getConfirmEvent or
 * getDismissEvent. Neither event carries a payload, so observers react only to the firing.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ConfirmDialogViewModel2 extends ViewModel {

    public static final int $stable = 8;

    /**
     * Typed Object because call() supplies no value.
     */
    @NotNull
    private final SingleLiveEvent<Object> dismissEvent = new SingleLiveEvent<>();
    @NotNull
    private final SingleLiveEvent<Object> confirmEvent = new SingleLiveEvent<>();

    @NotNull
    public final SingleLiveEvent<Object> getConfirmEvent() {
        return this.confirmEvent;
    }

    @NotNull
    public final SingleLiveEvent<Object> getDismissEvent() {
        return this.dismissEvent;
    }

    public final void triggerConfirm() {
        this.confirmEvent.call();
    }

    public final void triggerDismiss() {
        this.dismissEvent.call();
    }
}
