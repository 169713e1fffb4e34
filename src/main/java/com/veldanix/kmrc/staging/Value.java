package com.veldanix.kmrc.staging;

import com.google.gson.annotations.Expose;

/**
 * A settable slot holding one value, null when unset.
 */
public class Value<T> {

    @Expose
    private T value;

    public Value() {
    }

    /**
     * A new, unset slot.
     */
    public static <T> Value<T> cloner() {
        return new Value<>();
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
    }
}
