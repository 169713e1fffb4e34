/*
 * Mutable user record with a string id and a creation date, both null until set.
 */
package com.veldanix.bikeapp.util;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class User {
    public static final int $stable = 8;
    @Nullable
    private Date createdAt;
    @Nullable
    private String id;

    @Nullable
    public final Date getCreatedAt() {
        return this.createdAt;
    }

    public final void setCreatedAt(@Nullable Date createdAt) {
        this.createdAt = createdAt;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }
}
