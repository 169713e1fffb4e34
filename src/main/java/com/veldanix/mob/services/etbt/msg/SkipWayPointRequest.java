/*
 * Immutable request naming, by its id, the way point to skip. It is written under WayPointId and
 * sent through DashUaMessage's SkipWayPoint slot, and its text form comes from JsonPrinter.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;

public class SkipWayPointRequest extends EmptyProperty {

    @Expose
    @SerializedName("WayPointId")
    private final @NotNull String wayPointId;

    public SkipWayPointRequest(@NotNull String wayPointId) {
        this.wayPointId = wayPointId;
    }

    @Override
    public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }

    public @NotNull String wayPointId() { return wayPointId; }
}
