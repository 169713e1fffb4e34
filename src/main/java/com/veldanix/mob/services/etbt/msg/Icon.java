/*
 * Image element whose type argument decides how Gson reads Image, for example TurnIconType for
 * turn icons; visibility comes from VisibilityProperty.
 */
package com.veldanix.mob.services.etbt.msg;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public class Icon<T> extends VisibilityProperty {

    @Expose
    @SerializedName("Image")
    protected T iconType;

    public  @Nullable T iconType() {
        return iconType;
    }
}
