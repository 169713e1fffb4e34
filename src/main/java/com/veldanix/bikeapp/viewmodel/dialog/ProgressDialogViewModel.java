/*
 * Base for progress dialogs that owns the message as a string resource id, so subclasses supply
 * only the icon.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanix.R;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public abstract class ProgressDialogViewModel extends ViewModel implements ProgressDialogContract {
    public static final int $stable = 8;
    @NotNull
    private final MutableLiveData<Integer> messageState;
    @NotNull
    private final LiveData<Integer> message;

    public ProgressDialogViewModel() {
        // The message starts at the connecting string id and stays there until a caller posts
        // another id to getMessageState.
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>(Integer.valueOf(R.string.linkbike_list_connecting));
        this.messageState = mutableLiveData;
        // message is the same object as messageState, exposed as read-only LiveData, so changes
        // made through getMessageState reach observers of getMessage.
        this.message = mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Integer> getMessageState() {
        return this.messageState;
    }

    @Override // com.veldanix.bikeapp.viewmodel.dialog.ProgressDialogContract
    @NotNull
    public LiveData<Integer> getMessage() {
        return this.message;
    }
}
