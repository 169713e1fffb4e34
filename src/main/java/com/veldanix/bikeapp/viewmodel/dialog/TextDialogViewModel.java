package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TextDialogViewModel extends ViewModel {
    /**
     * Holds a confirm event and a String-typed text event. They are separate so each can be
     * observed on its own.
     */
    public static final int $stable = 8;
    @NotNull
    private final SingleLiveEvent<Object> confirmEvent = new SingleLiveEvent<>();
    @NotNull
    private final SingleLiveEvent<String> textEvent = new SingleLiveEvent<>();

    @NotNull
    public final SingleLiveEvent<Object> getConfirmEvent() {
        return confirmEvent;
    }

    @NotNull
    public final SingleLiveEvent<String> getTextEvent() {
        return textEvent;
    }

    public final void triggerConfirm() {
        this.confirmEvent.call();
    }

    /**
     * The confirm button leads on through the text event (the location dialog opens the
     * settings there); cancel sends the confirm event, which closes the dialog.
     */
    public final void onConfirmClicked() {
        triggerText();
    }

    public final void onCancelClicked() {
        triggerConfirm();
    }

    /**
     * Takes no argument, so no string is supplied to the text event from here.
     */
    public final void triggerText() {
        this.textEvent.call();
    }
}
