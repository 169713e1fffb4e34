/*
 * Mutable role record with a numeric id, a name and a description, all set through plain setters.
 * The id defaults to 0 and the strings to null.
 */
package com.veldanix.bikeapp.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class Role {
    public static final int $stable = 8;
    @Nullable
    private String description;
    /**
     * 0 until set, so an unset role cannot be told apart from one whose id is 0.
     */
    private int id;
    @Nullable
    private String name;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
