/*
 * State and one-shot events for a bike-name edit dialog. Five MutableLiveData fields hold the
 * name, an error text, a subtitle and the loading and enabled flags, and two SingleLiveEvents
 * carry save and discard. Views write and observe the LiveData objects directly through the
 * getters. The alias getters below hand out these same objects, so both sets of getters share one
 * state.
 */
package com.veldanix.bikeapp.viewmodel.dialog;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.veldanix.bikeapp.extension.google.android.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class EditBikeDialogViewModel extends ViewModel {
    public static final int $stable = 8;
    @NotNull
    private final MutableLiveData<String> name = new MutableLiveData<>("");
    /**
     * Starts null rather than empty, so observers see no error text until one is set.
     */
    @NotNull
    private final MutableLiveData<String> errorText = new MutableLiveData<>(null);
    @NotNull
    private final MutableLiveData<String> subtitle = new MutableLiveData<>("");
    /**
     * Both flags start false, so the additional button bound to them stays hidden and disabled
     * until a caller sets them.
     */
    @NotNull
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    @NotNull
    private final MutableLiveData<Boolean> enabled = new MutableLiveData<>(false);
    @NotNull
    private final SingleLiveEvent<Object> saveEvent = new SingleLiveEvent<>();
    @NotNull
    private final SingleLiveEvent<Object> discardEvent = new SingleLiveEvent<>();

    /**
     * Both fire methods use postCall, while the click handlers elsewhere in this package use call.
     */
    public final void fireDiscard() {
        this.discardEvent.postCall();
    }

    public final void fireSave() {
        this.saveEvent.postCall();
    }

    @NotNull
    public final MutableLiveData<Boolean> getEnabled() {
        return this.enabled;
    }

    @NotNull
    public final MutableLiveData<String> getSubtitle() {
        return this.subtitle;
    }

    @NotNull
    public final MutableLiveData<Boolean> getLoading() {
        return this.loading;
    }

    @NotNull
    public final MutableLiveData<String> getName() {
        return this.name;
    }

    @NotNull
    public final MutableLiveData<String> getErrorText() {
        return this.errorText;
    }

    // The error dialog's binding reads the same values under these names: the secondary message
    // as the title, the subtitle as the additional button's label, shown while loading and
    // enabled while enabled.
    @NotNull
    public final MutableLiveData<String> getErrorTitle() {
        // Returns the same object as getErrorText, so a value set through either getter reaches
        // both bindings.
        return this.errorText;
    }

    @NotNull
    public final MutableLiveData<String> getAdditionalButtonText() {
        return this.subtitle;
    }

    @NotNull
    public final MutableLiveData<Boolean> getAdditionalButtonVisible() {
        return this.loading;
    }

    @NotNull
    public final MutableLiveData<Boolean> getAdditionalButtonEnabled() {
        return this.enabled;
    }

    @NotNull
    public final SingleLiveEvent<Object> getDiscardEvent() {
        return this.discardEvent;
    }

    @NotNull
    public final SingleLiveEvent<Object> getSaveEvent() {
        return this.saveEvent;
    }
}
