/*
 * Lists statuses, each holding a mutable string value that starts as the literal given to its
 * constructor.
 */
package com.veldanix.bikeapp.viewmodel;

import org.jetbrains.annotations.Nullable;

public enum RsaStatus {
    Requested("Requested"),
    RsaPlanned("RsaPlanned"),
    RsaInProgress("RsaInProgress"),
    TowingRequired("TowingRequired"),
    TowingInProgress("TowingInProgress"),
    TowingSuccessful("TowingSuccesful"),
    RsaSuccessful("RsaSuccesfull");

    @Nullable
    private String value;

    private RsaStatus(String value) {
        this.value = value;
    }

    @Nullable
    public final String getValue() {
        return this.value;
    }

    /**
     * Replaces the value on the shared enum constant, so every holder of that constant sees the
     * new string; null is accepted.
     */
    public final void setValue(@Nullable String value) {
        this.value = value;
    }
}
