/*
 * ViewModel that data binding can observe, keeping its listeners in a PropertyChangeRegistry.
 * Subclasses call notifyChange or notifyPropertyChanged after updating bindable state so that
 * bound views refresh.
 */
package com.brilabex.navi.bindableviewmodel;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BindableViewModel extends ViewModel implements Observable {
    @NotNull
    private final transient PropertyChangeRegistry callbacks = new PropertyChangeRegistry();

    public final void notifyChange() {
        // Field id 0 is the data-binding id for all properties, so every bound expression
        // re-reads.
        callbacks.notifyCallbacks(this, 0, null);
    }

    public final void notifyPropertyChanged(int fieldId) {
        callbacks.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public void addOnPropertyChangedCallback(@Nullable Observable.OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@Nullable Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
