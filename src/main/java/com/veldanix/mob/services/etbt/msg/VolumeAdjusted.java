/*
 * Reported guidance volume level read from the Level key. hasValues() is true only when a non-null
 * Level was read; otherwise level() returns null.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public class VolumeAdjusted {

    @Expose
    @SerializedName("Level")
    protected Integer level;

    public boolean hasValues() {
        return level != null;
    }

    public @Nullable Integer level() {
        return level;
    }
}
