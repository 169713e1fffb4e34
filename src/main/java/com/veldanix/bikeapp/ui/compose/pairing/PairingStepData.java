/*
 * Immutable value that holds two integer resource ids for one pairing step: a description and an
 * icon. Equality, hashing and the string form all use both fields. copy builds a new instance and
 * leaves this one unchanged.
 */
package com.veldanix.bikeapp.ui.compose.pairing;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class PairingStepData {
    public static final int $stable = 0;
    private final int stepDescriptionRes;
    private final int stepIconRes;

    public PairingStepData(int stepDescriptionRes, int stepIconRes) {
        this.stepDescriptionRes = stepDescriptionRes;
        this.stepIconRes = stepIconRes;
    }

    // Each set bit in mask keeps this instance's value instead of the given argument.
    public static PairingStepData copy$default(PairingStepData pairingStepData, int stepDescriptionRes, int stepIconRes, int mask, Object marker) {
        // Example: on an instance (1, 3), mask 2 with arguments (5, 9) gives (5, 3), and mask 0
        // takes both arguments. The marker argument is ignored.
        return pairingStepData.copy((mask & 1) != 0 ? pairingStepData.stepDescriptionRes : stepDescriptionRes, (mask & 2) != 0 ? pairingStepData.stepIconRes : stepIconRes);
    }

    /**
     * component1 and component2 return the fields in constructor order, which allows
     * destructuring.
     */
    public final int component1() {
        return this.stepDescriptionRes;
    }

    public final int component2() {
        return this.stepIconRes;
    }

    @NotNull
    public final PairingStepData copy(int stepDescriptionRes, int stepIconRes) {
        return new PairingStepData(stepDescriptionRes, stepIconRes);
    }

    public final int getStepDescriptionRes() {
        return this.stepDescriptionRes;
    }

    public final int getStepIconRes() {
        return this.stepIconRes;
    }

    @Override
    public int hashCode() {
        // Example: fields (2, 3) hash to 2*31+3 = 65, because Integer.hashCode returns the int
        // itself.
        return Integer.hashCode(this.stepDescriptionRes) * 31 + Integer.hashCode(this.stepIconRes);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PairingStepData)) {
            return false;
        } else {
            PairingStepData that = (PairingStepData)other;
            // Both resource ids must match for two instances to be equal.
            if (this.stepDescriptionRes != that.stepDescriptionRes) {
                return false;
            } else {
                return this.stepIconRes == that.stepIconRes;
            }
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "PairingStepData(stepDescriptionRes=" + this.stepDescriptionRes + ", stepIconRes=" + this.stepIconRes + ")";
    }

}
