/*
 * Implements KeyValueCache over a LinkedHashMap with no eviction: entries stay until invalidated,
 * and keys iterate in first-insertion order.
 */
package com.veldanix.bikeapp.util.impl;

import androidx.compose.runtime.internal.StabilityInferred;

import com.veldanix.bikeapp.util.KeyValueCache;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
        parameters = 0
)
public final class SimpleCache<K, V> implements KeyValueCache<K, V> {
    @NotNull
    private final Map<K, V> entries = (Map)(new LinkedHashMap());
    public static final int $stable = 8;

    /**
     * Overwrites any existing entry and returns the value just stored, not the previous one.
     */
    @Override
    public V put(K key, V value) {
        this.entries.put(key, value);
        return value;
    }

    @Override
    public void invalidate(K key) {
        this.entries.remove(key);
    }

    @Override
    @NotNull
    public Set<K> keys() {
        // Returns the map's live key view, so later puts and removals show through it.
        return this.entries.keySet();
    }

    @Override
    @Nullable
    public V load(K key) {
        // Null means either no entry or a stored null value.
        return this.entries.get(key);
    }
}
