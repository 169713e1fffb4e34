/*
 * Gson-mapped pair of a name and a data string, both nullable and written by plain setters with no
 * checks.
 */
package com.veldanix.bikeapp.services.backend;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class NamedDataRecord {
    @SerializedName("name")
    @Nullable
    private String name;
    @SerializedName("data")
    @Nullable
    private String data;
    public static final int $stable = 8;

    @Nullable
    public final String getData() {
        return this.data;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setData(@Nullable String data) {
        this.data = data;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
