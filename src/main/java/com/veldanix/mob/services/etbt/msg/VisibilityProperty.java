/*
 * Base for Label and Icon that holds an optional Visibility read from the Visibility key;
 * visibility() returns null when it is absent.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veldanix.mob.services.etbt.Visibility;

import org.jetbrains.annotations.Nullable;

public class VisibilityProperty {
    @Expose
    @SerializedName("Visibility")
    @Nullable private Visibility visibility;

    public @Nullable Visibility visibility(){ return visibility; }
}
