/*
 * Holds two SingleLiveEvents, one with a Boolean payload and one with none, plus a count and a
 * text held in MutableLiveData. There are no setters, so callers post values or fire events on the
 * objects the getters return.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EditBikeEventViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    private final SingleLiveEvent<Boolean> booleanEvent;
    @NotNull
    private final SingleLiveEvent<Void> voidEvent;
    @NotNull
    private final MutableLiveData<Integer> countState;
    @NotNull
    private final MutableLiveData<String> textState;

    public EditBikeEventViewModel() {
        // The events are built without an initial value, unlike the two state fields below.
        SingleLiveEvent<Boolean> singleLiveEvent = new SingleLiveEvent<>();
        this.booleanEvent = singleLiveEvent;
        SingleLiveEvent<Void> singleLiveEvent2 = new SingleLiveEvent<>();
        this.voidEvent = singleLiveEvent2;
        // The count starts at 0 and the text at an empty string, so an observer gets a value on
        // its first subscribe rather than null.
        MutableLiveData<Integer> mutableLiveData = new MutableLiveData<>(0);
        this.countState = mutableLiveData;
        MutableLiveData<String> mutableLiveData2 = new MutableLiveData<>("");
        this.textState = mutableLiveData2;
    }

    @NotNull
    public final SingleLiveEvent<Void> getVoidEvent() {
        return this.voidEvent;
    }

    @NotNull
    public final SingleLiveEvent<Boolean> getBooleanEvent() {
        return this.booleanEvent;
    }

    @NotNull
    public final MutableLiveData<Integer> getCountState() {
        return this.countState;
    }

    @NotNull
    public final MutableLiveData<String> getTextState() {
        return this.textState;
    }
}
