package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Container of dynamic data type.
 *
 * @param <S> Source of the data.
 * @param <T> Type of the data.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class DynamicDataContainer<S, T> {

    /**
     * Obtained value of type {@code T}.
     */
    @Nullable
    T dataValue;

    /**
     * Obtains data from a {@code source}.
     *
     * @param source Source of the data.
     * @return Obtained data.
     */
    protected abstract T obtainData(@NonNull S source);

    /**
     * Sets values to a container.
     *
     * @param source Source data.
     */
    public final void setData(@NonNull S source) {
        // Overwrites any earlier value. A null result leaves dataValue null, and getters of the
        // camera model then fall back to their default.
        dataValue = obtainData(source);
    }
}
