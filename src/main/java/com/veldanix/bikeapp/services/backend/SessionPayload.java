/*
 * Gson-mapped wrapper for one nullable string, carried under the snake_case JSON key session_data.
 */
package com.veldanix.bikeapp.services.backend;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SessionPayload {
    /**
     * The annotation maps this camelCase field to the snake_case key; without it, default Gson
     * naming would use "sessionData".
     */
    @SerializedName("session_data")
    @Nullable
    private String sessionData;
    public static final int $stable = 8;

    @Nullable
    public final String getSessionData() {
        return this.sessionData;
    }

    public final void setSessionData(@Nullable String sessionData) {
        this.sessionData = sessionData;
    }
}
