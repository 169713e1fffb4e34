/*
 * Contract for an editable text field's observable state: writable text, plus read-only validation
 * mode and enabled flag.
 */
package com.veldanix.bikeapp.ui.customviews;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.jetbrains.annotations.NotNull;

public interface EditableTextState {

    @NotNull
    MutableLiveData<String> getText();

    @NotNull
    LiveData<AppEditTextLayout.EditTextMode> getValidationState();

    @NotNull
    LiveData<Boolean> getEnabled();
}
