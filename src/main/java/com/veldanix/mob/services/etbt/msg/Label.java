/*
 * Text element with visibility; text() returns null when the parsed JSON has no Text key.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public class Label extends VisibilityProperty {
    @Expose
    @SerializedName("Text")
    protected String text;

    public @Nullable String text() { return text; }
}
