/*
 * Gson-mapped record of one sync event: the user, the sync identifier, the event name, a
 * timestamp, and a flag for whether the event marks a deletion. All fields are nullable and set
 * through unchecked setters.
 */
package com.veldanix.bikeapp.services.backend;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class SyncEvent {
    @SerializedName("userId")
    @Nullable
    private String userId;
    @SerializedName("syncId")
    @Nullable
    private String syncId;
    @SerializedName("event")
    @Nullable
    private String event;
    /**
     * Typed as Object, so Gson keeps whatever JSON shape arrives: a number becomes a Double by
     * default and a string stays a String. Callers must check the runtime type before using it.
     */
    @SerializedName("timestamp")
    @Nullable
    private Object timestamp;
    /**
     * Starts as false because Gson builds the object through its no-arg constructor, so this
     * default survives when the key is missing. An explicit JSON null still sets it to null.
     */
    @SerializedName("isDeleted")
    @Nullable
    private Boolean isDeleted = false;
    public static final int $stable = 8;

    @Nullable
    public final String getEvent() {
        return this.event;
    }

    @Nullable
    public final String getSyncId() {
        return this.syncId;
    }

    @Nullable
    public final Object getTimestamp() {
        return this.timestamp;
    }

    @Nullable
    public final String getUserId() {
        return this.userId;
    }

    @Nullable
    public final Boolean getIsDeleted() {
        return this.isDeleted;
    }

    public final void setIsDeleted(@Nullable Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public final void setEvent(@Nullable String event) {
        this.event = event;
    }

    public final void setSyncId(@Nullable String syncId) {
        this.syncId = syncId;
    }

    public final void setTimestamp(@Nullable Object timestamp) {
        this.timestamp = timestamp;
    }

    public final void setUserId(@Nullable String userId) {
        this.userId = userId;
    }
}
