package com.brilabex.sdk.map.data;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.brilabex.sdk.map.MapAnimation;

/**
 * A camera value with the animation it is to be applied with.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CameraValue<T> {
    @Nullable
    public T value;
    public MapAnimation animation = MapAnimation.NONE;

    private CameraValue(@Nullable T value) {
        this.value = value;
    }

    public static <T> CameraValue<T> of(@Nullable T value) {
        return new CameraValue<>(value);
    }
}
