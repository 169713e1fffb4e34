/*
 * Immutable request that starts guidance on one route plan, identified by the id under RoutePlanId
 * and sent through DashUaMessage's StartGuidance slot; toString delegates to JsonPrinter.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;

public class StartGuidanceRequest extends EmptyProperty {
    @Expose
    @SerializedName("RoutePlanId")
    private final @NotNull String routePlanId;

    public StartGuidanceRequest(@NotNull String routePlanId) {
        this.routePlanId = routePlanId;
    }

    public @NotNull String routePlanId() { return routePlanId; }

    @Override public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }
}
