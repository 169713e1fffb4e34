/*
 * Declares a generic interface that binds to a LiveData of T.
 */
package com.veldanix.bikeapp.binding;

import androidx.lifecycle.LiveData;

import org.jetbrains.annotations.NotNull;

public interface LiveDataBinder<T> {
    void bind(@NotNull LiveData<T> p0);
}
