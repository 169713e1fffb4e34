package com.brilabex.sdk.map.data;

import androidx.annotation.RestrictTo;

/**
 * A {@link DynamicData} command carrying one value.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class SingleDynamicData<S, T> extends DynamicData<S> {
    public T value;
}
