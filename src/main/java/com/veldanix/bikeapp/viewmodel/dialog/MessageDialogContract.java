/*
 * Message dialog contract: title and button string ids, an observable event, and fire to trigger
 * it.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface MessageDialogContract {
    void fire();

    int getButtonRes();

    @NotNull
    LiveData<Object> getEvent();

    int getTitleRes();
}
