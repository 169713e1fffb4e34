/*
 * Immutable request naming one point-of-interest category, serialized under POIsCategory and sent
 * through DashUaMessage's GetPOIsByCategory slot. The constructor stores the value without any
 * check.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;

public class GetPOIsByCategoryRequest extends EmptyProperty {

    @Expose
    @SerializedName("POIsCategory")
    private final
    @NotNull
    String poisCategory;

    public GetPOIsByCategoryRequest(@NotNull String poisCategory) {
        this.poisCategory = poisCategory;
    }

    public @NotNull
    String poisCategory() {
        return poisCategory;
    }

    @Override public @NotNull String toString() {
        return JsonPrinter.toJson(this);
    }
}
