/*
 * Progress dialog contract: an icon drawable id and an observable message string id.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface ProgressDialogContract {
    int getIconRes();

    @NotNull
    LiveData<Integer> getMessage();
}
