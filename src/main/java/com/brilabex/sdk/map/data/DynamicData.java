package com.brilabex.sdk.map.data;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.MapAnimation;

/**
 * A command of a data model for its live object (camera or map view): the model fills in the
 * values and publishes it, and the object applies it to itself.
 *
 * @param <S> the object the command is applied to
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class DynamicData<S> {

    public abstract void applyData(@NonNull S object, @NonNull MapAnimation animProperty);

    /**
     * Applies the command without animation.
     */
    public final void applyData(@NonNull S object) {
        applyData(object, MapAnimation.NONE);
    }
}
