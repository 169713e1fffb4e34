/*
 * Base for message dialogs that owns the event, so subclasses supply only the title and button
 * string ids.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class MessageDialogViewModel extends ViewModel implements MessageDialogContract {
    public static final int $stable = 8;
    @NotNull
    private final SingleLiveEvent<Object> event;

    public MessageDialogViewModel() {
        SingleLiveEvent<Object> singleLiveEvent = new SingleLiveEvent<>();
        this.event = singleLiveEvent;
    }

    @Override // com.veldanix.bikeapp.viewmodel.dialog.MessageDialogContract
    public void fire() {
        this.event.call();
    }

    /**
     * Returns SingleLiveEvent, a narrower type than the contract's LiveData, so callers can use
     * the result as a SingleLiveEvent.
     */
    @Override // com.veldanix.bikeapp.viewmodel.dialog.MessageDialogContract
    @NotNull
    public SingleLiveEvent<Object> getEvent() {
        return this.event;
    }
}
