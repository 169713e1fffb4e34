package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.lifecycle.LiveData;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes title, message and button both as a plain resource id and as LiveData. Its event payload
 * is Void, not Object.
 */
public interface DialogContract {
    int getButtonRes();

    @NotNull
    LiveData<Integer> getButtonLabel();

    void fire();

    @NotNull
    SingleLiveEvent<Void> getEvent();

    @NotNull
    LiveData<Integer> getMessage();

    int getMessageRes();

    @NotNull
    LiveData<Integer> getTitle();

    int getTitleRes();
}
