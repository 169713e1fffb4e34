/*
 * Generic cache contract: list keys, load a nullable value, invalidate one key, put a value.
 */
package com.veldanix.bikeapp.util;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface KeyValueCache<K, V> {

    @NotNull
    Set<K> keys();

    void invalidate(K key);

    @Nullable
    V load(K key);

    V put(K key, V value);
}
