package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A {@link DynamicDataContainer} whose value is read from the source with a parameter (e.g. the
 * warnings type whose visibility is asked for).
 *
 * @param <R> type of the parameter
 * @param <S> type of the source
 * @param <T> type of the value
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class ParametrizedDynamicDataContainer<R, S, T> extends DynamicDataContainer<S, T> {

    @NonNull
    private final R mOptionalParameter;

    protected ParametrizedDynamicDataContainer(@NonNull R optionalParameter) {
        mOptionalParameter = optionalParameter;
    }

    protected abstract T obtainData(@NonNull S source, @NonNull R optionalParameter);

    @Override
    protected final T obtainData(@NonNull S source) {
        return obtainData(source, mOptionalParameter);
    }
}
