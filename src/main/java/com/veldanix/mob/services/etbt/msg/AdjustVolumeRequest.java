/*
 * Immutable request that carries one volume direction, written under the JSON key UpOrDown. It
 * extends EmptyProperty, so it also fits where that base type is expected, and its text form comes
 * from JsonPrinter.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.utils.JsonPrinter;

import org.jetbrains.annotations.NotNull;

public class AdjustVolumeRequest extends EmptyProperty {

    @Expose
    @SerializedName("UpOrDown")
    private final
    @NotNull
    UpOrDown upOrDown;

    public AdjustVolumeRequest(@NotNull UpOrDown upOrDown) {
        this.upOrDown = upOrDown;
    }

    @Override
    public @NotNull
    String toString() {
        return JsonPrinter.toJson(this);
    }

    public @NotNull
    UpOrDown upOrDown() {
        return upOrDown;
    }
}
