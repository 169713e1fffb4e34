/*
 * Immutable pair of ints set once in the constructor. It defines no equals or hashCode, so two
 * pairs holding the same values still compare unequal by reference.
 */
package com.veldanix.bikeapp.state;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class IntPair {
    private final int first;
    private final int second;
    public static final int $stable = 0;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public final int getSecond() {
        return this.second;
    }

    public final int getFirst() {
        return this.first;
    }
}
