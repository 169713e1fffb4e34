package com.brilabex.sdk.map.object.data;

import androidx.annotation.NonNull;

import com.brilabex.sdk.map.object.ViewObject;

/**
 * Creates the view object of a builder's data (e.g. a constructor reference such as
 * {@code ProxyPlace::new}).
 *
 * @param <T> type of the created object
 * @param <D> type of its data
 */
public interface ObjectCreator<T extends ViewObject<D>, D extends ViewObjectData> {
    @NonNull
    T create(@NonNull D data);
}
